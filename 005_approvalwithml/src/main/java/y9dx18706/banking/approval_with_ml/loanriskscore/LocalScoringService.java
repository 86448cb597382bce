/*
 * Stand-in for the remote machine-learning scoring service that the loan risk score calls (a
 * server reached over the network, which cannot be had here). It computes its answer from the
 * inputs with a fixed formula; it is not the trained model.
 */
package y9dx18706.banking.approval_with_ml.loanriskscore;

/**
 * Probability that the borrower defaults on the loan, from a logistic function of the yearly
 * debt-to-income ratio and the credit score:
 * <pre>
 *   dti = 12 * monthlyPayment / yearlyIncome
 *   z   = 8 * (dti - 0.35) - 0.01 * (creditScore - 650)
 *   p1  = 1 / (1 + e^-z)
 * </pre>
 * A NaN monthly payment (rate 0) is replaced by amount / numberOfMonthlyPayments; without a
 * positive income, or with a ratio that is not a number, p1 is 1. The system property
 * {@value #FAIL} set to true makes every call fail, as an unreachable service would.
 */
final class LocalScoringService {
  static final String FAIL = "loanriskscore.scoring.fail";

  private LocalScoringService() {
  }

  static double probabilityOfDefault(Input input) {
    // The system property is read on every call, so setting it at run time affects the next call.
    // Only "true", in any case, enables it.
    if (Boolean.getBoolean(FAIL)) {
      throw new IllegalStateException("The scoring service cannot be reached");
    }
    // This is checked before the division below, so an income of 0 never divides.
    if (input.getYearlyIncome() <= 0) {
      return 1.0;
    }
    double monthlyPayment = input.getMonthlyPayment();
    if (Double.isNaN(monthlyPayment)) {
      // This is double division, so 0 payments give Infinity for a positive amount (p1 becomes 1)
      // and NaN for amount 0 (caught below), never an exception.
      monthlyPayment = (double) input.getAmount() / input.getNumberOfMonthlyPayments();
    }
    double dti = 12 * monthlyPayment / input.getYearlyIncome();
    if (Double.isNaN(dti)) {
      return 1.0;
    }
    // With a monthly payment of 1000, a yearly income of 60000 and a credit score of 700: dti =
    // 0.2, z = -1.2 - 0.5 = -1.7, p1 ≈ 0.155.
    double z = 8 * (dti - 0.35) - 0.01 * (input.getCreditScore() - 650);
    return 1 / (1 + Math.exp(-z));
  }
}
