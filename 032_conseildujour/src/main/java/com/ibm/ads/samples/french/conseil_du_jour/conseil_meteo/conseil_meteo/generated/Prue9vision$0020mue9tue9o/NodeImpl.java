/*
 * Describes the Prévision météo node as an input-data node with a sequence hit policy. The
 * constructor sets the kind, the policy and the display name, then builds the parameter arrays and
 * name maps that the getters return. The input list and the output list each hold the one
 * parameter prévisionMétéo, and both maps link it to the display name, which contains a space
 * where the parameter name has none. createNodeInstance wraps the engine data and the engine in a
 * NodeInstanceImpl.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Prue9vision$0020mue9tue9o;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {
	/**
	 * These fields are static: each new instance writes them again, and all instances read the
	 * last values written.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
	private String _comments;
	private EngineDefinition _definition;
	private Map<String, String> nodeInputNamesMap;
	
	public NodeKind getKind() { return _kind; }
	public HitPolicy getHitPolicy() { return _hitPolicy;}
	public String getName() {	return _name; }
	public String getComments() {	return _comments; }
	public void setComments(String comments) {_comments = comments; }
	
	/**
	 * NodeInstanceImpl uses the display name set here as the key to find this node in the
	 * definition, so the two strings must stay equal.
	 */
	public NodeImpl(EngineService[] engineServices) {	super(); _kind = NodeKind.InputData; _hitPolicy = HitPolicy.sequence;_name = "Pr\u00e9vision m\u00e9t\u00e9o"; nodeInputParameters = initInputParameters(); nodeOutputParameters = initOutputParameters(); nodeInputNamesMap = initInputNamesMap(); nodeOutputNamesMap = initOutputNamesMap();}
	
	public EngineDefinition getDefinition() {	return _definition; }
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String, String> nodeOutputNamesMap; 
	public List<String> getInputParameters() {return Arrays.asList(nodeInputParameters); }
	public String[] initInputParameters() { String[] result = new String[1]; result[0] = "pr\u00e9visionM\u00e9t\u00e9o"; return result; }
	/**
	 * The output map and the input map are built separately, so changing one leaves the other
	 * unchanged.
	 */
	public Map<String, String> initOutputNamesMap() { Map<String, String> result = new HashMap<String, String>(); result.put("pr\u00e9visionM\u00e9t\u00e9o", "Pr\u00e9vision m\u00e9t\u00e9o"); return result; }
	public String[] initOutputParameters() { String[] result = new String[1]; result[0] = "pr\u00e9visionM\u00e9t\u00e9o"; return result; }
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}
	/**
	 * Each call makes a new NodeInstanceImpl; no instance is cached or shared.
	 */
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) { return (NodeInstance)new NodeInstanceImpl(engineData,deciaEngine); }
	public Map<String, String> initInputNamesMap() { Map<String, String> result = new HashMap<String, String>(); result.put("pr\u00e9visionM\u00e9t\u00e9o", "Pr\u00e9vision m\u00e9t\u00e9o"); return result; }
	public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap;	}
	public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters);	}
}
