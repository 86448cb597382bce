/*
 * Holds the data of one loan applicant as a Jackson-mapped bean: each field and its getter and
 * setter carry the same JSON property name, so reading and writing JSON go through one name per
 * property. Nested SSN and Bankruptcy objects and a spouse of the same type make the data a tree,
 * and no value is checked or defaulted, so each field stays null until set.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * The person asking for the loan. Credit score and yearly income are boxed Longs because the
 * rules read them with longValue() and doubleValue().
 */
@JsonTypeName(value = "borrower")
public class Borrower {

	/**
	 * The JSON property is "SSN" in capitals while the field is _SSN; the annotation, not the
	 * field name, decides what appears in JSON.
	 */
	@JsonProperty(value = "SSN")
	protected SSN _SSN;

	@JsonProperty(value = "birthDate")
	protected java.time.ZonedDateTime _birthDate;

	@JsonProperty(value = "creditScore")
	protected java.lang.Long _creditScore;

	@JsonProperty(value = "firstName")
	protected java.lang.String _firstName;

	@JsonProperty(value = "lastName")
	protected java.lang.String _lastName;

	@JsonProperty(value = "latestBankruptcy")
	protected Bankruptcy _latestBankruptcy;

	/**
	 * Same type as the enclosing class, so a spouse is a full Borrower with its own SSN, income
	 * and possibly its own spouse.
	 */
	@JsonProperty(value = "spouse")
	protected Borrower _spouse;

	@JsonProperty(value = "yearlyIncome")
	protected java.lang.Long _yearlyIncome;

	@JsonProperty(value = "zipCode")
	protected java.lang.String _zipCode;

	@JsonProperty(value = "SSN")
	public SSN getSSN(){
		return this._SSN;
	}

	@JsonProperty(value = "SSN")
	public void setSSN(SSN SSN){
		this._SSN=SSN;
	}

	@JsonProperty(value = "birthDate")
	public java.time.ZonedDateTime getBirthDate(){
		return this._birthDate;
	}

	@JsonProperty(value = "birthDate")
	public void setBirthDate(java.time.ZonedDateTime birthDate){
		this._birthDate=birthDate;
	}

	@JsonProperty(value = "creditScore")
	public java.lang.Long getCreditScore(){
		return this._creditScore;
	}

	@JsonProperty(value = "creditScore")
	public void setCreditScore(java.lang.Long creditScore){
		this._creditScore=creditScore;
	}

	@JsonProperty(value = "firstName")
	public java.lang.String getFirstName(){
		return this._firstName;
	}

	@JsonProperty(value = "firstName")
	public void setFirstName(java.lang.String firstName){
		this._firstName=firstName;
	}

	@JsonProperty(value = "lastName")
	public java.lang.String getLastName(){
		return this._lastName;
	}

	@JsonProperty(value = "lastName")
	public void setLastName(java.lang.String lastName){
		this._lastName=lastName;
	}

	@JsonProperty(value = "latestBankruptcy")
	public Bankruptcy getLatestBankruptcy(){
		return this._latestBankruptcy;
	}

	@JsonProperty(value = "latestBankruptcy")
	public void setLatestBankruptcy(Bankruptcy latestBankruptcy){
		this._latestBankruptcy=latestBankruptcy;
	}

	@JsonProperty(value = "spouse")
	public Borrower getSpouse(){
		return this._spouse;
	}

	@JsonProperty(value = "spouse")
	public void setSpouse(Borrower spouse){
		this._spouse=spouse;
	}

	@JsonProperty(value = "yearlyIncome")
	public java.lang.Long getYearlyIncome(){
		return this._yearlyIncome;
	}

	@JsonProperty(value = "yearlyIncome")
	public void setYearlyIncome(java.lang.Long yearlyIncome){
		this._yearlyIncome=yearlyIncome;
	}

	@JsonProperty(value = "zipCode")
	public java.lang.String getZipCode(){
		return this._zipCode;
	}

	@JsonProperty(value = "zipCode")
	public void setZipCode(java.lang.String zipCode){
		this._zipCode=zipCode;
	}

	/**
	 * Lets Jackson instantiate the bean before it fills in the properties.
	 */
	public Borrower(){
		;
	}

}
