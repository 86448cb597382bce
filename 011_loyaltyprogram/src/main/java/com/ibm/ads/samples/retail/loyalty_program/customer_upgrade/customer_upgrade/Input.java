package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

/**
 * A convenient input holder for running {@link com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.Customer_upgrade Customer_upgrade}. It comes with an example and a map representation.
 * 
 * @see #asMap()
 * @see #set(Map)
 * @see #initExample()
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {

/**The customer*/
public com.ibm.ads.samples.retail.loyalty_program.data.Customer customer;

	/**
	 * Initializes {@link Input} directly from a map. A key present with a null value sets the field
	 * to null, while a missing key keeps the old value.
	 *
	 * @param input Map containing inputs with their associated value.
	 */
	@Override
	public void set(Map<String, Object> input) {
		// Any value other than a Customer or null fails here with a ClassCastException.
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
		// Returns a fresh map on every call, so changes to it never reach this object. The key is
		// always present, so set(asMap()) restores the same field.
		HashMap<String, Object> map = new HashMap<>();
		map.put("customer", this.customer);
		return map;
	}

	/**
	 * Initializes with a simple set of inputs and values: placeholder names, one item of price 1.5,
	 * a Bronze customer.
	 */
	@Override
	public void initExample() {
		// Replaces any existing customer rather than editing it.
		this.customer = new com.ibm.ads.samples.retail.loyalty_program.data.Customer();
		this.customer.setName("<name>");
		this.customer.setStatus("Bronze");
	}

	/**
	 * Prints the fields as "name = value" pairs, using each object's own toString.
	 */
	@Override public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("customer").append(" = ").append(this.customer);
		return sb.toString();
	}

}
