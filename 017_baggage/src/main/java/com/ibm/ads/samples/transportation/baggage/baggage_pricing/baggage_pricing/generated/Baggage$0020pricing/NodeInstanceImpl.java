/*
 * Runs the Baggage pricing node once: it creates a rule engine from the node's definition, loads
 * the input parameters into fresh engine data, clears baggagePricing, executes the rules and
 * returns only baggagePricing. Observers on the decision engine are told when the node starts and,
 * through finally, when it ends, even if execution throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Baggage$0020pricing;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Node Baggage pricing.
 */
public class NodeInstanceImpl implements NodeInstance {

    private EngineData engineData;

    private AbstractDeciaEngine deciaEngine;

    private Node node;

    private RuleEngine ruleEngine;

    /**
     * Constructs an instance for the node Baggage pricing
     */
    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData,
                            DeciaEngine deciaEngine) {
        this.engineData = (EngineData) engineData;
        this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
        // Looks the node up by the name set in NodeImpl; the next line's cast assumes the result
        // is an AbstractNode.
        node = this.deciaEngine.getDefinition().getNode("Baggage pricing");
        ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
    }

    /**
     * Implements the initial action.
     */
    protected void initialAction() {
        // Runs after the input parameters are set, so any baggagePricing passed in is discarded
        // and the rules start from null.
        engineData.put("baggagePricing", null);
    }

    public Map<String, Object> run(Map<String, Object> inputParameters,
                                   RunContext context) throws EngineException {
        RuleEngineInput ruleEngineInput = (RuleEngineInput) ((Engine) ruleEngine).createInput(context);
        // Replaces the constructor's data with the input's own data object, so nodeStarted,
        // initialAction and getEngineData all see the data this run uses.
        engineData = (EngineData) ((EngineInput) ruleEngineInput).getData();
        ((EngineInput) ruleEngineInput).setParameters(inputParameters);
        Map<String, Object> nodeOutputParameters = new HashMap<String, Object>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        // nodeEnded in finally pairs every nodeStarted, whether execute returns or throws.
        try {
            initialAction();
            EngineOutput ruleEngineOutput = (EngineOutput) ruleEngine.execute(ruleEngineInput);
            // Only baggagePricing is copied out; the four inputs are not returned.
            nodeOutputParameters.put("baggagePricing", ruleEngineOutput.getData()
                    .get("baggagePricing"));
        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }
        return nodeOutputParameters;
    }

    public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }
}
