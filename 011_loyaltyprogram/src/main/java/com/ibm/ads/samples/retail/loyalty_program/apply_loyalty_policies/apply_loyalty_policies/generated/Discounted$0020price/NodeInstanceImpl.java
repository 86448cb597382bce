/*
 * Runs the Discounted price node for one call. It creates rule-engine input for the run context,
 * loads the incoming values into it and clears discountedPrice. It then executes the rules and
 * returns the computed discountedPrice in a one-entry map. The engine's observers are told when
 * the node starts and ends, with the end reported in a finally block.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.internal.Engine;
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
        this.node = this.deciaEngine.getDefinition().getNode("Discounted price");
        // The rule engine is created once per instance and reused by every run on that instance.
        this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
    }

    protected void initialAction() {
        // This runs after the parameters are set, so any discountedPrice passed in is overwritten
        // with null before the rules execute, and the only value returned is one the rules set.
        engineData.put("discountedPrice", null);
    }


    @Override
    public Map<String, Object> run(Map<String, Object> engineDataMap, RunContext runContext) throws EngineException {
        RuleEngineInput ruleEngineInput = (RuleEngineInput) ((Engine) ruleEngine).createInput(runContext);
        this.engineData = (EngineData) ruleEngineInput.getData();
        ((AbstractEngineData) engineData).engine = deciaEngine;
        ruleEngineInput.setParameters(engineDataMap);
        Map<String, Object> outputParametersMap = new HashMap<String, Object>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
            // The result is read from the data of the execution's result, not from the engineData
            // field.
            outputParametersMap.put("discountedPrice", ruleEngine.execute(ruleEngineInput).getData().get("discountedPrice"));
        } catch (Exception e) {
            // If handleNodeException returns without throwing, the returned map has no
            // discountedPrice entry.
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
