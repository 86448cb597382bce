/*
 * Holds one cart item's name and price, bound to the JSON keys "name" and "price". A list of these
 * goes, with a Customer, into each discount run.
 */
package com.ibm.ads.samples.retail.shopping_cart.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("Item")
public class Item {
	@JsonProperty("name")
	protected String _name;
	
	@JsonProperty("price")
	protected double _price;
	

	@JsonProperty("name")
	public String getName() {
		return _name;
	}
	
	@JsonProperty("name")
	public void setName(String name) {
		_name = name;
	}
	
	@JsonProperty("price")
	public double getPrice() {
		return _price;
	}
	
	@JsonProperty("price")
	public void setPrice(double price) {
		_price = price;
	}
	

	public Item(String _name, double _price) {
		super();
		
		this._name =  _name;
		this._price =  _price;
	}

	/**
	 * Leaves name null and price at 0.0, so Jackson can build an empty instance and then call the
	 * setters.
	 */
	public Item() {
		super();
	}
}
