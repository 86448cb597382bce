/*
 * Holds one setting, the matching level, as a string that Jackson reads from and writes to the
 * JSON key matching_level; a null value is left out when written.
 */
package com.ibm.p2p;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "matching_level"
})
public class Config {

    @JsonProperty("matching_level")
    private String matchingLevel;

    @JsonProperty("matching_level")
    public String getMatchingLevel() {
        return matchingLevel;
    }

    @JsonProperty("matching_level")
    public void setMatchingLevel(String matchingLevel) {
        this.matchingLevel = matchingLevel;
    }
    
    

}
