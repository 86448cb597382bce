package y9dx18706.banking.approval_with_ml.loanriskscore;

import com.ibm.decision.run.RunContext;

/**
 * Answer of the machine-learning scoring service for one Input: the predicted payment default (0
 * or 1) and the probability of each of the two classes. A call that fails gives an answer in error,
 * whose values are null; the "Output mapping" node then uses its default values.
 */
public class Output {
  private final Long predictedPaymentdefault;
  private final Double probability0;
  private final Double probability1;
  private final boolean error;

  /**
   * The constructor is private, so run is the only source. error is true exactly when all three
   * values are null.
   */
  private Output(Long predictedPaymentdefault, Double probability0, Double probability1, boolean error) {
    this.predictedPaymentdefault = predictedPaymentdefault;
    this.probability0 = probability0;
    this.probability1 = probability1;
    this.error = error;
  }

  /**
   * Sends the input to the scoring service (here the local stand-in LocalScoringService) and
   * returns its answer; never null. The class with probability 0.5 or more is the predicted one.
   */
  public static Output run(RunContext runContext, Input input) {
    try {
      double probability1 = LocalScoringService.probabilityOfDefault(input);
      // A probability of exactly 0.5 predicts 1. probability0 is derived, so the two always sum to
      // 1 up to rounding.
      return new Output(probability1 >= 0.5 ? 1L : 0L, 1.0 - probability1, probability1, false);
    } catch (RuntimeException e) {
      return new Output(null, null, null, true);
    }
  }

  public boolean inError() {
    return error;
  }

  public Long getPredictedPaymentdefault() {
    return predictedPaymentdefault;
  }

  public Double getProbability0() {
    return probability0;
  }

  public Double getProbability1() {
    return probability1;
  }
}
