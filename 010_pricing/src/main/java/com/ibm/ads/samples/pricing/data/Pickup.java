/*
 * Lists the two pickup choices that Method can hold, read and written in JSON as "Dropoff" and
 * "Pickup".
 */
package com.ibm.ads.samples.pricing.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("Pickup")
@VocabularyLabel(value="Pickup", locale="en_US")
public enum Pickup {
	@JsonProperty("Dropoff")
	dropoff,
	@JsonProperty("Pickup")
	pickup
}
