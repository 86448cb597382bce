/*
 * Describes the Items node to the decision engine as an input-data node whose one input and one
 * output are both the "items" parameter, each mapped to the display name "Items". The constructor
 * fills the parameter arrays and name maps through the init methods, and the getters return them.
 * createNodeInstance builds the NodeInstanceImpl that runs the node. No engine definition is
 * assigned, so getDefinition returns null.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Items;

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
	 * Static, so each constructor call writes the kind and hit policy, and every instance of this
	 * class reads the same values.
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
		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name = "Items";
		// The getters read these four fields, so they stay null until these init calls have run.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// Arrays.asList returns a fixed-size view backed by the array, so callers cannot add or
		// remove entries.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] result = new String[1];
		result[0] = "items";
		return result;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> result =  new HashMap<String, String>();
		result.put("items", "Items");
		return result;
	}

	public String[] initOutputParameters() {
		String[] result = new String[1];
		result[0] = "items";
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
		result.put("items", "Items");
		return result;
	}

	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
}
