/*
 * Describes the Status discount node to the decision engine as a decision node that takes
 * "customer" (display name "Customer") and produces "statusDiscount" (display name "Status
 * discount"). Unlike an input-data node it owns an SEQEngineDefinition built from the engine
 * services. NodeInstanceImpl looks up the node by this name and creates its rule engine from that
 * node's definition. The constructor fills the parameter arrays and name maps once, and the
 * getters return them.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount;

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
	 * Static, so each constructor call sets these two values, and all instances of this class read
	 * the same ones.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
	private String _comments;
	private EngineDefinition _definition;

	public NodeKind getKind() {
		return _kind;
	}

	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}

	public String getName() {
		return _name;
	}

	public String getComments() {
		return _comments;
	}

	public void setComments(String comments) {
		this._comments = comments;
	}

	public NodeImpl(EngineService[] engineServices) {
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Status discount";
		// Built from the same services array passed to the constructor; getDefinition returns it,
		// and a node instance creates its rule engine from it.
		_definition = new SEQEngineDefinition(engineServices);
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// Fixed-size list backed by the array, so add or remove throws
		// UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] result = new String[1];
		result[0] = "customer";
		return result;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> result =  new HashMap<String, String>();
		result.put("statusDiscount", "Status discount");
		return result;
	}

	public String[] initOutputParameters() {
		String[] result = new String[1];
		result[0] = "statusDiscount";
		return result;
	}
	
	private Map<String, String> nodeInputNamesMap;
	private String[] nodeInputParameters; 
	private String[] nodeOutputParameters; 
	private Map<String, String> nodeOutputNamesMap;

	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData parent,
			DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(parent, deciaEngine);
	}

	public Map<String, String> initInputNamesMap() {
		Map<String, String> result =  new HashMap<String, String>();
		result.put("customer", "Customer");
		return result;
	}

	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
}
