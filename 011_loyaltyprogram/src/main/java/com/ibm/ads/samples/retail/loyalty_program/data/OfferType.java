package com.ibm.ads.samples.retail.loyalty_program.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Kind of the best offer of an order: money back into the customer's wallet, a discount on the
 * price, or a coupon for a later purchase. JSON names match the constant names.
 */
@JsonTypeName("OfferType")
public enum OfferType {
	/**
	 * The annotation fixes the JSON name, so renaming a constant alone leaves its JSON name
	 * unchanged.
	 */
	@JsonProperty("Wallet")
	Wallet,

	@JsonProperty("Discount")
	Discount,

	@JsonProperty("Coupon")
	Coupon,
}
