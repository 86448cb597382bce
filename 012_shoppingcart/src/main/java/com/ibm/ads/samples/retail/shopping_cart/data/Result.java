/*
 * Carries three numeric values (given discount, loyalty points and price) as a Jackson-mapped bean
 * with one getter and setter per field. Each field is a primitive double, so a JSON key that is
 * absent leaves it at 0.0, not null.
 */
package com.ibm.ads.samples.retail.shopping_cart.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("Result")
public class Result {
	@JsonProperty("givenDiscount")
	protected double _givenDiscount;
	
	@JsonProperty("loyaltyPoints")
	protected double _loyaltyPoints;
	
	@JsonProperty("price")
	protected double _price;
	

	@JsonProperty("givenDiscount")
	public double getGivenDiscount() {
		return _givenDiscount;
	}
	
	@JsonProperty("givenDiscount")
	public void setGivenDiscount(double givenDiscount) {
		_givenDiscount = givenDiscount;
	}
	
	@JsonProperty("loyaltyPoints")
	public double getLoyaltyPoints() {
		return _loyaltyPoints;
	}
	
	@JsonProperty("loyaltyPoints")
	public void setLoyaltyPoints(double loyaltyPoints) {
		_loyaltyPoints = loyaltyPoints;
	}
	
	@JsonProperty("price")
	public double getPrice() {
		return _price;
	}
	
	@JsonProperty("price")
	public void setPrice(double price) {
		_price = price;
	}
	

	/**
	 * The arguments go in the order discount, points, price. All three are doubles, so swapped
	 * arguments still compile.
	 */
	public Result(double _givenDiscount, double _loyaltyPoints, double _price) {
		super();
		
		this._givenDiscount =  _givenDiscount;
		this._loyaltyPoints =  _loyaltyPoints;
		this._price =  _price;
	}

	/**
	 * Used by Jackson. Every field starts at 0.0 until its setter runs.
	 */
	public Result() {
		super();
	}
}
