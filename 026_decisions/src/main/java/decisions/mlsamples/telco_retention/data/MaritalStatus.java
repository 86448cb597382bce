/*
 * Lists a customer's marital status; JSON uses capitalised names such as "Married" for married.
 */
package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("maritalStatus")
public  enum MaritalStatus {
	@JsonProperty("Divorced")
	divorced, 
	@JsonProperty("Married")
	married, 
	@JsonProperty("Single")
	single
}
