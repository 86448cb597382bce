/*
 * Defines the decision model's structure. At construction it builds a map from node name to node
 * implementation, with one entry for each node, and gives every node the definition's services. It
 * creates DecisionEngine instances that run those nodes by name. The engine signature comes from
 * the generated EngineDataClass. Service handlers are created here for the definition, while
 * DecisionEngine creates its own for each engine. Approval_with_ML_decision_model keeps one static
 * instance of this class and calls createEngine on it.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

  /**
   * Returns the signature held statically by EngineDataClass, so the definition does not build one
   * of its own.
   */
  @Override
  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }

  /**
   * The services go to the superclass first, because createNodes reads them back through
   * getAllServices to hand them to each node.
   */
  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    // Nodes are built inside the constructor, so the map is complete before any engine can be
    // created from this definition.
    this.createNodes();
  }

  /**
   * Each call returns a new engine bound to this definition. The services given here go to that
   * engine and are separate from those given to the definition's constructor.
   */
  @Override
  public DecisionEngine createEngine(EngineService... services) {
    return new DecisionEngine(this, services);
  }

  @Override
  public DecisionEngine createEngine() {
    return this.createEngine(new EngineService[0]);
  }

  /**
   * Replaces nodesMap with a new map before filling it, so calling this again would drop earlier
   * node objects rather than add duplicates.
   */
  private void createNodes() {
    EngineService[] currentServices = this.getAllServices();
    // The map uses the raw HashMap type. Its keys are the node names that
    // DecisionEngine.runAllNodes passes to runNode.
    this.nodesMap = new HashMap();
    this.putNodes(currentServices);
  }

  /**
   * Adds thirteen entries, one for each node class in the generated package. Insertion order here
   * differs from the run order in DecisionEngine, and a HashMap keeps no order anyway. Only the
   * sequence in runAllNodes sets when each node runs.
   */
  private void putNodes(EngineService[] currentServices) {
    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Loan.NodeImpl localNodeImpl0 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Loan.NodeImpl(currentServices);
    this.nodesMap.put("Loan", localNodeImpl0);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration.NodeImpl localNodeImpl1 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration.NodeImpl(currentServices);
    this.nodesMap.put("Duration", localNodeImpl1);

    // Keys that contain spaces must match the strings in DecisionEngine.runAllNodes exactly,
    // whatever form the class name takes.
    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Yearly$0020Interest$0020Rate.NodeImpl localNodeImpl2 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Yearly$0020Interest$0020Rate.NodeImpl(currentServices);
    this.nodesMap.put("Yearly Interest Rate", localNodeImpl2);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Repayment.NodeImpl localNodeImpl3 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Repayment.NodeImpl(currentServices);
    this.nodesMap.put("Repayment", localNodeImpl3);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Borrower.NodeImpl localNodeImpl4 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Borrower.NodeImpl(currentServices);
    this.nodesMap.put("Borrower", localNodeImpl4);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Salary$0020Score.NodeImpl localNodeImpl5 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Salary$0020Score.NodeImpl(currentServices);
    this.nodesMap.put("Salary Score", localNodeImpl5);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score.NodeImpl localNodeImpl6 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score.NodeImpl(currentServices);
    this.nodesMap.put("Bankruptcy Score", localNodeImpl6);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.current$0020time.NodeImpl localNodeImpl7 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.current$0020time.NodeImpl(currentServices);
    this.nodesMap.put("current time", localNodeImpl7);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score.NodeImpl localNodeImpl8 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score.NodeImpl(currentServices);
    this.nodesMap.put("Corporate Score", localNodeImpl8);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Grade.NodeImpl localNodeImpl9 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Grade.NodeImpl(currentServices);
    this.nodesMap.put("Grade", localNodeImpl9);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance.NodeImpl localNodeImpl10 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance.NodeImpl(currentServices);
    this.nodesMap.put("Insurance", localNodeImpl10);

    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval.NodeImpl localNodeImpl11 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval.NodeImpl(currentServices);
    this.nodesMap.put("Approval", localNodeImpl11);

    // Risk Score is added last here, although DecisionEngine runs it before Yearly Interest Rate.
    // The order of these put calls has no effect on evaluation.
    com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score.NodeImpl localNodeImpl12 = new com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score.NodeImpl(currentServices);
    this.nodesMap.put("Risk Score", localNodeImpl12);

  }

  /**
   * Mirrors DecisionEngine.createServiceHandler, but calls initServicesInDefinition so the
   * services are initialized against this definition rather than against an engine.
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      // EngineServiceRuntimeException passes through unchanged. Any other exception becomes one of
      // that type, with a message and the original exception as its cause.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
}
