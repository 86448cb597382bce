package com.ibm.ads.samples.retail.loyalty_program.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON form of a loyalty-program member. The status ("Bronze", "Silver", "Gold", "Platinum", or
 * null when the customer has none yet) drives the discount, wallet and upgrade tables; totalAmount is
 * what the customer has spent so far and wallet the credit kept for later purchases. The coupon and
 * offer lists start empty, and the rules add to them.
 */
@JsonTypeName("Customer")
public class Customer {
	@JsonProperty("name")
	protected String _name;
	
	@JsonProperty("status")
	protected String _status;
	
	/**
	 * A primitive double, so a missing "totalAmount" or "wallet" reads as 0.0.
	 */
	@JsonProperty("totalAmount")
	protected double _totalAmount;
	
	@JsonProperty("wallet")
	protected double _wallet;
	
	@JsonProperty("coupons")
	protected List<Coupon> _coupons = new ArrayList<>();
	
	@JsonProperty("offers")
	protected List<Offer> _offers = new ArrayList<>();
	

	@JsonProperty("name")
	public String getName() {
		return _name;
	}
	
	@JsonProperty("name")
	public void setName(String name) {
		_name = name;
	}
	
	@JsonProperty("status")
	public String getStatus() {
		return _status;
	}
	
	@JsonProperty("status")
	public void setStatus(String status) {
		_status = status;
	}
	
	@JsonProperty("totalAmount")
	public double getTotalAmount() {
		return _totalAmount;
	}
	
	@JsonProperty("totalAmount")
	public void setTotalAmount(double totalAmount) {
		_totalAmount = totalAmount;
	}
	
	@JsonProperty("wallet")
	public double getWallet() {
		return _wallet;
	}
	
	@JsonProperty("wallet")
	public void setWallet(double wallet) {
		_wallet = wallet;
	}
	
	@JsonProperty("coupons")
	public List<Coupon> getCoupons() {
		return _coupons;
	}
	
	@JsonProperty("coupons")
	public void setCoupons(List<Coupon> coupons) {
		// Keeps the given list, which may be null, in place of the initial empty one.
		_coupons = coupons;
	}
	
	@JsonProperty("offers")
	public List<Offer> getOffers() {
		return _offers;
	}
	
	@JsonProperty("offers")
	public void setOffers(List<Offer> offers) {
		_offers = offers;
	}
	

	/**
	 * The lists are kept as given, not copied.
	 */
	public Customer(String _name, String _status, double _totalAmount, double _wallet, List<Coupon> _coupons, List<Offer> _offers) {
		super();
		
		this._name =  _name;
		this._status =  _status;
		this._totalAmount =  _totalAmount;
		this._wallet =  _wallet;
		this._coupons =  _coupons;
		// Field initializers run before this body, so null lists passed here replace the empty
		// defaults.
		this._offers =  _offers;
	}

	public Customer() {
		super();
	}
}
