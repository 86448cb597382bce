/*
 * Describes a requested loan (amount, number of monthly payments, rate and start date) as a
 * Jackson-mapped bean, and Loan_risk_score copies one into the rule engine's data alongside a
 * Borrower. No field is validated here, so zero or negative amounts and payment counts pass
 * through as given.
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("loan")
public class Loan {
  @JsonProperty("amount")
  protected long _amount;

  @JsonProperty("amount")
  public long getAmount() {
    return _amount;
  }

  @JsonProperty("amount")
  public void setAmount(long _amount) {
    this._amount = _amount;
  }

  @JsonProperty("numberOfMonthlyPayments")
  protected long _numberOfMonthlyPayments;

  @JsonProperty("numberOfMonthlyPayments")
  public long getNumberOfMonthlyPayments() {
    return _numberOfMonthlyPayments;
  }

  @JsonProperty("numberOfMonthlyPayments")
  public void setNumberOfMonthlyPayments(long _numberOfMonthlyPayments) {
    this._numberOfMonthlyPayments = _numberOfMonthlyPayments;
  }

  @JsonProperty("rate")
  protected double _rate;

  @JsonProperty("rate")
  public double getRate() {
    return _rate;
  }

  @JsonProperty("rate")
  public void setRate(double _rate) {
    this._rate = _rate;
  }

  @JsonProperty("startDate")
  protected java.time.LocalDate _startDate;

  @JsonProperty("startDate")
  public java.time.LocalDate getStartDate() {
    return _startDate;
  }

  @JsonProperty("startDate")
  public void setStartDate(java.time.LocalDate _startDate) {
    this._startDate = _startDate;
  }

  /**
   * The order is payments, start date, amount, rate, and because both long arguments are separated
   * only by the date, swapping them compiles silently: Loan(10000, date, 36, r) records 10000
   * payments on an amount of 36.
   */
  public Loan(long _numberOfMonthlyPayments, java.time.LocalDate _startDate, long _amount, double _rate) {
    this._numberOfMonthlyPayments = _numberOfMonthlyPayments;
    this._startDate = _startDate;
    this._amount = _amount;
    this._rate = _rate;
  }

  public Loan() {
  }

}
