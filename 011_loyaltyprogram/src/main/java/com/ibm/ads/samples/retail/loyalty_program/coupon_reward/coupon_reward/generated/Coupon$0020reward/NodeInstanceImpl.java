/*
 * Runs the Coupon reward node once and returns its couponReward output. The constructor finds the
 * node by name and creates one RuleEngine from the node's definition. Each run makes a new rule
 * engine input, resets the aggregate, executes the rules and moves the aggregated result into
 * couponReward. The decision engine is told when the node starts and ends, and any failure goes to
 * its exception handler.
 */
package com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward;

import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

    /**
     * Replaced on every run by the rule engine input's data, so after a run it holds that run's
     * data, not the object given to the constructor.
     */
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine){
        this.engineData = (EngineData) engineData;
        deciaEngine = (AbstractDeciaEngine) engine;
        node = deciaEngine.getDefinition().getNode("Coupon reward");
        ruleEngine = ((AbstractNode) node).getDefinition().createEngine(deciaEngine.getServices());
    }

    protected void finalAction() {
        // When the rules produced nothing, the Optional is empty and couponReward becomes null.
        engineData.couponReward = (Coupon) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
    }

    protected void initialAction() {
        engineData.__deciaAggregateVar = new First<>();
        // Goes through put, which nameIndex maps to index 0, so the rules start with no coupon
        // set.
        engineData.put("couponReward", null);
    }

    @Override
    public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
        RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
        engineData = (EngineData) ruleEngineInput.getData();
        engineData.engine = deciaEngine;
        ruleEngineInput.setParameters(parameters);
        ruleEngineInput.setExecutionController(DeciaEngineExecutionControllerFactory.createDeciaTaskController(1));

        Map<String, Object> outputs = new HashMap<>();
        deciaEngine.nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
            EngineOutput ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
            finalAction();
            outputs.put("couponReward", ruleEngineOutput.getData().get("couponReward"));
        } catch (Exception exception) {
            // The exception is handed to the decision engine and outputs is returned without
            // couponReward, because the put is the last step of the try block.
            deciaEngine.handleNodeException(exception, node);
        } finally {
            // Runs even after an exception, so every nodeStarted call is matched by a nodeEnded
            // call.
            deciaEngine.nodeEnded(deciaEngine, node, engineData);
        }
        return outputs;
    }

    public Node getNode(){
        return this.node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }
}
