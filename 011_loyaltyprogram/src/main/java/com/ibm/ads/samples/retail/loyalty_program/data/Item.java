package com.ibm.ads.samples.retail.loyalty_program.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * JSON form of one order line. The category ("Tech", "Cosmetics", ...) and the product-of-the-week
 * flag are read by the coupon reward rules; price is a primitive double, so a missing "price" is 0.0.
 */
@JsonTypeName("Item")
public class Item {
	@JsonProperty("name")
	protected String _name;
	
	@JsonProperty("price")
	protected double _price;
	
	@JsonProperty("category")
	protected String _category;
	
	/**
	 * A missing "productOfTheWeek" reads as false.
	 */
	@JsonProperty("productOfTheWeek")
	protected boolean _productOfTheWeek;
	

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
	
	@JsonProperty("category")
	public String getCategory() {
		return _category;
	}
	
	@JsonProperty("category")
	public void setCategory(String category) {
		_category = category;
	}
	
	@JsonProperty("productOfTheWeek")
	public boolean isProductOfTheWeek() {
		return _productOfTheWeek;
	}
	
	@JsonProperty("productOfTheWeek")
	public void setProductOfTheWeek(boolean productOfTheWeek) {
		_productOfTheWeek = productOfTheWeek;
	}
	

	/**
	 * No range check, so a negative or zero price is kept as given.
	 */
	public Item(String _name, double _price, String _category, boolean _productOfTheWeek) {
		super();
		
		this._name =  _name;
		this._price =  _price;
		this._category =  _category;
		this._productOfTheWeek =  _productOfTheWeek;
	}

	/**
	 * Used for JSON reading: the fields start as null, 0.0, null and false until the setters run.
	 */
	public Item() {
		super();
	}
}
