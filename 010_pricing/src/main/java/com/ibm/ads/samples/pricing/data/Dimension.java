/*
 * Enumerates the size values that Shipment holds: letter, pack1, pack2 and pack3. JSON uses
 * capitalized names such as "Pack2".
 */
package com.ibm.ads.samples.pricing.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("Dimension")
@VocabularyLabel(value="Dimension", locale="en_US")
public enum Dimension {
	@JsonProperty("Letter")
	letter,
	@JsonProperty("Pack1")
	pack1,
	@JsonProperty("Pack2")
	pack2,
	@JsonProperty("Pack3")
	pack3
}
