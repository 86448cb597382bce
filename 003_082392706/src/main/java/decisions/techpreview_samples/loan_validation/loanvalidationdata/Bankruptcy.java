/*
 * A Jackson-bound bean for a borrower's bankruptcy, holding its chapter, date and reason. Each
 * property uses the same JSON name on both the field and its accessors, so Jackson maps them as
 * one property. Its type name is "bankruptcy".
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * The borrower's latest bankruptcy; the Preparation rules only test whether there is one.
 */
@JsonTypeName(value = "bankruptcy")
public class Bankruptcy {

	@JsonProperty(value = "chapter")
	protected long _chapter;

	@JsonProperty(value = "date")
	protected java.time.ZonedDateTime _date;

	@JsonProperty(value = "reason")
	protected java.lang.String _reason;

	@JsonProperty(value = "chapter")
	public long getChapter(){
		return this._chapter;
	}

	@JsonProperty(value = "chapter")
	public void setChapter(long chapter){
		this._chapter=chapter;
	}

	@JsonProperty(value = "date")
	public java.time.ZonedDateTime getDate(){
		return this._date;
	}

	@JsonProperty(value = "date")
	public void setDate(java.time.ZonedDateTime date){
		this._date=date;
	}

	@JsonProperty(value = "reason")
	public java.lang.String getReason(){
		return this._reason;
	}

	@JsonProperty(value = "reason")
	public void setReason(java.lang.String reason){
		this._reason=reason;
	}

	/**
	 * Jackson needs this no-argument constructor to create the object before it sets the
	 * properties.
	 */
	public Bankruptcy(){
		;
	}

}
