/*
 * Describes the Discount node to the decision engine: a decision node with a sequence hit policy
 * that reads customer and order and writes discount. The constructor builds the rule definition
 * from the given services and fills the parameter lists and name maps, so the getters only return
 * prepared values. createNodeInstance passes each run to NodeInstanceImpl, which looks this node
 * up by the name "Discount" and uses getDefinition to create its rule engine.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Discount;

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

public class NodeImpl extends AbstractNode {

	private static NodeKind _kind = NodeKind.Decision;
	private static HitPolicy _hitPolicy = HitPolicy.sequence;
	private String _name = "Discount";
	private String _comments;
	private EngineDefinition _definition;

	@Override
	public NodeKind getKind() {
		return _kind;
	}

	@Override
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}

	@Override
	public java.lang.String getName() {
		return _name;
	}

	public java.lang.String getComments() {
		return _comments;
	}

	public void setComments(String comments) {
		_comments = comments;
	}

	/**
	 * The init calls must run here because the getters return these fields directly and would
	 * otherwise return null.
	 */
	public NodeImpl(EngineService[] ruleServices) {
		this._definition = new SEQEngineDefinition(ruleServices);
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	@Override
	public EngineDefinition getDefinition() {
		return _definition;
	}

	private String[] nodeInputParameters;

	/**
	 * Arrays.asList gives a fixed-size view backed by the array, so adding or removing throws
	 * UnsupportedOperationException while set writes through to the node's array.
	 */
	@Override
	public List<String> getInputParameters() {
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		return new String[] { "customer", "order" };
	}

	private String[] nodeOutputParameters;

	public String[] initOutputParameters() {
		return new String[] { "discount" };
	}

	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

	private Map<String, String> nodeInputNamesMap;

	/**
	 * Returns the field itself, so a caller that changes the map changes this node's mapping.
	 */
	@Override
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	/**
	 * Keys are the parameter names used in EngineData and values are the model names, for example
	 * "order" maps to "Order".
	 */
	public Map<String, String> initInputNamesMap() {
		/**
		 * Maps each input parameter to its name in the model
		 */
		final Map<String, String> inputNamesMap = new HashMap<>();

		inputNamesMap.put("customer", "Customer");
		inputNamesMap.put("order", "Order");

		return inputNamesMap;
	}

	private Map<String, String> nodeOutputNamesMap;

	@Override
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public Map<String, String> initOutputNamesMap() {
		/**
		 * Maps each output parameter to its name in the model
		 */
		final Map<String, String> outputNamesMap = new HashMap<>();

		outputNamesMap.put("discount", "Discount");

		return outputNamesMap;
	}

	/**
	 * Each call creates a new instance bound to the given data and engine.
	 */
	@Override
	public NodeInstance createNodeInstance(
			final com.ibm.rules.engine.runtime.EngineData data,
			final DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(data, deciaEngine);
	}
}
