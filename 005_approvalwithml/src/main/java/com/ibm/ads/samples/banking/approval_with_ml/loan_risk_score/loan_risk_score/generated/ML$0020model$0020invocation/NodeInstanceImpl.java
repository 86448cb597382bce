/*
 * Runs the ML model invocation node by executing a rule engine built from the node's definition.
 * Each run creates a new engine input, loads the waiting values into it, clears the
 * MLModelInvocation output, executes the engine and returns that output under the same name. The
 * rule engine is created once in the constructor and reused for every run of this instance.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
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
		node = this.deciaEngine.getDefinition().getNode("ML model invocation");

		// Reaches getDefinition through AbstractNode; the definition it returns is the
		// SEQEngineDefinition created in the NodeImpl constructor.
		ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
    }

	// clears the output before the rule engine runs
	protected void initialAction() {
			// This acts on the holder taken from the engine input, because run reassigns
			// engineData before calling this method. Any earlier MLModelInvocation in that holder
			// is therefore cleared before execution.
			this.engineData.put("MLModelInvocation", null);
	}

    @Override
    public Map<String, Object> run(Map<String, Object> waitData, RunContext runContext) throws EngineException {
        RuleEngineInput ruleengineinput = (RuleEngineInput) ((Engine) ruleEngine).createInput(runContext);
		// From here on, engineData is the input's own holder, so getEngineData returns the data of
		// the latest run.
		this.engineData = (EngineData) ruleengineinput.getData();
		ruleengineinput.setParameters(waitData);

		Map<String, Object> returnedMap = new HashMap<String, Object>();
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();

			{
				EngineOutput ruleengineoutput = (EngineOutput) ruleEngine.execute(ruleengineinput);
				// The result is read from the output's data, not from engineData, and stored under
				// the same key.
				returnedMap.put("MLModelInvocation", ruleengineoutput.getData().get("MLModelInvocation"));
			}
		} finally {
			// This is in finally so that nodeEnded is still reported if execute throws.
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
