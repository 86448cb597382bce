/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineDefinition;

/** Base of the generated nodes; a node overrides one of the two createNodeInstance forms. */
public abstract class AbstractNode implements Node {
    public abstract EngineDefinition getDefinition();

    public NodeInstance createNodeInstance(EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine engine) {
        return createNodeInstance(engineData, (DeciaEngine) engine);
    }

    public NodeInstance createNodeInstance(EngineData engineData, DeciaEngine engine) {
        throw new UnsupportedOperationException("Node " + getName() + " creates no instance");
    }
}
