/*
 * Runs the Pronóstico del tiempo decision node as a pass-through. It loads the caller's input map
 * into a new engine data container and returns a map holding only the pronósticoDelTiempo entry
 * taken from it. Observer start and end notifications bracket the body, with the end call in
 * finally so it fires on every path. The node definition is resolved once in the constructor,
 * while engine data is rebuilt on every run and exposed afterwards by getEngineData.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Pronuf3stico$0020del$0020tiempo;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
	
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		this.node = this.deciaEngine.getDefinition().getNode("Pronóstico del tiempo");
	}
	
	protected void initialAction() {
	}
	
	public Map<String, Object> run(Map<String, Object> runInput, RunContext runContext) throws EngineException {
		// Create engineData from runContext
		engineData = new EngineData(runContext, deciaEngine);
				
		((AbstractEngineData) engineData).engine = deciaEngine;
		((AbstractEngineData) engineData).putAll(runInput);
		
		Map<String, Object> result = new HashMap<>();
				
		
		((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
		try {
			try {
				initialAction();
				// Example: input {pronósticoDelTiempo: p, nombre: n} yields {pronósticoDelTiempo:
				// p}; only this one key is carried forward.
				result.put("pronósticoDelTiempo", engineData.get("pronósticoDelTiempo"));
			} catch(Exception e) {
				deciaEngine.handleNodeException(e, node);
			}
		} finally {
			((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
		}
		
		return result;
	}
	
	public Node getNode() {
		return node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
	
}
