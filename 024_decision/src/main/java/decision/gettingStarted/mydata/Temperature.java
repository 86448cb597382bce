/*
 * Lists the three temperature levels, which Jackson reads and writes as their lowercase names.
 */
package decision.gettingStarted.mydata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("temperature")
public enum Temperature {

	@JsonProperty("cold")
	cold,

	@JsonProperty("hot")
	hot,

	@JsonProperty("warm")
	warm
}
