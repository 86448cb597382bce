package com.ibm.ads.samples.retail.loyalty_program.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A coupon given to a customer: a percentage off the items of a category, or off one product
 * (the product of the week). Either category or product may be null.
 */
@JsonTypeName("Coupon")
public class Coupon {
	@JsonProperty("category")
	protected String _category;
	
	@JsonProperty("product")
	protected String _product;
	
	/**
	 * A primitive double, so a missing "percentage" reads as 0.0.
	 */
	@JsonProperty("percentage")
	protected double _percentage;
	

	@JsonProperty("category")
	public String getCategory() {
		return _category;
	}
	
	@JsonProperty("category")
	public void setCategory(String category) {
		_category = category;
	}
	
	@JsonProperty("product")
	public String getProduct() {
		return _product;
	}
	
	@JsonProperty("product")
	public void setProduct(String product) {
		_product = product;
	}
	
	@JsonProperty("percentage")
	public double getPercentage() {
		return _percentage;
	}
	
	@JsonProperty("percentage")
	public void setPercentage(double percentage) {
		_percentage = percentage;
	}
	

	/**
	 * Category and product may be null; nothing here checks them.
	 */
	public Coupon(String _category, String _product, double _percentage) {
		super();
		
		this._category =  _category;
		this._product =  _product;
		this._percentage =  _percentage;
	}

	/**
	 * Used for JSON reading: the fields start as null, null and 0.0 until the setters run.
	 */
	public Coupon() {
		super();
	}
}
