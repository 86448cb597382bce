/*
 * Runs the Prévision météo node once per call. It creates new EngineData with the given context,
 * copies the input map into it and returns a new map whose only entry is the value under
 * prévisionMétéo. Observer events for node start and node end surround that work.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Prue9vision$0020mue9tue9o;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public  class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The lookup uses the node's display name, which has a space, not the parameter key.
		node = this.deciaEngine.getDefinition().getNode("Pr\u00e9vision m\u00e9t\u00e9o");
	}
	protected void initialAction() {
	}
	public Map<String, Object> run(Map<String, Object> input, RunContext context) throws EngineException {
		// Because each run gets new EngineData, values from an earlier run never carry over, and
		// the data passed to the constructor is dropped.
		engineData = new EngineData(context, deciaEngine);
		engineData.putAll(input);
		Map<String, Object> output = new HashMap<String, Object>();

		((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);

		// the node end event is sent even if the execution throws
		try {
			initialAction();

			output.put("pr\u00e9visionM\u00e9t\u00e9o", engineData.get("pr\u00e9visionM\u00e9t\u00e9o"));
		}

		finally {
			((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
		} 

					// Output is a new HashMap on each call, so a caller can change it without
					// affecting later runs.
					return output;
	}

	public Node getNode() {
		return node;
	}
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
