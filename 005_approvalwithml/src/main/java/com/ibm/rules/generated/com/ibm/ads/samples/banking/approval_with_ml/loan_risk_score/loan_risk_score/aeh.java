package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

/**
 * Automatic exception handling of rule conditions: a soft exception (a null, a wrong cast, an
 * arithmetic or index error met while evaluating a condition) makes the condition false.
 */
public final class aeh {

  private aeh() {
  }

  /**
   * instanceof also matches subclasses, so ArrayIndexOutOfBoundsException and
   * StringIndexOutOfBoundsException count as soft. Every other type gives false.
   */
  public static boolean hasSoftException(Throwable t) {
    return t instanceof NullPointerException || t instanceof ClassCastException
        || t instanceof ArithmeticException || t instanceof IndexOutOfBoundsException;
  }
}
