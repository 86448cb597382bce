/*
 * Holds the three parts of a social security number as a Jackson-mapped bean; each field and its
 * accessors share one JSON name, and this class never joins or checks the parts.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * The three parts of a social security number, kept as strings so leading zeros survive.
 */
@JsonTypeName(value = "SSN")
public class SSN {

	@JsonProperty(value = "areaNumber")
	protected java.lang.String _areaNumber;

	@JsonProperty(value = "groupCode")
	protected java.lang.String _groupCode;

	@JsonProperty(value = "serialNumber")
	protected java.lang.String _serialNumber;

	@JsonProperty(value = "areaNumber")
	public java.lang.String getAreaNumber(){
		return this._areaNumber;
	}

	@JsonProperty(value = "areaNumber")
	public void setAreaNumber(java.lang.String areaNumber){
		this._areaNumber=areaNumber;
	}

	@JsonProperty(value = "groupCode")
	public java.lang.String getGroupCode(){
		return this._groupCode;
	}

	@JsonProperty(value = "groupCode")
	public void setGroupCode(java.lang.String groupCode){
		this._groupCode=groupCode;
	}

	@JsonProperty(value = "serialNumber")
	public java.lang.String getSerialNumber(){
		return this._serialNumber;
	}

	@JsonProperty(value = "serialNumber")
	public void setSerialNumber(java.lang.String serialNumber){
		this._serialNumber=serialNumber;
	}

	/**
	 * Jackson creates the object through this constructor and then sets each part; any part absent
	 * from the JSON stays null.
	 */
	public SSN(){
		;
	}

}
