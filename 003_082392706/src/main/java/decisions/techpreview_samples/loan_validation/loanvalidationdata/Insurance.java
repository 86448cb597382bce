package decisions.techpreview_samples.loan_validation.loanvalidationdata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * The loan insurance: its rate and whether it is required. The constructor takes the rate first,
 * as the Eligibility sub flow and its insurance table call it.
 */
@JsonTypeName(value = "insurance")
public class Insurance {

	/**
	 * Primitive, so an absent JSON key gives 0.0 and cannot be told apart from a real zero rate.
	 */
	@JsonProperty(value = "rate")
	protected double _rate;

	@JsonProperty(value = "required")
	protected boolean _required;

	@JsonProperty(value = "rate")
	public double getRate(){
		return this._rate;
	}

	@JsonProperty(value = "rate")
	public void setRate(double rate){
		this._rate=rate;
	}

	@JsonProperty(value = "required")
	public boolean isRequired(){
		return this._required;
	}

	@JsonProperty(value = "required")
	public void setRequired(boolean required){
		this._required=required;
	}

	public Insurance(double rate, boolean required){
		this._rate = rate;
		this._required = required;
	}

	/**
	 * Used by Jackson; the fields start as 0.0 and false until the setters run.
	 */
	public Insurance(){
		;
	}

}
