/*
 * Lists five frequent flyer levels with capitalized JSON names, for example platinum as
 * "Platinum"; they are declared alphabetically, which fixes their ordinal() and compareTo order.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_data_model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("FrequentFlyerLevel")
@VocabularyLabel(value = "Frequent Flyer Level", locale = "en_US")
public enum FrequentFlyerLevel {

	@JsonProperty("Bronze")
	bronze,

	@JsonProperty("Gold")
	gold,

	@JsonProperty("None")
	none,

	@JsonProperty("Platinum")
	platinum,

	@JsonProperty("Silver")
	silver

}
