package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade;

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

/**
 * Default generated implementation of decision node.
 */
public class NodeImpl extends AbstractNode {

  @Override
  public NodeKind getKind() {
    return _kind;
  }
  
  @Override
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }
  
  /**
   * Returns the name of the node.
   * 
   * @return The name of the node.
   */
  public String getName() {
    return _name;
  }
  
  private String _name;
  
  /**
   * Returns the comments of this node.
   *
   * @return The comments of this node.
   */
  public String getComments() {
    return _comments;
  }
  
  /**
   * Sets the comments of this node.
   *
   * @param comments comments of this node.
   */
  public void setComments(String comments) {
    _comments = comments;
  }
  
  private String _comments;
  
  private EngineDefinition _definition;
  
  /**
   * These are static, so every NodeImpl constructor overwrites them for all instances; they always
   * hold Decision and sequence here.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  
  /**
   * Builds the rule definition and the input and output name tables once per node; the parameter
   * arrays and maps must agree, with "customer" as the only input and "customerUpgrade" as the
   * only output.
   */
  public NodeImpl(EngineService[] engineServices) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "Customer upgrade";
    _definition = new SEQEngineDefinition(engineServices);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }
  
  @Override
  public EngineDefinition getDefinition() {
    return _definition;
  }
  
  private Map<String, String> nodeInputNamesMap;
  
  private String[] nodeInputParameters;
  
  /**
   * Returns the list of input parameters for this node.
   *
   * @return The list of input parameters for this node.
   */
  public List<String> getInputParameters() {
    // The list is backed by the array, so its size is fixed and writes through it change the
    // node's parameters.
    return Arrays.asList(nodeInputParameters);
  }
  
  public String[] initInputParameters() {
    String[] result = new String[1];
    result[0] = "customer";
    return result;
  }
  
  private Map<String, String> nodeOutputNamesMap;
  
  private String[] nodeOutputParameters;
  
  /**
   * Returns the list of output parameters for this node.
   *
   * @return The list of output parameters for this node.
   */
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
  
  /**
   * Maps the output parameter name to its display name; the previous value returned by put is
   * always null and is ignored.
   */
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    String o = map.put("customerUpgrade", "Customer upgrade");
    return map;
  }
  
  public String[] initOutputParameters() {
    String[] result = new String[1];
    result[0] = "customerUpgrade";
    return result;
  }
  
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }
  
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }
  
  /**
   * Maps the input parameter name to its display name "Customer".
   */
  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    String o = map.put("customer", "Customer");
    return map;
  }
  
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }
}
