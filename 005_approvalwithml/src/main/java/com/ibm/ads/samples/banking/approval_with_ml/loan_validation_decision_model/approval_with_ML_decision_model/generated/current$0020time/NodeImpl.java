/*
 * Describes an input-data node to the decision engine in the same way as a decision node, but with
 * the InputData kind and a null rule definition. The constructor fills the parameter arrays and
 * label maps from the init methods, which the getters later return. createNodeInstance passes the
 * caller's data and engine to this package's NodeInstanceImpl.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.current$0020time;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;

/**
 * Input-data node "current time". It has no rule definition and passes the same "currentTime"
 * parameter through as both input and output.
 */
public class NodeImpl extends AbstractNode {

  private static final NodeKind _kind = NodeKind.InputData;
  public NodeKind getKind() {
    return _kind;
  }
  /**
   * Reports the sequence hit policy even though this node has no rules.
   */
  private static final HitPolicy _hitPolicy = HitPolicy.sequence;
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }
  private final String _name = "current time";
  public String getName() {
    return _name;
  }
  /**
   * Code that reads getDefinition must handle null here, unlike the Yearly Interest Rate instance,
   * which calls createEngine on its node's definition.
   */
  private final EngineDefinition _definition = null;
  private java.util.Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private java.util.Map<String, String> nodeOutputNamesMap;
  /**
   * Builds no definition, unlike the decision node's constructor.
   */
  public NodeImpl(com.ibm.rules.engine.service.EngineService[] services) {
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
  }
  public EngineDefinition getDefinition() {
    return _definition;
  }
  /**
   * A fixed-size view over the array, not a copy.
   */
  public java.util.List<String> getInputParameters() {
    return java.util.Arrays.asList(nodeInputParameters);
  }
  public java.util.Map<String, String> getInputNamesMap() {
    return this.nodeInputNamesMap;
  }
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    return new NodeInstanceImpl(data, engine);
  }
  public String[] initInputParameters() {
    // Matches the single field of this package's EngineData and the output list below.
    return new String[] {"currentTime"};
  }
  public java.util.Map<String, String> initInputNamesMap() {
    java.util.Map<String, String> inputNames = new java.util.HashMap<String, String>();
    // The label equals the node name, "current time".
    inputNames.put("currentTime","current time");
    return inputNames;
  }
  public java.util.Map<String, String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }
  public java.util.List<String> getOutputParameters() {
    return java.util.Arrays.asList(nodeOutputParameters);
  }
  public String[] initOutputParameters() {
    // Same id as the input list; change the two together.
    return new String[] {"currentTime"};
  }
  public java.util.Map<String, String> initOutputNamesMap() {
    java.util.Map<String, String> outputNames = new java.util.HashMap<String, String>();
    outputNames.put("currentTime","current time");
    return outputNames;
  }

}
