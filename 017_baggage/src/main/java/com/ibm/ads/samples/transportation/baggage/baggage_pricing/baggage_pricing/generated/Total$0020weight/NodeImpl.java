/*
 * Describes the "Total weight" decision node: its kind, its sequence hit policy, the rule
 * definition that computes it, and its single input checkedBaggage and single output totalWeight
 * with their readable names. The constructor fills every field, so the getters only return what it
 * built. createNodeInstance pairs this description with per-run engine data by building a
 * NodeInstanceImpl.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Total$0020weight;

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
	 * Static, so each constructor call writes the same values into fields shared by all instances
	 * of this class.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	
	private String _name;
	private String _comments;
	private EngineDefinition _definition;
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String, String> nodeInputNamesMap;
	private Map<String, String> nodeOutputNamesMap;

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

	public void setComments(String com) {
		_comments = com;
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}
	
	public NodeImpl(EngineService[] services) {
		super();
		this._kind = NodeKind.Decision;
		this._hitPolicy = HitPolicy.sequence;
		// NodeInstanceImpl looks this node up by this exact name, so the two strings must stay
		// equal.
		this._name = "Total weight";
		// Each node builds its own rule definition; NodeInstanceImpl later asks it to create the
		// rule engine.
		this._definition = new SEQEngineDefinition(services);
		this.nodeInputParameters = initInputParameters();
		this.nodeOutputParameters = initOutputParameters();
		this.nodeInputNamesMap = initInputNamesMap();
		this.nodeOutputNamesMap = initOutputNamesMap();
	}
	
	@Override
	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the array, so callers cannot add or
		// remove entries.
		return Arrays.asList(nodeInputParameters);
	}
	
	public String[] initInputParameters() {
		String[] result = new String[1];
		result[0] = "checkedBaggage";
		return result;
	}
	
	public String[] initOutputParameters() {
		String[] result = new String[1];
		result[0] = "totalWeight";
		return result;
	}
	
	@Override
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}
	
	/**
	 * Maps the parameter name to its human-readable name.
	 */
	public Map<String, String> initInputNamesMap() {
		Map<String,String> result = new HashMap<String,String>();
		result.put("checkedBaggage", "Checked baggage");
		return result;
	}
	
	@Override
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}
	
	public Map<String, String> initOutputNamesMap() {
		Map<String,String> result = new HashMap<String,String>();
		result.put("totalWeight", "Total weight");
		return result;
	}
	
	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engdata, DeciaEngine runningengine) {
		return new NodeInstanceImpl(engdata, runningengine);
	}

	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
}
