/*
 * Lists the customer status values, each read and written in JSON under a capitalized name such as
 * "Gold" for gold, with en_US labels.
 */
package com.ibm.ads.samples.pricing.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("CustomerStatus")
@VocabularyLabel(value="Customer Status", locale="en_US")
public enum CustomerStatus {
	@JsonProperty("Bronze")
	bronze,
	@JsonProperty("Gold")
	gold,
	@JsonProperty("Silver")
	silver
}
