/*
 * Lists the genders a customer record can hold; JSON uses capitalised names, for example "Male".
 */
package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("gender")
public  enum Gender {
	@JsonProperty("Female")
	female, 
	@JsonProperty("Male")
	male, 
	@JsonProperty("Other")
	other
}
