/*
 * Describes to the decision engine the input-data node named "Order": its kind, its hit policy and
 * one parameter, order. That parameter serves as both input and output and is mapped in each
 * direction to the node name "Order". The constructor fills the parameter arrays and name maps
 * once, and the getters expose them. createNodeInstance hands each run to a NodeInstanceImpl,
 * which copies the inputs into a fresh EngineData and returns the order value unchanged.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Order;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class  NodeImpl extends AbstractNode {

	/**
	 * These are static, so every NodeImpl shares one kind and one hit policy, and each constructor
	 * call rewrites them with the same values.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;

	private String _name;
	private String _comments;
	private EngineDefinition _definition;
	private Map<String, String> nodeInputNamesMap;
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String, String> nodeOutputNamesMap;

	// Node kind
	public NodeKind getKind() {
		return _kind;
	}

	// Node hit policy
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}

	// Node name
	public String getName() {
		return _name;
	}

	// Node comments
	public String getComments() {
		return _comments;
	}

	public void setComments(String comments) {
		_comments = comments;
	}

	public NodeImpl(EngineService[] ess) {
		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name = "Order";
		// arrays of parameters names
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		// inputNamesMaps
		nodeInputNamesMap = initInputNamesMap();
		// outputNamesMaps
		nodeOutputNamesMap = initOutputNamesMap();
	}

	// return engine definition
	public EngineDefinition getDefinition() {
		return _definition;
	}

	// nodes input parameters
	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the array: set writes through to
		// nodeInputParameters, while add or remove throw UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] inputParameters = new String[1];
		inputParameters[0] = "order";
		return inputParameters;
	}

	// Map initialisation for results
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> outputNamesMap = new HashMap<String, String>();
		outputNamesMap.put("order", "Order");
		return outputNamesMap;
	}

	// nodes output parameters
	public String[] initOutputParameters() {
		String[] outputParameters = new String[1];
		outputParameters[0] = "order";
		return outputParameters;
	}

	/**
	 * Returns the map itself, so changes a caller makes alter this node's mapping.
	 */
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	// Node creating method
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData ed, DeciaEngine de) {
		// Creates a new instance per call. NodeInstanceImpl casts the passed data to this
		// package's EngineData, so any other type throws ClassCastException.
		NodeInstance res = new NodeInstanceImpl(ed, de);
		return res;
	}

	// Map initialisation for inputs
	public Map<String, String> initInputNamesMap() {
		Map<String, String> inputNamesMap = new HashMap<String, String>();
		inputNamesMap.put("order", "Order");
		return inputNamesMap;
	}

	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	// nodes Results
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
