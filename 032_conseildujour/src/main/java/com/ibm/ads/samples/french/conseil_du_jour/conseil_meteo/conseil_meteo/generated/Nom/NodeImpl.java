/*
 * Describes the Nom node of a decision model as an input-data node. The constructor records the
 * kind, the sequence hit policy and the display name, then fills the parameter lists and name maps
 * that the getters expose. The input list and the output list each hold the one parameter nom, and
 * both maps link nom to the node name Nom. createNodeInstance returns a NodeInstanceImpl, which
 * performs the run.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Nom;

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
	 * _kind and _hitPolicy are static, so every constructor call rewrites values that all
	 * instances of this class share.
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
	 * The init methods run inside the constructor, so the arrays and maps they fill are in place
	 * before any getter can be called.
	 */
	public NodeImpl(EngineService[] engineServices) {	super(); _kind = NodeKind.InputData; _hitPolicy = HitPolicy.sequence;_name = "Nom"; nodeInputParameters = initInputParameters(); nodeOutputParameters = initOutputParameters(); nodeInputNamesMap = initInputNamesMap(); nodeOutputNamesMap = initOutputNamesMap();}
	
	public EngineDefinition getDefinition() {	return _definition; }
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String, String> nodeOutputNamesMap; 
	/**
	 * Arrays.asList returns a fixed-size view over the array. Callers can't add or remove entries,
	 * and a set on the list writes through to the array.
	 */
	public List<String> getInputParameters() {return Arrays.asList(nodeInputParameters); }
	public String[] initInputParameters() { String[] result = new String[1]; result[0] = "nom"; return result; }
	public Map<String, String> initOutputNamesMap() { Map<String, String> result = new HashMap<String, String>(); result.put("nom", "Nom"); return result; }
	public String[] initOutputParameters() { String[] result = new String[1]; result[0] = "nom"; return result; }
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) { return (NodeInstance)new NodeInstanceImpl(engineData,deciaEngine); }
	public Map<String, String> initInputNamesMap() { Map<String, String> result = new HashMap<String, String>(); result.put("nom", "Nom"); return result; }
	public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap;	}
	public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters);	}
}
