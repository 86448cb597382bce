/*
 * Lists the two transport modes that Method can hold, mapped to JSON as "Air" and "Ground".
 */
package com.ibm.ads.samples.pricing.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("Transport")
@VocabularyLabel(value="Transport", locale="en_US")
public enum Transport {
	@JsonProperty("Air")
	air,
	@JsonProperty("Ground")
	ground
}
