package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model;

/**
 * A rule condition that may throw.
 */
@FunctionalInterface
public interface BoolSupplier {
  /**
   * The checked Exception in the signature lets condition lambdas throw freely, and every caller
   * must handle it.
   */
  boolean get() throws Exception;
}
