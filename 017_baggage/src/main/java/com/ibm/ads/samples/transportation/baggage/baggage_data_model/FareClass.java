/*
 * Lists the four fare classes; each constant uses a capitalized JSON name, so premiumEconomy reads
 * and writes as "PremiumEconomy".
 */
package com.ibm.ads.samples.transportation.baggage.baggage_data_model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("FareClass")
@VocabularyLabel(value = "Fare Class", locale = "en_US")
public enum FareClass {

	@JsonProperty("Business")
	business,

	@JsonProperty("Economy")
	economy,

	@JsonProperty("First")
	first,

	@JsonProperty("PremiumEconomy")
	premiumEconomy

}
