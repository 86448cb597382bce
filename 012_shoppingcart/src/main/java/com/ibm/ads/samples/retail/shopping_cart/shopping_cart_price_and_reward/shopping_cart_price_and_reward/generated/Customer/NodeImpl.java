/*
 * Describes a graph node of kind InputData named Customer whose only input and only output are
 * both the customer parameter, so the value passes through it unchanged. The constructor fills the
 * parameter arrays and the name-to-label maps once, and the getters hand them out.
 * createNodeInstance builds a fresh NodeInstanceImpl each time the engine asks for one.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Customer;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Map;

public class NodeImpl extends AbstractNode
{
	/**
	 * Static, so every node of this class reports the same kind and hit policy.
	 */
	private static NodeKind  _kind = NodeKind.InputData;
	public NodeKind getKind() {
		return _kind;
	}
	
	private static HitPolicy _hitPolicy  = HitPolicy.sequence;
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}
	
	private String _name = "Customer";
	public String getName() {
		return _name;
	}
	
	private String _comments;

	public String getComments() {
		return _comments;
	}

	public void setComments(String comments) {
		this._comments = comments;
	}
	
	private EngineDefinition _definition;
	public EngineDefinition getDefinition() {
		return _definition;
	}
	
	/**
	 * Maps parameter names to the labels shown for them, here customer to Customer.
	 */
	private java.util.Map<String, String> nodeInputNamesMap;
	private java.lang.String[] nodeInputParameters;
	private java.lang.String[] nodeOutputParameters;
	public java.util.Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}
	private java.util.Map<String, String> nodeOutputNamesMap;
	
	public NodeImpl(EngineService[] services) {
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}
	
	public java.lang.String[] initInputParameters(){
		return new java.lang.String[]{	
			"customer"
		};
	}
	
	public java.lang.String[] initOutputParameters(){
		return new java.lang.String[]{	
			"customer"
		};
	}
	
	public java.util.Map<String, String> initInputNamesMap(){
		java.util.Map<String, String> namesMap = new java.util.HashMap<String, String>();
		
		namesMap.put("customer", "Customer");
		return namesMap;
	}
	
	public java.util.Map<String, String> initOutputNamesMap(){
		java.util.Map<String, String> namesMap = new java.util.HashMap<String, String>();
		
		namesMap.put("customer", "Customer");
		return namesMap;
	}
	
	public java.util.List<String> getInputParameters(){
		// Arrays.asList gives a fixed-size view over the stored array: set writes through to the
		// node's parameters, while add or remove throws UnsupportedOperationException.
		return java.util.Arrays.asList(nodeInputParameters); 
	}
	
	public java.util.List<String> getOutputParameters(){
		return java.util.Arrays.asList(nodeOutputParameters);
	}
	public Map<String, String> getInputNamesMap() {		
		return nodeInputNamesMap;
	}
	
	/**
	 * Returns a new instance on every call; the instance keeps its own engine data and looks this
	 * node up by name.
	 */
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {				
		NodeInstanceImpl instance = new NodeInstanceImpl(engineData,deciaEngine);
		return instance;
	}	
}
