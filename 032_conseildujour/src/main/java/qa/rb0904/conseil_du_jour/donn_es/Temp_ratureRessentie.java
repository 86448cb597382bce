package qa.rb0904.conseil_du_jour.donn_es;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * JSON carries the French labels, such as "Chaud", not the constant names like chaud1. Other
 * strings fail to deserialize.
 */
@JsonTypeName("TempératureRessentie")
public enum TempératureRessentie {
    @JsonProperty("Agréable") agréable1,
    @JsonProperty("Chaud") chaud1,
    @JsonProperty("Froid") froid1;
}
