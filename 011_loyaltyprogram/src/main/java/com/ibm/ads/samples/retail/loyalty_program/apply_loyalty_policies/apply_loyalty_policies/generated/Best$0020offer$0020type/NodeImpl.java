/*
 * Describes the decision node "Best offer type" to the decision engine: its kind, its sequence hit
 * policy, the three input parameters, the single output bestOfferType, and display labels for
 * each. The constructor builds a SEQEngineDefinition from the given services and fills the
 * parameter arrays and label maps once; the getters then return them. createNodeInstance hands out
 * a NodeInstanceImpl, which finds this node again by the same name.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type;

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

	/**
	 * These fields are static but are assigned in the instance initializer, so each construction
	 * writes the same values again.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;

	private String _comments;
	private EngineDefinition _definition;
	private Map<String, String> nodeInputNamesMap;
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String, String> nodeOutputNamesMap;

	public NodeKind getKind() {
		return _kind;
	}

	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}
	private String _name;

	public String getName() {
		return _name;
	}

	public String getComments() {
		return _comments;
	}

	public void setComments(final String comments) {
		this._comments = comments;
	}

	{
		// This runs before the constructor body. _name must match the string that NodeInstanceImpl
		// passes to getNode.
		_kind= NodeKind.Decision;
		_hitPolicy= HitPolicy.sequence;
		_name= "Best offer type";
	}

	public NodeImpl(final EngineService[] engineServices) {
		// NodeInstanceImpl later calls createEngine on this definition to get the rule engine that
		// runs this node.
		_definition= new SEQEngineDefinition(engineServices);
		nodeInputParameters= initInputParameters();
		nodeOutputParameters= initOutputParameters();
		nodeInputNamesMap= initInputNamesMap();
		nodeOutputNamesMap= initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the array, so callers cannot add or
		// remove entries, and set writes through into the node's own array.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		final String[] parameters= new String[3];
		parameters[0]= "order";
		parameters[1]= "customer";
		parameters[2]= "orderAmount";
		return parameters;
	}

	public Map<String, String> initOutputNamesMap() {
		// Keys are parameter names as EngineData uses them, and values are display labels.
		final Map map= new HashMap();
		map.put("bestOfferType", "Best offer type");
		return map;
	}

	public String[] initOutputParameters() {
		final String[] parameters= new String[1];
		parameters[0]= "bestOfferType";
		return parameters;
	}

	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	public NodeInstance createNodeInstance(final com.ibm.rules.engine.runtime.EngineData engineData, final DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(engineData, deciaEngine);
	}

	/**
	 * These keys must match the names in initInputParameters, so each input has a label.
	 */
	public Map<String, String> initInputNamesMap() {
		final Map map= new HashMap();
		map.put("order", "Order");
		map.put("customer", "Customer");
		map.put("orderAmount", "Order amount");
		return map;
	}

	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
