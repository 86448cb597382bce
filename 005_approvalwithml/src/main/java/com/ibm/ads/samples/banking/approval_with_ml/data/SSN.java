/*
 * Holds an SSN as three separate strings (area number, group code and serial number), each mapped
 * by Jackson under its own key and referenced from Borrower. Because they are strings, leading
 * zeros are kept, so "012" stays three characters where a numeric type would give 12.
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("SSN")
public class SSN {
  @JsonProperty("areaNumber")
  protected java.lang.String _areaNumber;

  @JsonProperty("areaNumber")
  public java.lang.String getAreaNumber() {
    return _areaNumber;
  }

  @JsonProperty("areaNumber")
  public void setAreaNumber(java.lang.String _areaNumber) {
    this._areaNumber = _areaNumber;
  }

  @JsonProperty("groupCode")
  protected java.lang.String _groupCode;

  @JsonProperty("groupCode")
  public java.lang.String getGroupCode() {
    return _groupCode;
  }

  @JsonProperty("groupCode")
  public void setGroupCode(java.lang.String _groupCode) {
    this._groupCode = _groupCode;
  }

  @JsonProperty("serialNumber")
  protected java.lang.String _serialNumber;

  @JsonProperty("serialNumber")
  public java.lang.String getSerialNumber() {
    return _serialNumber;
  }

  @JsonProperty("serialNumber")
  public void setSerialNumber(java.lang.String _serialNumber) {
    this._serialNumber = _serialNumber;
  }

  /**
   * Arguments run in area, group, serial order, and since all three are String, a mix-up compiles
   * without warning.
   */
  public SSN(java.lang.String _areaNumber, java.lang.String _groupCode, java.lang.String _serialNumber) {
    this._areaNumber = _areaNumber;
    this._groupCode = _groupCode;
    this._serialNumber = _serialNumber;
  }

  public SSN() {
  }

}
