/*
 * Carries a grade string with an accompanying message, mapped by Jackson under "grade" and
 * "message"; neither value is checked, so either may be null or any text.
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("grade")
public class Grade {
  @JsonProperty("grade")
  protected java.lang.String _grade;

  @JsonProperty("grade")
  public java.lang.String getGrade() {
    return _grade;
  }

  @JsonProperty("grade")
  public void setGrade(java.lang.String _grade) {
    this._grade = _grade;
  }

  @JsonProperty("message")
  protected java.lang.String _message;

  @JsonProperty("message")
  public java.lang.String getMessage() {
    return _message;
  }

  @JsonProperty("message")
  public void setMessage(java.lang.String _message) {
    this._message = _message;
  }

  public Grade(java.lang.String _grade, java.lang.String _message) {
    this._grade = _grade;
    this._message = _message;
  }

  /**
   * Empty constructor for Jackson that leaves both fields null until the setters run.
   */
  public Grade() {
  }

}
