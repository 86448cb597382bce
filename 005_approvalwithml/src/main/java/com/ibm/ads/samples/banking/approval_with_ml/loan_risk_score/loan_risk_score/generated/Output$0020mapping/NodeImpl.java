/*
 * Describes the Output mapping decision node to the decision engine: its kind, its sequence hit
 * policy, its name, its rule definition, and the single input and output parameter it exchanges.
 * The constructor fills every field once. createNodeInstance then gives each run a
 * NodeInstanceImpl, which finds this node by the same name.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping;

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
	 * These are static, so every construction writes the same Decision kind and sequence policy
	 * into fields that all instances share.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
	private String _comments;
	private EngineDefinition _definition;
	/**
	 * Maps parameter names to display labels, for example MLModelInvocation to ML model
	 * invocation.
	 */
	private Map<String, String> nodeInputNamesMap;
	private String nodeInputParameters[];
	private String nodeOutputParameters[];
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

	public void setComments(String com) {
		_comments = com;
	}

	/**
	 * Builds the SEQEngineDefinition from the given services. The name set here must stay equal to
	 * the string NodeInstanceImpl uses to look this node up.
	 */
	public NodeImpl(EngineService services[]) {
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Output mapping";
		_definition = new SEQEngineDefinition(services);
		nodeInputParameters  = initInputParameters();
		nodeOutputParameters  = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}
	
	public List<String> getInputParameters() {
    // Arrays.asList wraps the array, so the returned list has a fixed size and any write goes
    // through to the stored array.
    return Arrays.asList(nodeInputParameters);
  }
  
  public String[] initInputParameters() {
    String[] params = new String[1];
    params[0] = "MLModelInvocation";
    return params;
  }
  
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("outputMapping", "Output mapping");
    return map;
  }
  
  public String[] initOutputParameters() {
    String[] params = new String[1];
    params[0] = "outputMapping";
    return params;
  }
  
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }
  
  /**
   * Each call creates a new instance bound to the given data and engine.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    return new NodeInstanceImpl(data, engine);
  }
  
  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("MLModelInvocation", "ML model invocation");
    return map;
  }
  
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }
  
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

}
