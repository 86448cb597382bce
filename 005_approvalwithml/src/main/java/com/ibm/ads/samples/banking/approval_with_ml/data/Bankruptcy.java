/*
 * Describes a borrower's bankruptcy record (chapter, date and reason) as a Jackson-mapped bean,
 * and Borrower refers to one through its latestBankruptcy property.
 */
package com.ibm.ads.samples.banking.approval_with_ml.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("bankruptcy")
public class Bankruptcy {
  @JsonProperty("chapter")
  protected long _chapter;

  @JsonProperty("chapter")
  public long getChapter() {
    return _chapter;
  }

  @JsonProperty("chapter")
  public void setChapter(long _chapter) {
    this._chapter = _chapter;
  }

  @JsonProperty("date")
  protected java.time.LocalDate _date;

  @JsonProperty("date")
  public java.time.LocalDate getDate() {
    return _date;
  }

  @JsonProperty("date")
  public void setDate(java.time.LocalDate _date) {
    this._date = _date;
  }

  @JsonProperty("reason")
  protected java.lang.String _reason;

  @JsonProperty("reason")
  public java.lang.String getReason() {
    return _reason;
  }

  @JsonProperty("reason")
  public void setReason(java.lang.String _reason) {
    this._reason = _reason;
  }

  /**
   * The argument order (date, chapter, reason) differs from the field declaration order, so
   * callers must follow this order and not the fields'.
   */
  public Bankruptcy(java.time.LocalDate _date, long _chapter, java.lang.String _reason) {
    this._date = _date;
    this._chapter = _chapter;
    this._reason = _reason;
  }

  /**
   * Used when Jackson builds the object from JSON; any key missing from the input leaves chapter
   * at 0 and date and reason null.
   */
  public Bankruptcy() {
  }

}
