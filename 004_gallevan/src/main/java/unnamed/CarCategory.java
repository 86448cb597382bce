/*
 * Car size classes; each constant's @JsonProperty matches its own name, so JSON uses the constant
 * names as they stand.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("CarCategory")
public enum CarCategory {

   @JsonProperty("compact")
   compact,
   @JsonProperty("fullSize")
   fullSize,
   @JsonProperty("premium")
   premium,
}
