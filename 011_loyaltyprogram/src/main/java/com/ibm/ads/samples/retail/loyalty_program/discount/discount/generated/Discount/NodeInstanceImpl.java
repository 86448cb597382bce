/*
 * Runs the Discount node once per call to run: it creates a rule engine input, clears the
 * discount, executes the rule, sets a default of 0.0 if the rule left the discount null, and
 * returns the discount in a map. Around these steps it reports node start and end, default-value
 * start and end, and exceptions to the decision engine. The engineData field is replaced on each
 * run by the data of the new input, so getEngineData returns the data of the latest run.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Discount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;

public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	/**
	 * Both casts require the concrete types. The rule engine is created once here from the node's
	 * definition and reused by every run of this instance.
	 */
	public NodeInstanceImpl(final com.ibm.rules.engine.runtime.EngineData data,
			final DeciaEngine deciaEngine) {
		super();
		this.engineData = (EngineData) data;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		this.node = this.deciaEngine.getDefinition().getNode("Discount");
		this.ruleEngine = ((AbstractNode) node).getDefinition()
				.createEngine(this.deciaEngine.getServices());
	}

	/**
	 * Sets the default value of the output variable when the rules left it unset.
	 */
	protected void finalAction() {
		// Only a null discount gets the default; a rule that sets any value, including 0.0, keeps
		// it.
		if (engineData.discount == null) {
			deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
			try {
				engineData.discount = 0.0;
			} catch (EngineException e) {
				// An EngineException is rethrown unchanged and any other exception is wrapped with
				// an empty location array; the listener is told in both cases and
				// defaultValueEnded still runs.
				deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e,
						false);
				throw e;
			} catch (Exception e) {
				deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e,
						false);
				throw new EngineExecutionException(e, new Location[0]);
			} finally {
				deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
			}
		}
	}

	/**
	 * Clears the output variable before the rules run.
	 */
	protected void initialAction() {
		// Goes through put so the key resolves to the discount slot, and finalAction then sees
		// null unless the rule sets a value.
		engineData.put("discount", null);
	}

	public java.util.Map<String, Object> run(
			java.util.Map<String, Object> parameters, RunContext runContext)
			throws com.ibm.rules.engine.util.EngineException {
		RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine
				.createInput(runContext);
		engineData = (EngineData) ruleEngineInput.getData();
		((AbstractEngineData) engineData).engine = deciaEngine;

		ruleEngineInput.setParameters(parameters);

		EngineOutput ruleEngineOutput;

		java.util.Map<String, Object> output = new HashMap<>();

		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();
			ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
			finalAction();

			// Reads the discount by key from the rule engine's output data.
			output.put("discount",
					ruleEngineOutput.getData().get("discount"));
		} catch (Exception e) {
			// A failure in any step goes to handleNodeException; if that returns normally, the
			// method still returns the map, which stays empty when the failure came before the
			// put.
			deciaEngine.handleNodeException(e, node);
		} finally {
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
		}
		return output;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
