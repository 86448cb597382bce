/*
 * Runs the Customer input node: it copies the supplied inputs into a fresh EngineData and returns
 * the customer value unchanged. The work is wrapped in start and end notifications to the engine's
 * observers. No rule engine is executed for this node.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/** Input data instance for node Customer */
public class NodeInstanceImpl implements NodeInstance {

    private Node node;
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        this.engineData = ((EngineData)engineData);
        this.deciaEngine = ((AbstractDeciaEngine)deciaEngine);
        // The engine definition must contain a node named Customer, and the cast above requires
        // the engine to be an AbstractDeciaEngine.
        this.node = this.deciaEngine.getDefinition().getNode("Customer");
    }

    protected void initialAction() {
    }

    public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException {
        // A new EngineData is made on every run and replaces the one given to the constructor, so
        // no value from an earlier run carries over; the DeciaEngine serves as the EngineServices.
        engineData = new EngineData(runContext, this.deciaEngine);
        this.engineData.putAll(inputs);

        Map<String, Object> outputs;
        {
            outputs = new HashMap<String, Object>();

            ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
            // nodeEnded is sent in the finally block, so observers see the node end even when
            // initialAction or the read below throws.
            try {

                initialAction();

                // Outputs whatever customer value the data holds after putAll, so the node passes
                // its input straight through.
                outputs.put("customer", this.engineData.get("customer"));

            } finally {
                ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
            }
        }
        return outputs;
    }

    public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }

}
