/*
 * Describes the Option cost node of the decision model. It is a Decision-kind node with sequence
 * hit policy that takes shipment and method and produces optionCost. The constructor builds its
 * SEQEngineDefinition from the given services and fills the parameter arrays and display-name maps
 * once, and the getters then return those same objects. createNodeInstance passes engine data to a
 * NodeInstanceImpl, which finds this node by the name held in _name.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost;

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

@SuppressWarnings("all")
public class NodeImpl extends AbstractNode {
	private static NodeKind _kind = NodeKind.Decision;
	private static HitPolicy _hitPolicy = HitPolicy.sequence;
	/**
	 * Must equal the name NodeInstanceImpl passes to getNode, or the instance cannot find this
	 * node in the decision definition.
	 */
	private String _name = "Option cost";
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
	 * Each init method returns a new array or map, so every NodeImpl holds its own copies rather
	 * than shared ones.
	 */
	public NodeImpl(EngineService[] engineServices) {
		super();
		this._definition = new SEQEngineDefinition(engineServices);
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the array, so set on the list writes
		// into nodeInputParameters, while add or remove throws.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] inputParameters = new String[2];
		inputParameters[0] = "shipment";
		inputParameters[1] = "method";
		return inputParameters;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

	public String[] initOutputParameters() {
		String[] outputParameters = new String[1];
		outputParameters[0] = "optionCost";
		return outputParameters;
	}

	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	/**
	 * Keys are parameter names and values are their display labels, for example shipment to
	 * Shipment. The getter returns this map itself, not a copy.
	 */
	public Map<String, String> initInputNamesMap() {
		Map<String, String> namesMap = new HashMap<String, String>();
		namesMap.put("shipment", "Shipment");
		namesMap.put("method", "Method");
		return namesMap;
	}

	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> namesMap = new HashMap<String, String>();
		namesMap.put("optionCost", "Option cost");
		return namesMap;
	}

	public EngineDefinition getDefinition() {
		return this._definition;
	}

	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(engineData, deciaEngine);
	}
}
