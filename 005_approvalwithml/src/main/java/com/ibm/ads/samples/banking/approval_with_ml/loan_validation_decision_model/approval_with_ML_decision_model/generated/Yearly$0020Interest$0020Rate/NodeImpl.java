/*
 * Describes the decision-model node to the decision engine: its kind, sequence hit policy and
 * display name, the parameter ids it takes and produces, and their labels. The constructor builds
 * the rule definition from the given services first, then fills the parameter arrays and label
 * maps through the init methods; the getters later return these. createNodeInstance gives each
 * call a new NodeInstanceImpl bound to the caller's data and engine. That instance looks this node
 * up again by the literal "Yearly Interest Rate", so getName and that lookup must agree.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Yearly$0020Interest$0020Rate;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;

/**
 * Decision node "Yearly Interest Rate". It reads riskScore and duration and produces
 * yearlyInterestRate through its own rule definition.
 */
public class NodeImpl extends AbstractNode {

  /**
   * Static, so every instance of this node reports the same kind.
   */
  private static final NodeKind _kind = NodeKind.Decision;
  public NodeKind getKind() {
    return _kind;
  }
  private static final HitPolicy _hitPolicy = HitPolicy.sequence;
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }
  /**
   * Must equal the string NodeInstanceImpl passes to getNode, or the instance cannot find this
   * node.
   */
  private final String _name = "Yearly Interest Rate";
  public String getName() {
    return _name;
  }
  /**
   * Built once per node; each NodeInstanceImpl asks it for its own rule engine.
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
  /**
   * Arrays.asList wraps the array without copying: the list is fixed-size, and a set on it writes
   * through to the node's array.
   */
  public java.util.List<String> getInputParameters() {
    return java.util.Arrays.asList(nodeInputParameters);
  }
  /**
   * Returns the stored map itself, so a caller's change shows up in every later call.
   */
  public java.util.Map<String, String> getInputNamesMap() {
    return this.nodeInputNamesMap;
  }
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    return new NodeInstanceImpl(data, engine);
  }
  /**
   * riskScore comes before duration; the same ids are the keys of the input label map.
   */
  public String[] initInputParameters() {
    return new String[] {"riskScore", "duration"};
  }
  /**
   * HashMap, so iterating it need not follow the put order.
   */
  public java.util.Map<String, String> initInputNamesMap() {
    java.util.Map<String, String> inputNames = new java.util.HashMap<String, String>();
    inputNames.put("riskScore","Risk Score");
    inputNames.put("duration","Duration");
    return inputNames;
  }
  public java.util.Map<String, String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }
  public java.util.List<String> getOutputParameters() {
    return java.util.Arrays.asList(nodeOutputParameters);
  }
  public String[] initOutputParameters() {
    return new String[] {"yearlyInterestRate"};
  }
  public java.util.Map<String, String> initOutputNamesMap() {
    java.util.Map<String, String> outputNames = new java.util.HashMap<String, String>();
    outputNames.put("yearlyInterestRate","Yearly Interest Rate");
    return outputNames;
  }

}
