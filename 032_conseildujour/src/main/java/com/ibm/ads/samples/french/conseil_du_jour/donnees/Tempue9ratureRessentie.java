/*
 * Three felt-temperature values, whose JSON forms are the capitalized words given in
 * @JsonProperty.
 */
package com.ibm.ads.samples.french.conseil_du_jour.donnees;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("TempératureRessentie")
public enum Tempue9ratureRessentie {
    @JsonProperty("Agréable") agréable1,
    @JsonProperty("Chaud") chaud1,
    @JsonProperty("Froid") froid1;
}
