/*
 * Executes the Borrower step for one run: it copies the incoming parameters into fresh engine data
 * and returns the borrower value unchanged as its output. The work sits between the nodeStarted
 * and nodeEnded calls on the engine.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Borrower;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

    private EngineData engineData;
    private Node node;
    private AbstractDeciaEngine deciaEngine;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        this.engineData = (EngineData)engineData;
        this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
        // Looks up this node by the same name it was registered under in DecisionEngineDefinition.
        this.node = this.deciaEngine.getDefinition().getNode( "Borrower");
    }

    protected void initialAction() {
    }

    public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
        // The engine data set in the constructor is replaced here, so getEngineData returns the
        // data of the latest run.
        engineData = new EngineData(runContext, deciaEngine);
        engineData.putAll(inputParameters);
        Map<String, Object> outputParameters = new HashMap<String, Object>();
        deciaEngine.nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();

			outputParameters.put("borrower", engineData.get("borrower"));
        } finally {
        // Sits in a finally block, so nodeEnded is reported even when the work throws.
        deciaEngine.nodeEnded(deciaEngine, node, engineData);
        }
        return outputParameters;
    }

    public Node getNode() {
        return this.node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }

}
