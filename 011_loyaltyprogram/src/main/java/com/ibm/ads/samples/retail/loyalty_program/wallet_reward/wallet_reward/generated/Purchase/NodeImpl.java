/*
 * Describes the "Purchase" node to the decision engine as an input-data node whose one parameter,
 * "purchase", is both its input and its output. The constructor fills the kind, hit policy, name,
 * parameter arrays and label maps once, and the getters then return those stored values.
 * createNodeInstance builds the NodeInstanceImpl that runs the node. No engine definition is
 * assigned, so getDefinition returns null for this node.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Purchase;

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
	 * Static, so these two values are shared by every instance; each constructor call writes the
	 * same values again.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
	private String _comments;
	private EngineDefinition _definition;
	private Map<String, String> nodeInputNamesMap;
	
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
		_comments = comments;
	}

	public NodeImpl(EngineService[] services) {

		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name = "Purchase";

		// The init calls fill the fields that the getters below return, so they must run before
		// any getter is used.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the stored array, so adding to the
		// returned list throws UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}

	private String[] nodeInputParameters;
	
	// Get input parameters names.
	public String[] initInputParameters() {
		String[] result = new String[1];
		result[0] = "purchase";
		return result;
	}
	
	// Initialize output names map
private Map<String, String> nodeOutputNamesMap;
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> outputNamesMap = new HashMap<String, String>();
		// Maps the parameter name to its display label, here "purchase" to "Purchase".
		outputNamesMap.put("purchase","Purchase");
		return outputNamesMap;
	}

	private String[] nodeOutputParameters;

	// Get output parameters names.
	public String[] initOutputParameters() {
		String[] result = new String[1];
		result[0] = "purchase";
		return result;
	}

	// Get input names map.
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	// Factory method
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,
			DeciaEngine engine) {
		// Each call returns a new instance bound to the given data and engine.
		return new NodeInstanceImpl(engineData, engine);
	}

	// Initialize input names map
	
	public Map<String, String> initInputNamesMap() {
		Map<String, String> inputNamesMap = new HashMap<String, String>();
		inputNamesMap.put("purchase","Purchase");
		return inputNamesMap;
	}

	// Get output names map.
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
