/*
 * Lists the four rate plans; JSON uses capitalised names, for example "Gold" for gold and
 * "Premium" for premium.
 */
package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("ratePlan")
public  enum RatePlan {
	@JsonProperty("Basic")
	basic, 
	@JsonProperty("Essentials")
	essentials, 
	@JsonProperty("Gold")
	gold, 
	@JsonProperty("Premium")
	premium
}
