/*
 * Runs the input node "Nombre" once per call. run loads the supplied map into a new EngineData and
 * returns a new map holding only "nombre". nodeStarted is sent to the engine's observer before the
 * work and nodeEnded in a finally block, so nodeEnded fires on failure too.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Nombre;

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

public class NodeInstanceImpl implements NodeInstance {
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Throws ClassCastException unless given this package's EngineData and an
		// AbstractDeciaEngine.
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		this.node = this.deciaEngine.getDefinition().getNode("Nombre");
	}

	/**
	 * Despite its name, runOutputs is the map of values fed into this node.
	 */
	public Map<String, Object> run(Map<String, Object> runOutputs, RunContext runContext) throws EngineException {
		this.engineData = new EngineData(runContext, deciaEngine);
		this.engineData.putAll(runOutputs);

		Map<String, Object> outputs = new HashMap<String, Object>();
		((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);

		// There is no catch here, so an exception from the get propagates to the caller after
		// nodeEnded has been sent.
		try {
			initialAction();
			outputs.put("nombre", this.engineData.get("nombre"));
		} finally {
			((DeciaObserverManager) this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
		}

		return outputs;

	}

	protected void initialAction() {
		// no action to perform
	}

	private RuleEngine ruleEngine;

	private AbstractDeciaEngine deciaEngine;

	private EngineData engineData;

	private Node node;

	@Override
	public Node getNode() {
		return this.node;
	}

	@Override
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}

}
