/*
 * Executes one run of the Nom node. Each call builds new EngineData, loads the input map into it
 * and reads nom back out as the only output entry. Node-start and node-end observer events bracket
 * that work.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Nom;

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
		// The lookup key must equal the display name that NodeImpl sets, not the parameter name
		// nom.
		node = this.deciaEngine.getDefinition().getNode("Nom");
	}
	protected void initialAction() {
	}
	public Map<String, Object> run(Map<String, Object> input, RunContext context) throws EngineException {
		// This replaces the engine data passed to the constructor, so getEngineData reports the
		// data of the latest run.
		engineData = new EngineData(context, deciaEngine);
		engineData.putAll(input);
		Map<String, Object> output = new HashMap<String, Object>();

		((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);

		// the node end event is sent even if the execution throws
		try {
			// initialAction does nothing, so the output only echoes the input value of nom.
			initialAction();

			output.put("nom", engineData.get("nom"));
		}

		finally {
			((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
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
