/*
 * Result type of Gallevan's decision, describing a car's availability; JSON names equal the
 * constant names.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("CarStatus")
public enum CarStatus {

   @JsonProperty("available")
   available,
   @JsonProperty("inNeedOfMaintenance")
   inNeedOfMaintenance,
   @JsonProperty("notAvailable")
   notAvailable,
}
