package y9dx18706.banking.approval_with_ml.loanriskscore;

/**
 * The six features sent to the machine-learning scoring service of the loan risk score, in the
 * order the "Input mapping" node passes them: the borrower's credit score and yearly income, the
 * loan amount, its number of monthly payments, its rate and the monthly payment computed from them.
 */
public class Input {
  /**
   * All fields are final, so an Input cannot change after it is built and can be shared between
   * calls.
   */
  private final long creditScore;
  private final long yearlyIncome;
  private final long amount;
  private final long numberOfMonthlyPayments;
  private final double rate;
  private final double monthlyPayment;

  /**
   * Three adjacent long parameters mean that swapping amount and yearlyIncome still compiles. The
   * argument order must follow the feature order.
   */
  public Input(long creditScore, long yearlyIncome, long amount, long numberOfMonthlyPayments, double rate,
      double monthlyPayment) {
    this.creditScore = creditScore;
    this.yearlyIncome = yearlyIncome;
    this.amount = amount;
    this.numberOfMonthlyPayments = numberOfMonthlyPayments;
    this.rate = rate;
    this.monthlyPayment = monthlyPayment;
  }

  public long getCreditScore() {
    return creditScore;
  }

  public long getYearlyIncome() {
    return yearlyIncome;
  }

  public long getAmount() {
    return amount;
  }

  public long getNumberOfMonthlyPayments() {
    return numberOfMonthlyPayments;
  }

  public double getMonthlyPayment() {
    return monthlyPayment;
  }
}
