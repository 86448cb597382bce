/*
 * Runs the Discount decision node. The constructor creates a rule engine from the node's
 * definition once. Each run then builds an input, loads the parameters, clears discount, executes
 * the rules and returns the resulting discount. The engine is told when the node starts and ends,
 * and exceptions go to the engine's handler.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;

/**
 * Run node 'Discount' of type DECISION
 */

public class NodeInstanceImpl implements com.ibm.rules.engine.decia.runtime.NodeInstance {
    private EngineData engineData;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine engine) {
        this.engineData = (EngineData)engineData;
        deciaEngine = (AbstractDeciaEngine)engine;
        node = deciaEngine.getDefinition().getNode("Discount");
        // The rule engine is created once here and reused by every run of this instance.
        instanceRuleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
    }

    private com.ibm.rules.engine.decia.runtime.Node node;

    protected void initialAction() {
        // Sets discount to null on this run's data after the parameters are loaded, so the rules
        // start with no discount.
        engineData.put("discount",null);
    }

    @Override
    public java.util.Map<String, Object> run(java.util.Map<String, Object> parameters, com.ibm.decision.run.RunContext runContext) throws com.ibm.rules.engine.util.EngineException {
        RuleEngineInput input = (RuleEngineInput)instanceRuleEngine.createInput(runContext);
        // The engine data now comes from the rule engine's input instead of the constructor
        // argument, so initialAction and getEngineData act on this run's data.
        engineData = (EngineData)input.getData();
        engineData.engine = this.deciaEngine;

        input.setParameters(parameters);

        java.util.Map<String, Object> nodeOutput = new java.util.HashMap<String, Object>();

        deciaEngine.nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
                // The discount is read by name from the data of the result that execute returns.
                nodeOutput.put("discount", instanceRuleEngine.execute(input).getData().get("discount"));
        } catch (java.lang.Exception e) {
            // nodeEnded still runs in the finally block, and if this handler returns normally the
            // output map comes back empty.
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
