/*
 * Holds a customer's name and loyalty status as a plain bean. Jackson maps the JSON keys "name"
 * and "status" to the fields. Discount passes an instance of it, with the item list, to the rule
 * engine.
 */
package com.ibm.ads.samples.retail.shopping_cart.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("Customer")
public class Customer {
	@JsonProperty("name")
	protected String _name;
	
	@JsonProperty("status")
	protected Status _status;
	

	@JsonProperty("name")
	public String getName() {
		return _name;
	}
	
	@JsonProperty("name")
	public void setName(String name) {
		_name = name;
	}
	
	@JsonProperty("status")
	public Status getStatus() {
		return _status;
	}
	
	@JsonProperty("status")
	public void setStatus(Status status) {
		_status = status;
	}
	

	/**
	 * Stores both arguments as given, with no null check. The no-argument constructor leaves both
	 * fields null for Jackson to fill through the setters.
	 */
	public Customer(String _name, Status _status) {
		super();
		
		this._name =  _name;
		this._status =  _status;
	}

	public Customer() {
		super();
	}
}
