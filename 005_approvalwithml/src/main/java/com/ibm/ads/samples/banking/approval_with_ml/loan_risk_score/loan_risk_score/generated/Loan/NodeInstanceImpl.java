/*
 * Runs the Loan node once per call. It fills a new EngineData from the waiting values and returns
 * the loan value directly as the node's result, without executing any rules. It reports start and
 * end to the decision engine around this work.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Loan;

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
    private AbstractDeciaEngine deciaEngine;
    private Node node;
	private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData currentEngineData, DeciaEngine deciaEngine) {
        super();
        this.engineData = (EngineData) currentEngineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The "Loan" key must match the name in NodeImpl for this lookup to find the node.
		node = this.deciaEngine.getDefinition().getNode("Loan");
    }

	// runs before the node's outputs are collected
	protected void initialAction() {
	}

    @Override
    public Map<String, Object> run(Map<String, Object> waitData, RunContext runContext) throws EngineException {
        // Each run creates a new holder that replaces the one given to the constructor, so
        // afterwards getEngineData returns the latest run's data. The decision engine is passed as
        // the holder's services.
        engineData = new EngineData(runContext, deciaEngine);
		engineData.putAll(waitData);

		Map<String, Object> returnedMap = new HashMap<String, Object>();
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();

			{
				// The result map always has exactly one entry, keyed "loan", and its value may be
				// null.
				returnedMap.put("loan", engineData.get("loan"));
			}
		} finally {
			// This is in finally so that nodeEnded is always paired with nodeStarted, even when an
			// exception leaves the method.
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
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
