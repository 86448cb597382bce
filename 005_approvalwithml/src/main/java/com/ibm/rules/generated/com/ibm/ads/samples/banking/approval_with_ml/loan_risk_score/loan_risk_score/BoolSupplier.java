package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

/**
 * A rule condition that may throw.
 */
@FunctionalInterface
public interface BoolSupplier {
  /**
   * A checked Exception is declared so a condition lambda may throw anything, and the caller must
   * catch it.
   */
  boolean get() throws Exception;
}
