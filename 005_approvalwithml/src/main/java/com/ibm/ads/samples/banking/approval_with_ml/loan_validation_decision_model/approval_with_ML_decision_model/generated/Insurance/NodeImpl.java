/*
 * Describes the Insurance decision node to the decision engine: a Decision kind with the sequence
 * hit policy, inputs grade and loan, output insurance, and a capitalized name for each. The
 * constructor builds the node's own SEQEngineDefinition from the given services and fills the
 * parameter arrays and name maps once. For each execution, createNodeInstance pairs the run's data
 * with a decision engine in a NodeInstanceImpl.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;

/**
 * Decision node "Insurance". It reads grade and loan and produces insurance through its own rule
 * definition.
 */
public class NodeImpl extends AbstractNode {

  private static final NodeKind _kind = NodeKind.Decision;
  public NodeKind getKind() {
    return _kind;
  }
  private static final HitPolicy _hitPolicy = HitPolicy.sequence;
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }
  private final String _name = "Insurance";
  public String getName() {
    return _name;
  }
  /**
   * There is one definition per node, built from the constructor's services; NodeInstanceImpl
   * creates its rule engine from it.
   */
  private final EngineDefinition _definition;
  private java.util.Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private java.util.Map<String, String> nodeOutputNamesMap;
  public NodeImpl(com.ibm.rules.engine.service.EngineService[] services) {
    _definition = new SEQEngineDefinition(services);
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
  }
  public EngineDefinition getDefinition() {
    return _definition;
  }
  public java.util.List<String> getInputParameters() {
    // The list is a fixed-size view over the array, so callers cannot add or remove entries, and
    // any set writes through to this node.
    return java.util.Arrays.asList(nodeInputParameters);
  }
  public java.util.Map<String, String> getInputNamesMap() {
    // Returns the map itself, not a copy, so a change made by one caller is seen by every later
    // caller.
    return this.nodeInputNamesMap;
  }
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    return new NodeInstanceImpl(data, engine);
  }
  public String[] initInputParameters() {
    return new String[] {"grade", "loan"};
  }
  public java.util.Map<String, String> initInputNamesMap() {
    java.util.Map<String, String> inputNames = new java.util.HashMap<String, String>();
    // Keys are the parameter names from initInputParameters; values are their capitalized forms.
    inputNames.put("grade","Grade");
    inputNames.put("loan","Loan");
    return inputNames;
  }
  public java.util.Map<String, String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }
  public java.util.List<String> getOutputParameters() {
    return java.util.Arrays.asList(nodeOutputParameters);
  }
  public String[] initOutputParameters() {
    return new String[] {"insurance"};
  }
  public java.util.Map<String, String> initOutputNamesMap() {
    java.util.Map<String, String> outputNames = new java.util.HashMap<String, String>();
    outputNames.put("insurance","Insurance");
    return outputNames;
  }

}
