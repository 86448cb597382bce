/*
 * Records whether insurance is required and at what rate, as a Jackson bean with the keys
 * "required" and "rate".
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("insurance")
public class Insurance {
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

  @JsonProperty("required")
  protected boolean _required;

  @JsonProperty("required")
  public boolean isRequired() {
    return _required;
  }

  @JsonProperty("required")
  public void setRequired(boolean _required) {
    this._required = _required;
  }

  /**
   * Takes the flag first and the rate second, the reverse of the field declarations.
   */
  public Insurance(boolean _required, double _rate) {
    this._required = _required;
    this._rate = _rate;
  }

  public Insurance() {
  }

}
