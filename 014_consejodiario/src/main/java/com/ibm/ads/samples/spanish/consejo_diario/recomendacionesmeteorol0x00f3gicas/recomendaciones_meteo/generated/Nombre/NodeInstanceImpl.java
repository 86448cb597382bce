/*
 * Runs the Nombre decision node as a pass-through. It copies the caller's input map into a fresh
 * engine data container and returns a map holding only the nombre entry read back from it. The
 * engine's observer hears when the node starts and, through finally, when it ends, even if the
 * body fails. The constructor looks up the node definition once, and each run replaces the stored
 * engine data that getEngineData exposes.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Nombre;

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
		this.node = this.deciaEngine.getDefinition().getNode("Nombre");
	}
	
	protected void initialAction() {
	}
	
	/**
	 * Example: input {nombre: v, otro: 1} yields {nombre: v}, and every other input key is dropped
	 * from the result.
	 */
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
				result.put("nombre", engineData.get("nombre"));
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
