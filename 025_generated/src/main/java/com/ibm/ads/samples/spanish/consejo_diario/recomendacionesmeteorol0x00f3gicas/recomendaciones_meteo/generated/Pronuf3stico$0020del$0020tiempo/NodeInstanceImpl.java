/*
 * Runs the "Pronóstico del tiempo" input node. Each run loads the incoming values into a fresh
 * EngineData, reports start and end to the engine's observers, and returns the pronósticoDelTiempo
 * value unchanged, because the initial action does nothing.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Pronuf3stico$0020del$0020tiempo;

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
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The node is looked up by its display name, so this string has to equal the name NodeImpl
		// sets.
		this.node = this.deciaEngine.getDefinition().getNode("Pron\u00f3stico del tiempo");
	}

	public Map<String, Object> run(Map<String, Object> runOutputs, RunContext runContext) throws EngineException {
		// Every run replaces the EngineData passed to the constructor with a new one, so
		// getEngineData reflects the latest run.
		this.engineData = new EngineData(runContext, deciaEngine);
		this.engineData.putAll(runOutputs);

		Map<String, Object> outputs = new HashMap<String, Object>();
		((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);

		try {
			initialAction();
			// The output is whatever runOutputs held under this key. nodeEnded still fires from
			// the finally block if initialAction or the read throws.
			outputs.put("pron\u00f3sticoDelTiempo", this.engineData.get("pron\u00f3sticoDelTiempo"));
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
