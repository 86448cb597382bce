/*
 * Describes the "Best offer" node to the decision engine: a decision node with the first hit
 * policy, four named inputs and one output, each with a display name. The constructor builds its
 * own SEQEngineDefinition from the given services and fills the parameter lists and name maps. For
 * each run, createNodeInstance hands the engine data to a new NodeInstanceImpl.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer;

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
	 * Static, yet assigned in every constructor call, so all instances share one kind and hit
	 * policy, and getKind returns null until the first instance is built.
	 */
	private static NodeKind _kind = null;
	private static HitPolicy _hitPolicy = null;
	private String _name;// display name of the node
    private String _comments;
	private EngineDefinition _definition;

	public NodeKind getKind() {
		return _kind;
	}

	/**
	 * {@inheritDoc}
	 */
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return _name;
	}
	
	public String getComments() {
		return _comments;
	}
    
	public void setComments(String comments) {
		this._comments = comments;
	}
	
	/**
	 * The services array goes only to SEQEngineDefinition. The four init calls fill fields that
	 * start out null, so the getters depend on this constructor having run to the end.
	 */
	public NodeImpl(EngineService[] services) {
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.first;
		_name = "Best offer";
		_definition = new SEQEngineDefinition(services);
		// Initialize list of input parameters
		nodeInputParameters = initInputParameters();
		// Initialize list of output parameters
		nodeOutputParameters = initOutputParameters();
		// Initialize map associating input parameter name to its display name
		nodeInputNamesMap = initInputNamesMap();
		// Initialize map associating output parameter name to its display name
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	private String[] nodeInputParameters;
	public List<String> getInputParameters() {
		// Returns a fixed-size view backed by the array, so a set call on the list writes through
		// to the node's own parameters.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		// bestOffer is not listed here even though EngineData declares it INOUT; the node names it
		// only as an output.
		String list[] = new String[4];
		list[0] = "order";
		list[1] = "customer";
		list[2] = "bestOfferType";
		list[3] = "orderAmount";
		return list;
	}
	
	private String[] nodeOutputParameters;
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

	public String[] initOutputParameters() {
		String list[] = new String[1];
		list[0] = "bestOffer";
		return list;
	}

	private Map<String, String> nodeInputNamesMap;
	/**
	 * Returns the internal map itself, so a caller's changes alter this node's name mapping.
	 */
	public  Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}
	
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
		return new NodeInstanceImpl(data, engine);
	}
	
	public Map<String, String> initInputNamesMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("order", "Order");
		map.put("customer", "Customer");
		map.put("bestOfferType", "Best offer type");
		map.put("orderAmount", "Order amount");
		return map;
	}

	private Map<String, String> nodeOutputNamesMap;
	public Map<String,String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}
	
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("bestOffer", "Best offer");
		return map;
	}

}
