/*
 * Runs the "Best offer type" node once for the decision engine that owns it. The constructor finds
 * the node by name and creates a rule engine from its definition using the decision engine's
 * services. run creates fresh engine input, links its data to the decision engine and copies in
 * the caller's parameters. It then clears bestOfferType, executes the rules, and returns a map
 * holding only bestOfferType. nodeStarted and nodeEnded bracket the work.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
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

	public NodeInstanceImpl(final com.ibm.rules.engine.runtime.EngineData engineData, final DeciaEngine deciaEngine) {
		// Both casts throw ClassCastException if the caller passes other implementations.
		this.engineData= (EngineData) engineData;
		this.deciaEngine= (AbstractDeciaEngine) deciaEngine;
		this.node= this.deciaEngine.getDefinition().getNode("Best offer type");
		this.ruleEngine= ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
	}

	protected void initialAction() {
		// This runs after setParameters, so any bestOfferType value supplied in the input map is
		// replaced by null before the rules fire.
		engineData.put("bestOfferType", null);
	}

	public Map<String, Object> run(final Map<String, Object> inputParameters, final RunContext runContext) throws EngineException {
		final RuleEngineInput engineInput= (RuleEngineInput) ruleEngine.createInput(runContext);
		// This replaces the data from the constructor, so getEngineData returns the data of the
		// latest run.
		engineData= (EngineData) engineInput.getData();
		engineData.engine= deciaEngine;
		engineInput.setParameters(inputParameters);
		final Map<String, Object> outputParameters= new HashMap<String, Object>();
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();
			final EngineOutput engineOutput= ruleEngine.execute(engineInput);
			outputParameters.put("bestOfferType", engineOutput.getData().get("bestOfferType"));
		}
		catch(final Exception x) {
			deciaEngine.handleNodeException(x, node);
		}
		finally {
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
		}
		return outputParameters;
	}

	public Node getNode() {
		return this.node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

}
