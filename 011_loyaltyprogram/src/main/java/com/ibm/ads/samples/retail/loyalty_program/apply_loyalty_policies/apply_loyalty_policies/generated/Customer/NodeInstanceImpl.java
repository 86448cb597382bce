/*
 * Runs the Customer node for one call. It loads the incoming values into fresh node data and tells
 * the engine's observers that the node started. It then copies the customer value into the result
 * map and reports the end in a finally block. No rules run here, so the output is whatever
 * customer value the data holds after loading.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        super();
        this.engineData = (EngineData) engineData;
        this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
        // The node is looked up by name, so this string must match the name that NodeImpl sets.
        this.node = this.deciaEngine.getDefinition().getNode("Customer");
    }

    protected void initialAction() {
    }


    @Override
    public Map<String, Object> run(Map<String, Object> engineDataMap, RunContext runContext) throws EngineException {
        // Each run replaces the data given to the constructor, so values from an earlier run are
        // not carried over, and the engine is passed in as the engine services.
        this.engineData = new EngineData(runContext, deciaEngine);
        ((AbstractEngineData) engineData).engine = deciaEngine;
        ((AbstractEngineData) engineData).putAll(engineDataMap);
        Map<String, Object> outputParametersMap = new HashMap<String, Object>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
            outputParametersMap.put("customer", engineData.get("customer"));
        } catch (Exception e) {
            // If handleNodeException returns instead of throwing, run still returns the map, which
            // then lacks the customer entry, and nodeEnded is reported either way.
            deciaEngine.handleNodeException(e, node);
        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }
        return outputParametersMap;
    }

    public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }
}
