/*
 * Runs the Discount decision node once per call. It creates rule-engine input from the run
 * context, loads the given parameters, clears discount, executes the rules and returns only the
 * discount they produce. The rule engine is created once in the constructor from the node's
 * definition and reused on every run, while engineData is replaced on each run by the data that
 * belongs to the new input. Observers are told when the node starts and when it ends.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount;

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

/** Decision instance for node Discount */
public class NodeInstanceImpl implements NodeInstance {

    private Node node;
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        this.engineData = ((EngineData)engineData);
        this.deciaEngine = ((AbstractDeciaEngine)deciaEngine);
        this.node = this.deciaEngine.getDefinition().getNode("Discount");
        // Requires the node to be an AbstractNode with a non-null definition, which the Discount
        // NodeImpl builds in its constructor.
        this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
    }

    protected void initialAction() {
        // Runs after the parameters are loaded, so any discount given in the inputs is dropped and
        // the rules start from null.
        this.engineData.put("discount", null);
    }

    public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException {
        RuleEngineInput ruleInput = (RuleEngineInput)((Engine)this.ruleEngine).createInput(runContext);
        // The field now points at the input's own data, so the EngineData passed to the
        // constructor is no longer used after the first run.
        this.engineData = ((EngineData)((EngineInput)ruleInput).getData());
        ((EngineInput)ruleInput).setParameters(inputs);

        Map<String, Object> outputs;
        {
            outputs = new HashMap<String, Object>();

            ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
            try {

                initialAction();

                EngineOutput ruleOutput = (EngineOutput)this.ruleEngine.execute(ruleInput);
                // Reads discount from the output's data, not from engineData, and returns only
                // that key; items and the two discount inputs are not copied out.
                outputs.put("discount", ruleOutput.getData().get("discount"));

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
