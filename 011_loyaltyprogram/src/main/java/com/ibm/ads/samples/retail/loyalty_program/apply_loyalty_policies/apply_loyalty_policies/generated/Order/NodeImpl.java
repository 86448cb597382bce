/*
 * Describes the "Order" node of the decision model as an InputData node that takes "order" in and
 * gives the same "order" out, both displayed as "Order". The constructor fills the parameter
 * arrays and display-name maps that the getters return. createNodeInstance hands the engine a new
 * NodeInstanceImpl for each evaluation. No engine definition is built, so getDefinition returns
 * null and the instance copies its input instead of running rules.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order;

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

	private static NodeKind _kind = NodeKind.InputData;
	private static HitPolicy _hitPolicy = HitPolicy.sequence;
	/**
	 * NodeInstanceImpl looks this node up by this exact name.
	 */
	private String _name = "Order";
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
	 * The services argument is not used; no engine definition is created, so _definition stays
	 * null.
	 */
	public NodeImpl(EngineService[] services) {
			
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
		// A fixed-size view over the array; adding or removing names throws
		// UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}
	
	public String[] initInputParameters() {
		return new String[] {
			"order"
		};
		
	}
	
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> ret = new HashMap<String, String>();
		
		// The same mapping as initInputNamesMap, because the node outputs the value it receives.
		ret.put("order", "Order");
		
		return ret;
	}
	
	public String[] initOutputParameters() {
		return new String[] {
			"order"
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
	
		// Each call returns a new instance bound to the given data and engine.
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
