/*
 * Describes the Corporate Score decision node, which takes borrower, salaryScore and
 * bankruptcyScore and produces corporateScore under a sequence hit policy. The constructor first
 * builds a SEQEngineDefinition from the given services, then fills the parameter arrays and name
 * maps from the init methods. NodeInstanceImpl later takes that definition through getDefinition
 * to create the rule engine that computes the score.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;

public class NodeImpl extends AbstractNode {

  private static final NodeKind _kind = NodeKind.Decision;
  public NodeKind getKind() {
    return _kind;
  }
  private static final HitPolicy _hitPolicy = HitPolicy.sequence;
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }
  private final String _name = "Corporate Score";
  public String getName() {
    return _name;
  }
  private String _comments;
  public String getComments() {
    return _comments;
  }
  public void setComments(String comments) {
    this._comments = comments;
  }
  /**
   * Final and assigned only in the constructor, so each NodeImpl keeps one definition for its
   * lifetime.
   */
  private final EngineDefinition _definition;
  private java.util.Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private java.util.Map<String, String> nodeOutputNamesMap;
  public NodeImpl(com.ibm.rules.engine.service.EngineService[] services) {
    // Built before the parameter lists, from the same services array passed in.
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
    // Fixed-size view backed by the array, so add or remove throws UnsupportedOperationException.
    return java.util.Arrays.asList(nodeInputParameters);
  }
  public java.util.Map<String, String> getInputNamesMap() {
    // Returns the stored map itself, so a caller's edits stay visible to later callers.
    return this.nodeInputNamesMap;
  }
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    return new NodeInstanceImpl(data, engine);
  }
  public String[] initInputParameters() {
    // The order of the three inputs is fixed here and carried into getInputParameters.
    return new String[] {"borrower", "salaryScore", "bankruptcyScore"};
  }
  public java.util.Map<String, String> initInputNamesMap() {
    java.util.Map<String, String> inputNames = new java.util.HashMap<String, String>();
    inputNames.put("borrower","Borrower");
    // Keys are parameter names and values are the display names of the nodes they come from.
    inputNames.put("salaryScore","Salary Score");
    inputNames.put("bankruptcyScore","Bankruptcy Score");
    return inputNames;
  }
  public java.util.Map<String, String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }
  public java.util.List<String> getOutputParameters() {
    return java.util.Arrays.asList(nodeOutputParameters);
  }
  public String[] initOutputParameters() {
    // The single output, matching the one value that NodeInstanceImpl copies into its result map.
    return new String[] {"corporateScore"};
  }
  public java.util.Map<String, String> initOutputNamesMap() {
    java.util.Map<String, String> outputNames = new java.util.HashMap<String, String>();
    outputNames.put("corporateScore","Corporate Score");
    return outputNames;
  }

}
