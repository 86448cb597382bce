/*
 * Describes the input-data node "Pronóstico del tiempo" to the decision engine: its kind, its
 * sequence hit policy, its display name and one parameter, pronósticoDelTiempo, which is both its
 * only input and its only output. The constructor computes every descriptor once. The getters then
 * hand those values out, and createNodeInstance builds the NodeInstanceImpl that does the work of
 * each run.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Pronuf3stico$0020del$0020tiempo;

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
		// _kind and _hitPolicy are static, so all instances of this class share them, and each
		// construction writes the same two values again.
		NodeImpl._kind = NodeKind.InputData;
		NodeImpl._hitPolicy = HitPolicy.sequence;
		_name = "Pron\u00f3stico del tiempo";
		// The four descriptors come from the public init methods below; the getters return exactly
		// what these calls produced.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size list backed by the array: add or remove throws
		// UnsupportedOperationException, while set writes through to nodeInputParameters.
		return Arrays.asList(this.nodeInputParameters);
	}

	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Each call returns a new instance; nothing is cached here.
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
		// This key must match the one NodeInstanceImpl reads after loading runOutputs and writes
		// into its result map.
		inputParameters[0] = "pron\u00f3sticoDelTiempo";
		return inputParameters;
	}

	public Map<String, String> initInputNamesMap() {
		Map<String, String> nameMap = new HashMap<String, String>();
		// Maps the parameter key to the node's display name. The output map below holds the same
		// pair because the node hands its input straight on.
		nameMap.put("pron\u00f3sticoDelTiempo", "Pron\u00f3stico del tiempo");
		return nameMap;
	}

	public String[] initOutputParameters() {
		String[] outputParameters = new String[1];
		outputParameters[0] = "pron\u00f3sticoDelTiempo";
		return outputParameters;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> nameMap = new HashMap<String, String>();
		nameMap.put("pron\u00f3sticoDelTiempo", "Pron\u00f3stico del tiempo");
		return nameMap;
	}
}
