/*
 * Runs the decision model's nodes over an input that wraps EngineDataClass data, and wires engine
 * services into the engine. Inputs built without data, or from a RunContext, get new data with the
 * transactional flag set to true. Inputs that wrap existing data pass false. runNodes always
 * evaluates every node, in the fixed sequence of runAllNodes, with the input nodes first and
 * Insurance and Approval last.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {

  protected EngineDataClass engineData;

  public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
    super("ApprovalWithMLDecisionModel-Approval-with-ML-decision-model", definition, services);
  }

  @Override
  public AbstractDeciaEngineInput createInput() {
    // No RunContext exists for this overload, so the new data object is built with null in its
    // place.
    return new DeciaInput(this, new EngineDataClass((RunContext)null, this), true);
  }

  @Override
  public DeciaInput createInput(EngineData data) {
    return new DeciaInput(this, data, false);
  }

  @Override
  public DeciaInput createInput(RunContext runContext) {
    return new DeciaInput(this, new EngineDataClass(runContext, this), true);
  }

  @Override
  public void runNodes(DeciaEngineInput input) {
    runAllNodes(input);
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  /**
   * The thirteen names passed here equal the thirteen keys that DecisionEngineDefinition.putNodes
   * puts in its node map, spaces included. A name changed in one place must be changed in the
   * other.
   */
  private void runAllNodes(DeciaEngineInput input) {
    this.runNode("Loan", input);
    this.runNode("Borrower", input);
    this.runNode("current time", input);
    this.runNode("Duration", input);
    this.runNode("Salary Score", input);
    this.runNode("Bankruptcy Score", input);
    this.runNode("Corporate Score", input);
    this.runNode("Risk Score", input);
    this.runNode("Yearly Interest Rate", input);
    this.runNode("Repayment", input);
    this.runNode("Grade", input);
    this.runNode("Insurance", input);
    this.runNode("Approval", input);
  }
}
