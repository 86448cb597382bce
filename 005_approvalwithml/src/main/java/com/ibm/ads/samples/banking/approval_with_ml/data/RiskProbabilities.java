/*
 * Result type of Loan_risk_score, pairing a long paymentDefault value with a double probability,
 * both mapped by Jackson under those same keys. Loan_risk_score reads it back from the engine's
 * outputMapping after execution.
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("riskProbabilities")
public class RiskProbabilities {
  @JsonProperty("paymentDefault")
  protected long _paymentDefault;

  @JsonProperty("paymentDefault")
  public long getPaymentDefault() {
    return _paymentDefault;
  }

  @JsonProperty("paymentDefault")
  public void setPaymentDefault(long _paymentDefault) {
    this._paymentDefault = _paymentDefault;
  }

  @JsonProperty("probability")
  protected double _probability;

  @JsonProperty("probability")
  public double getProbability() {
    return _probability;
  }

  @JsonProperty("probability")
  public void setProbability(double _probability) {
    this._probability = _probability;
  }

  /**
   * Neither value is range-checked, so whatever the engine or caller supplies is stored as is.
   */
  public RiskProbabilities(long _paymentDefault, double _probability) {
    this._paymentDefault = _paymentDefault;
    this._probability = _probability;
  }

  public RiskProbabilities() {
  }

}
