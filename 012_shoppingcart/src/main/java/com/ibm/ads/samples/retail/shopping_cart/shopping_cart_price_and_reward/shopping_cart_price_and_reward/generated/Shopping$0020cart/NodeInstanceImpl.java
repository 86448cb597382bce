/*
 * Runs the Shopping cart input-data node. run builds fresh EngineData from the run context and the
 * decision engine, copies in the caller's inputs by name, and returns a new map that holds only
 * shoppingCart. Node start and end are reported to the engine's observer manager, with the end in
 * a finally block so it is still reported when reading the output throws. The constructor casts
 * its arguments and looks up the node named "Shopping cart" in the engine's definition.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Shopping$0020cart;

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

    /**
     * Node inputs and outputs
     */
    private EngineData engineData;

    /**
     * Node definition and Decision engine
     */
    private AbstractDeciaEngine deciaEngine;
    private Node node;

    /**
     * RuleEngine connected to this instance
     */
    private RuleEngine ruleEngine;

    /**
     * Requires inputData to be this package's EngineData and dec to be an AbstractDeciaEngine;
     * otherwise the casts throw ClassCastException.
     */
    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData inputData, DeciaEngine dec) {
        this.engineData = (EngineData) inputData;
        this.deciaEngine = (AbstractDeciaEngine) dec;
        // The name must match the node's name in the definition.
        this.node = deciaEngine.getDefinition().getNode("Shopping cart");
    }

    /**
     * Nothing happens between start and end, so the node passes its input straight through to its
     * output.
     */
    protected void initialAction() {
        //No action to make
    };

    public Map<String, Object> run(Map<String, Object> inputData, RunContext context) throws EngineException {
        // Each run replaces the constructor's data, so getEngineData returns the data of the most
        // recent run. deciaEngine also serves as the EngineServices for the new data.
        this.engineData = new EngineData(context, deciaEngine);
        ((AbstractEngineData) engineData).putAll(inputData);
        // A new map is built on every call, so callers can keep or change it without affecting
        // later runs.
        Map<String, Object> outputData = new HashMap<>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, this.node, this.engineData);

        try {
                // initialAction runs after nodeStarted, so observers see the start before any node
                // work.
                initialAction();
    
                //get output shoppingCart of node
                outputData.put("shoppingCart", engineData.get("shoppingCart"));        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, this.node, this.engineData);
        }

        return outputData;
    }

    @Override
    public Node getNode() {
        return this.node;    }

    @Override
    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }
}
