package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

/**
 * A convenient input holder for running {@link com.ibm.ads.samples.retail.loyalty_program.wallet_reward.Wallet_reward Wallet_reward}. It comes with an example and a map representation.
 * 
 * @see #asMap()
 * @see #set(Map)
 * @see #initExample()
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {

/**The purchase amount*/
public Double purchase;
/**The customer as a customer data object*/
public com.ibm.ads.samples.retail.loyalty_program.data.Customer customer;

	/**
	 * Initializes {@link Input} directly from a map. A key present with a null value sets the field
	 * to null, while a missing key keeps the old value.
	 *
	 * @param input Map containing inputs with their associated value.
	 */
	@Override
	public void set(Map<String, Object> input) {
		// A value of the wrong type fails here with ClassCastException; for example an Integer 100
		// for purchase is rejected because the field is a Double.
		if (input.containsKey("purchase")) {
			this.purchase = (Double) input.get("purchase");
		}
		if (input.containsKey("customer")) {
			this.customer = (com.ibm.ads.samples.retail.loyalty_program.data.Customer) input.get("customer");
		}
	}

	/**
	 * Translate {@link Input} into an usable inputs/values map with input names as keys.
	 *
	 * @return Current {@link Input} as a map.
	 */
	@Override
	public Map <String, Object> asMap() {
		// Both keys are always put, even with null values, so set(asMap()) restores every field,
		// nulls included.
		HashMap<String, Object> map = new HashMap<>();
		map.put("purchase", this.purchase);
		map.put("customer", this.customer);
		return map;
	}

	/**
	 * Initializes with a simple set of inputs and values: placeholder names, one item of price 1.5,
	 * a Bronze customer.
	 */
	@Override
	public void initExample() {
		this.purchase = 1.5;
		this.customer = new com.ibm.ads.samples.retail.loyalty_program.data.Customer();
		this.customer.setName("<name>");
		this.customer.setStatus("Bronze");
	}

	/**
	 * Prints the fields as "name = value" pairs, using each object's own toString.
	 */
	@Override public String toString() {
		StringBuilder sb = new StringBuilder();
		// A null field prints as "null", and the customer prints with its own toString.
		sb.append("purchase").append(" = ").append(this.purchase).append(", ");
		sb.append("customer").append(" = ").append(this.customer);
		return sb.toString();
	}

}
