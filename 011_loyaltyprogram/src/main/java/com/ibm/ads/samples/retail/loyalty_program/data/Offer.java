package com.ibm.ads.samples.retail.loyalty_program.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * The best offer of an order: its type, the discount rate of a Discount or Wallet offer, and the
 * coupon of a Coupon offer (null for the other types).
 */
@JsonTypeName("Offer")
public class Offer {
	@JsonProperty("type")
	protected OfferType _type;
	
	/**
	 * A boxed Double, so an absent or null "discount" stays null, unlike Coupon's primitive
	 * percentage.
	 */
	@JsonProperty("discount")
	protected Double _discount;
	
	@JsonProperty("coupon")
	protected Coupon _coupon;
	

	@JsonProperty("type")
	public OfferType getType() {
		return _type;
	}
	
	@JsonProperty("type")
	public void setType(OfferType type) {
		_type = type;
	}
	
	@JsonProperty("discount")
	public Double getDiscount() {
		return _discount;
	}
	
	@JsonProperty("discount")
	public void setDiscount(Double discount) {
		_discount = discount;
	}
	
	@JsonProperty("coupon")
	public Coupon getCoupon() {
		return _coupon;
	}
	
	@JsonProperty("coupon")
	public void setCoupon(Coupon coupon) {
		_coupon = coupon;
	}
	

	/**
	 * Any argument may be null; nothing here checks them.
	 */
	public Offer(OfferType _type, Double _discount, Coupon _coupon) {
		super();
		
		this._type =  _type;
		this._discount =  _discount;
		this._coupon =  _coupon;
	}

	public Offer() {
		super();
	}
}
