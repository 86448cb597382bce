/*
 * Lists the four customer loyalty tiers, each written to and read from JSON under its own name.
 * They are declared alphabetically, so ordinal() does not rank them.
 */
package com.ibm.ads.samples.retail.shopping_cart.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("Status")
public enum Status {
	@JsonProperty("Bronze")
	Bronze,

	@JsonProperty("Gold")
	Gold,

	@JsonProperty("Platinum")
	Platinum,

	@JsonProperty("Silver")
	Silver,
}
