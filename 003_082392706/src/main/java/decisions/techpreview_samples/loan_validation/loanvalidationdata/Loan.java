/*
 * Carries a loan request as a Jackson-mapped bean whose fields and accessors share one JSON name
 * each. Only amount and startDate can be null; the loan-to-value ratio and the payment count are
 * primitives that read 0 until set.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A loan request: the amount, the loan-to-value ratio, the number of monthly payments and the start date.
 * Amount is a boxed Long because the validation rule reads it with longValue().
 */
@JsonTypeName(value = "loan")
public class Loan {

	@JsonProperty(value = "amount")
	protected java.lang.Long _amount;

	@JsonProperty(value = "loanToValue")
	protected double _loanToValue;

	/**
	 * Primitive long, so a JSON document without this property leaves it at 0, which cannot be
	 * told apart from an explicit zero.
	 */
	@JsonProperty(value = "numberOfMonthlyPayments")
	protected long _numberOfMonthlyPayments;

	@JsonProperty(value = "startDate")
	protected java.time.ZonedDateTime _startDate;

	@JsonProperty(value = "amount")
	public java.lang.Long getAmount(){
		return this._amount;
	}

	@JsonProperty(value = "amount")
	public void setAmount(java.lang.Long amount){
		this._amount=amount;
	}

	@JsonProperty(value = "loanToValue")
	public double getLoanToValue(){
		return this._loanToValue;
	}

	@JsonProperty(value = "loanToValue")
	public void setLoanToValue(double loanToValue){
		this._loanToValue=loanToValue;
	}

	@JsonProperty(value = "numberOfMonthlyPayments")
	public long getNumberOfMonthlyPayments(){
		return this._numberOfMonthlyPayments;
	}

	@JsonProperty(value = "numberOfMonthlyPayments")
	public void setNumberOfMonthlyPayments(long numberOfMonthlyPayments){
		this._numberOfMonthlyPayments=numberOfMonthlyPayments;
	}

	@JsonProperty(value = "startDate")
	public java.time.ZonedDateTime getStartDate(){
		return this._startDate;
	}

	@JsonProperty(value = "startDate")
	public void setStartDate(java.time.ZonedDateTime startDate){
		this._startDate=startDate;
	}

	/**
	 * Needed by Jackson, which instantiates the bean before setting its properties; all fields
	 * start at null or 0.
	 */
	public Loan(){
		;
	}

}
