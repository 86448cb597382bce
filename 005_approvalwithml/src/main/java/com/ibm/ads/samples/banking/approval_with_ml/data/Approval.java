/*
 * Holds an approval outcome as a yes/no flag plus a text message, mapped to and from JSON under
 * the keys "approved" and "message" by the Jackson annotations on each field and accessor.
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("approval")
public class Approval {
  @JsonProperty("approved")
  protected boolean _approved;

  @JsonProperty("approved")
  public boolean isApproved() {
    return _approved;
  }

  @JsonProperty("approved")
  public void setApproved(boolean _approved) {
    this._approved = _approved;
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

  public Approval(boolean _approved, java.lang.String _message) {
    this._approved = _approved;
    this._message = _message;
  }

  /**
   * Lets Jackson create an empty instance before calling the setters; approved stays false and
   * message null until they are set.
   */
  public Approval() {
  }

}
