/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import java.util.HashMap;
import java.util.Map;

/** Base of a decision model definition: its nodes by name. */
public abstract class AbstractDeciaEngineDefinition extends EngineServicesImpl implements EngineDefinition, EngineServiceHandlerFactory {
    protected Map<String, Node> nodesMap = new HashMap<>();

    protected AbstractDeciaEngineDefinition(EngineService[] services) {
        super(services);
    }

    public Node getNode(String name) {
        return nodesMap.get(name);
    }
}
