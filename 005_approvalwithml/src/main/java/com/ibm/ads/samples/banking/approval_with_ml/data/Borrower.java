/*
 * Models a loan applicant as a Jackson bean holding names, birth date, SSN, income, zip code,
 * credit score, an optional spouse and the latest bankruptcy. Two properties are other types from
 * this package (SSN and Bankruptcy), and spouse is itself a Borrower, so one JSON document can
 * nest a whole household. Loan_risk_score takes a Borrower together with a Loan and copies both
 * into the rule engine's data unchanged.
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("borrower")
public class Borrower {
  @JsonProperty("SSN")
  protected SSN _SSN;

  @JsonProperty("SSN")
  public SSN getSSN() {
    return _SSN;
  }

  @JsonProperty("SSN")
  public void setSSN(SSN _SSN) {
    this._SSN = _SSN;
  }

  @JsonProperty("birthDate")
  protected java.time.LocalDate _birthDate;

  @JsonProperty("birthDate")
  public java.time.LocalDate getBirthDate() {
    return _birthDate;
  }

  @JsonProperty("birthDate")
  public void setBirthDate(java.time.LocalDate _birthDate) {
    this._birthDate = _birthDate;
  }

  /**
   * creditScore is a primitive long, so JSON without this key yields 0 rather than null, and a
   * missing score cannot be told apart from a score of zero.
   */
  @JsonProperty("creditScore")
  protected long _creditScore;

  @JsonProperty("creditScore")
  public long getCreditScore() {
    return _creditScore;
  }

  @JsonProperty("creditScore")
  public void setCreditScore(long _creditScore) {
    this._creditScore = _creditScore;
  }

  @JsonProperty("firstName")
  protected java.lang.String _firstName;

  @JsonProperty("firstName")
  public java.lang.String getFirstName() {
    return _firstName;
  }

  @JsonProperty("firstName")
  public void setFirstName(java.lang.String _firstName) {
    this._firstName = _firstName;
  }

  @JsonProperty("lastName")
  protected java.lang.String _lastName;

  @JsonProperty("lastName")
  public java.lang.String getLastName() {
    return _lastName;
  }

  @JsonProperty("lastName")
  public void setLastName(java.lang.String _lastName) {
    this._lastName = _lastName;
  }

  @JsonProperty("latestBankruptcy")
  protected Bankruptcy _latestBankruptcy;

  @JsonProperty("latestBankruptcy")
  public Bankruptcy getLatestBankruptcy() {
    return _latestBankruptcy;
  }

  @JsonProperty("latestBankruptcy")
  public void setLatestBankruptcy(Bankruptcy _latestBankruptcy) {
    this._latestBankruptcy = _latestBankruptcy;
  }

  /**
   * Self-typed property: a spouse is a full Borrower with its own fields and is null when there is
   * none, and that spouse may in turn carry a spouse.
   */
  @JsonProperty("spouse")
  protected Borrower _spouse;

  @JsonProperty("spouse")
  public Borrower getSpouse() {
    return _spouse;
  }

  @JsonProperty("spouse")
  public void setSpouse(Borrower _spouse) {
    this._spouse = _spouse;
  }

  /**
   * The same primitive rule as creditScore applies here, so an absent income reads as 0.
   */
  @JsonProperty("yearlyIncome")
  protected long _yearlyIncome;

  @JsonProperty("yearlyIncome")
  public long getYearlyIncome() {
    return _yearlyIncome;
  }

  @JsonProperty("yearlyIncome")
  public void setYearlyIncome(long _yearlyIncome) {
    this._yearlyIncome = _yearlyIncome;
  }

  @JsonProperty("zipCode")
  protected java.lang.String _zipCode;

  @JsonProperty("zipCode")
  public java.lang.String getZipCode() {
    return _zipCode;
  }

  @JsonProperty("zipCode")
  public void setZipCode(java.lang.String _zipCode) {
    this._zipCode = _zipCode;
  }

  /**
   * The argument order follows no field order shown here, and yearlyIncome and creditScore are
   * both long in positions five and seven, so swapping them still compiles.
   */
  public Borrower(java.lang.String _firstName, java.lang.String _lastName, java.time.LocalDate _birthDate,
      SSN _SSN, long _yearlyIncome, java.lang.String _zipCode, long _creditScore, Borrower _spouse,
      Bankruptcy _latestBankruptcy) {
    this._firstName = _firstName;
    this._lastName = _lastName;
    this._birthDate = _birthDate;
    this._SSN = _SSN;
    this._yearlyIncome = _yearlyIncome;
    this._zipCode = _zipCode;
    this._creditScore = _creditScore;
    this._spouse = _spouse;
    this._latestBankruptcy = _latestBankruptcy;
  }

  public Borrower() {
  }

}
