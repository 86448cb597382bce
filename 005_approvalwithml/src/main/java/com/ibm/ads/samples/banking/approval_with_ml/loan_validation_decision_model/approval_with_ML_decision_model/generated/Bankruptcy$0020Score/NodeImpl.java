/*
 * Describes the "Bankruptcy Score" decision node: its kind, its sequence hit policy, the rule
 * definition it runs, its input parameters (borrower and current time) and its single output (the
 * bankruptcy score). Each parameter name is also mapped to a display label. The constructor fills
 * every field once, and createNodeInstance then builds a NodeInstanceImpl, which finds this node
 * by the same name.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score;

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

public class NodeImpl extends AbstractNode
{
  /**
   * _kind and _hitPolicy are static, so every NodeImpl shares them; the constructor sets them on
   * each construction.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  private EngineDefinition _definition;
  
  public NodeKind getKind()
  {
    return _kind;
  }
  
  public HitPolicy getHitPolicy()
  {
    return _hitPolicy;
  }
  
  public String getName()
  {
    return _name;
  }
  
  public String getComments() {
    return _comments;
  }
  
  /**
   * _comments is the only field that can change after construction.
   */
  public void setComments(String s) {
    _comments = s;
  }
  
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeInputNamesMap;
  private Map<String, String> nodeOutputNamesMap;
  
  /**
   * The services passed in go to the definition, which NodeInstanceImpl later uses to create its
   * rule engine.
   */
  public NodeImpl(EngineService[] services)
  {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    // NodeInstanceImpl looks the node up by this exact string, so renaming it here breaks that
    // lookup.
    _name = "Bankruptcy Score";
    _definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }
  
  public EngineDefinition getDefinition()
  {
    return _definition;
  }
  
  /**
   * Returns a fixed-size view backed by the array: set writes through to it, while add or remove
   * throws.
   */
  public List<String> getInputParameters()
  {
    return Arrays.asList(nodeInputParameters);
  }
  

  public String[] initInputParameters()
  {
    return new String[] { "borrower", "currentTime" };
  }
  
  public Map<String, String> initOutputNamesMap()
  {
    Map<String, String> outputNamesMap = new HashMap();
    outputNamesMap.put("bankruptcyScore", "Bankruptcy Score");
    return outputNamesMap;
  }
  
  public String[] initOutputParameters()
  {
    return new String[] { "bankruptcyScore" };
  }
  
  public Map<String, String> getInputNamesMap()
  {
    return nodeInputNamesMap;
  }
  
  /**
   * Creates a new instance on each call; the instance swaps in its own data at the start of every
   * run.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine deciaEngine)
  {
    return new NodeInstanceImpl(data, deciaEngine);
  }
  
  public Map<String, String> initInputNamesMap()
  {
    Map<String, String> inputNamesMap = new HashMap();
    // Keys are the parameter names used in EngineData; values are the labels shown for them.
    inputNamesMap.put("borrower", "Borrower");
    inputNamesMap.put("currentTime", "current time");
    return inputNamesMap;
  }
  
  public Map<String, String> getOutputNamesMap()
  {
    return nodeOutputNamesMap;
  }
  
  public List<String> getOutputParameters()
  {
    return Arrays.asList(nodeOutputParameters);
  }
}
