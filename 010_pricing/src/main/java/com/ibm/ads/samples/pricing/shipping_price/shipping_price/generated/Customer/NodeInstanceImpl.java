/*
 * Runs the Customer input-data node: each run builds fresh engine data, copies the supplied
 * parameters into it and returns the customer value as the node output. The engine is told when
 * the node starts and ends around that copy, and exceptions go to the engine's handler.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Customer;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;

/**
 * Run node 'Customer' of type INPUTDATA
 */

public class NodeInstanceImpl implements com.ibm.rules.engine.decia.runtime.NodeInstance {
    private EngineData engineData;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine engine) {
        this.engineData = (EngineData)engineData;
        deciaEngine = (AbstractDeciaEngine)engine;
        // Looks the node up under the name Customer, which must match the name set in NodeImpl.
        node = deciaEngine.getDefinition().getNode("Customer");
    }

    private com.ibm.rules.engine.decia.runtime.Node node;

    protected void initialAction() {
    }
    @Override
    public java.util.Map<String, Object> run(java.util.Map<String, Object> parameters, com.ibm.decision.run.RunContext runContext) throws com.ibm.rules.engine.util.EngineException {
        // A new EngineData replaces the one passed to the constructor, so each run starts with
        // customer null, and getEngineData afterwards returns this run's data.
        engineData = new EngineData(runContext, deciaEngine);
        engineData.engine = this.deciaEngine;

        engineData.putAll(parameters);

        java.util.Map<String, Object> nodeOutput = new java.util.HashMap<String, Object>();

        deciaEngine.nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
                nodeOutput.put("customer", engineData.get("customer"));
        } catch (java.lang.Exception e) {
            // nodeEnded runs in the finally block whether or not handleNodeException returns
            // normally; if it does return, the output map goes back as far as it was filled, which
            // may be empty.
            deciaEngine.handleNodeException(e, node);
        } finally {
            deciaEngine.nodeEnded(deciaEngine, node, engineData);
        }

        return nodeOutput;
    }
    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }
    private AbstractDeciaEngine deciaEngine;
    private com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine instanceRuleEngine;
    public com.ibm.rules.engine.decia.runtime.Node getNode() {
        return this.node;
    }
}
