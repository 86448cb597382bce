/*
 * Describes the input node "Nombre" for the decision runtime: an InputData node with a sequence
 * hit policy whose one parameter, "nombre", is both input and output. The constructor fills the
 * parameter arrays and name maps through the init methods, and the getters return them.
 * createNodeInstance makes the per-run object. Fields are declared after the methods that use
 * them, which Java allows.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Nombre;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {

	@Override
	public NodeKind getKind() {
		return NodeImpl._kind;
	}

	@Override
	public HitPolicy getHitPolicy() {
		return NodeImpl._hitPolicy;
	}

	@Override
	public String getName() {
		return this._name;
	}

	public NodeImpl(EngineService[] services) {
		// _kind and _hitPolicy are static, so every instance shares them and each constructor
		// writes the same values again.
		NodeImpl._kind = NodeKind.InputData;
		NodeImpl._hitPolicy = HitPolicy.sequence;
		_name = "Nombre";
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public List<String> getInputParameters() {
		// A fixed-size list backed by the node's array: set changes the array, while add and
		// remove throw UnsupportedOperationException.
		return Arrays.asList(this.nodeInputParameters);
	}

	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Each call creates a new instance, which finds this node in the engine's definition under
		// the name "Nombre".
		return new NodeInstanceImpl(engineData, deciaEngine);
	}

	private EngineDefinition _definition;

	private String _comments;

	private static NodeKind _kind;

	private static HitPolicy _hitPolicy;

	private String _name;

	private String[] nodeInputParameters;

	private Map<String, String> nodeInputNamesMap;

	@Override
	public EngineDefinition getDefinition() {
		return _definition;
	}

	@Override
	public Map<String, String> getInputNamesMap() {
		// The map itself is returned, so changes made by a caller affect this node.
		return nodeInputNamesMap;
	}

	@Override
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(this.nodeOutputParameters);
	}

	public String getComments() {
		return _comments;
	}

	public void setComments(String s) {
		_comments = s;
	}

	private String[] nodeOutputParameters;

	private Map<String, String> nodeOutputNamesMap;

	public String[] initInputParameters() {
		String[] inputParameters = new String[1];
		inputParameters[0] = "nombre";
		return inputParameters;
	}

	public Map<String, String> initInputNamesMap() {
		Map<String, String> nameMap = new HashMap<String, String>();
		// Maps the parameter name to the node name.
		nameMap.put("nombre", "Nombre");
		return nameMap;
	}

	public String[] initOutputParameters() {
		String[] outputParameters = new String[1];
		outputParameters[0] = "nombre";
		return outputParameters;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> nameMap = new HashMap<String, String>();
		nameMap.put("nombre", "Nombre");
		return nameMap;
	}
}
