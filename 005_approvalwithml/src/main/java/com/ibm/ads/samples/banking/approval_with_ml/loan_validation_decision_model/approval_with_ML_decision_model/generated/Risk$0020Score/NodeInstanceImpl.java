/*
 * Runs the Risk Score node once per call: it builds a rule-engine input from the run context,
 * copies the caller's parameter values into it, executes the rule engine and returns only the
 * riskScore value. The constructor resolves the node by name and creates a single rule engine that
 * every later run reuses. Observers are told when the node starts, and told that it ended even
 * when execution throws.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score;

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
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData _data, DeciaEngine _deciaEngine) {
        super();
        engineData = (EngineData) _data;
        deciaEngine = (AbstractDeciaEngine) _deciaEngine;
    // The name must equal the one NodeImpl registers, or the node cannot be found.
    node = deciaEngine.getDefinition().getNode("Risk Score");
        ruleEngine = ((AbstractNode) node).getDefinition().createEngine(deciaEngine.getServices());
 
    }
    protected void initialAction() {
        // Runs after the parameters are set, so a riskScore passed in by the caller is discarded
        // and the result is null unless the rule assigns it.
        engineData.put("riskScore", null);
    }
    public Map<String,Object> run(Map<String, Object> _inputParametersValues, RunContext _runContext) throws EngineException {

        RuleEngineInput _inputEngine = (RuleEngineInput)(ruleEngine).createInput(_runContext);
        // Replaces the engine data given to the constructor, so from here on getEngineData returns
        // the data of the latest run.
        engineData = (EngineData) _inputEngine.getData();

        _inputEngine.setParameters(_inputParametersValues);
        Map<String,Object> returnedMap = new HashMap<String,Object>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
            {
    // The result map always has exactly one entry, riskScore, read from the output's data after
    // execution.
    returnedMap.put("riskScore",((EngineOutput)(ruleEngine).execute(_inputEngine)).getData().get("riskScore"));
}

        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }

        return returnedMap;
    }

   public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }
}
