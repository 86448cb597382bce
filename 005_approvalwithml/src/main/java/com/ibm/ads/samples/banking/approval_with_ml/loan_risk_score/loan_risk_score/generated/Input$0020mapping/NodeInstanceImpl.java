/*
 * Runs one execution of the "Input mapping" node. It builds a rule engine from the node's
 * definition, feeds that engine the caller's parameters and returns a map holding only the
 * inputMapping value the rules produced. Observer start and end notifications bracket each run,
 * and the end notification is sent even when execution throws.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance  {

    private Node node;
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private RuleEngine ruleEngine;


    protected void initialAction() {
        // Clears any earlier result so that, if no rule fires, the returned inputMapping is null
        // rather than a value left from a previous run.
        engineData.put("inputMapping", null);


    }

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        this.engineData = (EngineData) engineData;
        this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
        this.node = this.deciaEngine.getDefinition().getNode("Input mapping");
        // The engine is created once per instance and reused by every run call.
        this.ruleEngine = ((AbstractNode) this.node).getDefinition().createEngine(this.deciaEngine.getServices());
    }

    @Override
    public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
        RuleEngineInput ruleEngineInput = (RuleEngineInput) ((Engine) ruleEngine).createInput(runContext);
        // Replaces the engineData given to the constructor with the data object of the new input,
        // so initialAction and the observers act on the same data this run's rules see.
        engineData = (EngineData) ruleEngineInput.getData();
        ruleEngineInput.setParameters(parameters);
        Map<String, Object> outputObject = new HashMap<String, Object>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
            // Reads inputMapping from the output's data; that key is the only entry in the
            // returned map.
            outputObject.put("inputMapping", ((EngineOutput) ruleEngine.execute(ruleEngineInput)).getData().get("inputMapping"));
        }
        finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }

        return outputObject;
    }

    public Node getNode() {
        return this.node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }

}
