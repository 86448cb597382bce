/*
 * Lists where a customer may live; JSON names match the constant names exactly, for example
 * "urban".
 */
package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("location")
public  enum Location {
	@JsonProperty("country")
	country, 
	@JsonProperty("suburban")
	suburban, 
	@JsonProperty("urban")
	urban
}
