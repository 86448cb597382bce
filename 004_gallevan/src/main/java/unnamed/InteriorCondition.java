/*
 * Interior state of a returned car, used by CarReturnRecord; JSON names equal the constant names.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("InteriorCondition")
public enum InteriorCondition {

   @JsonProperty("dirty")
   dirty,
   @JsonProperty("excellent")
   excellent,
   @JsonProperty("fair")
   fair,
}
