/*
 * Describes the "Order amount" node of the decision model as a Decision node with sequence hit
 * policy that takes "order" in and yields "orderAmount". The constructor builds the
 * SEQEngineDefinition that holds the node's rules. It also fills the parameter arrays and
 * display-name maps that the getters expose. At run time the engine calls createNodeInstance to
 * get a NodeInstanceImpl, which looks this node up by name and builds a rule engine from
 * getDefinition.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order$0020amount;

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
	/**
	 * Must stay equal to the name NodeInstanceImpl looks up with getNode.
	 */
	private String _name = "Order amount";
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
	 * The services go only to the engine definition; the four init calls just build fixed names
	 * and do not depend on each other.
	 */
	public NodeImpl(EngineService[] services) {
			
		_definition = new SEQEngineDefinition(services);
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}
	
	@Override
	public EngineDefinition getDefinition() {
		return _definition;
	}
	
	@Override
	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view over the array, so callers can't add or remove
		// names, and a set on the list writes into the node's own array.
		return Arrays.asList(nodeInputParameters);
	}
	
	public String[] initInputParameters() {
		return new String[] {
			"order"
		};
		
	}
	
	/**
	 * Maps each parameter name to its display name, here "orderAmount" to "Order amount".
	 */
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> ret = new HashMap<String, String>();
		
		ret.put("orderAmount", "Order amount");
		
		return ret;
	}
	
	public String[] initOutputParameters() {
		return new String[] {
			"orderAmount"
		};
		
	}
	
	@Override
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}
	
	private Map<String, String> nodeInputNamesMap;
	
	private String[] nodeInputParameters;
	
	private String[] nodeOutputParameters;
	
	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData eData, DeciaEngine engine) {
	
		// Each call makes a new instance, and that instance swaps in the rule engine input's data
		// object whenever it runs.
		return new NodeInstanceImpl(eData, engine);
	}
	
	public Map<String, String> initInputNamesMap() {
		Map<String, String> ret = new HashMap<String, String>();
		
		ret.put("order", "Order");
		
		return ret;
	}
	
	private Map<String, String> nodeOutputNamesMap;
	
	@Override
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}
	
	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
}
