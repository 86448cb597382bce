package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model;

/**
 * A condition result together with the exception its evaluation raised, if any.
 */
public class AEHTuple {
  public final boolean result;
  /**
   * This is Exception, not Throwable. An Error thrown by a condition cannot be stored in a tuple.
   */
  public final Exception exception;

  public AEHTuple(boolean result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }
}
