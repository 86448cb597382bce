package com.ibm.ads.samples.retail.shopping_cart.discount.discount;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A convenient input holder for running {@link Decision Discount}. It comes with an example and a map representation.
 * 
 * @see #asMap()
 * @see #set(Map)
 * @see #initExample()
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {

/**List of items*/
public List<com.ibm.ads.samples.retail.shopping_cart.data.Item> items;
/**Customer*/
public com.ibm.ads.samples.retail.shopping_cart.data.Customer customer;
	
	/**
	 * Creates and returns an example instance of Item.
	 *
	***@return An example Item instance
	 */
	public Item createExampleOfItem0() {
	// Example values only: a placeholder name and a price of 1.5.
	com.ibm.ads.samples.retail.shopping_cart.data.Item example_0 = new com.ibm.ads.samples.retail.shopping_cart.data.Item(); 
		example_0.setName("<name>");
		example_0.setPrice((double) 1.5);
		return example_0;
	}
	
	
	/**
	 * Initializes {@link Input} directly from a map.
	 * <p>
	 * Example:
	 * 
	 * <pre>
	 * {@code
	 * Map<String, Object> inputMap =
	 *   "items" : new ArrayList<com.ibm.ads.samples.retail.shopping_cart.data.Item>(Collections.singletonList(createExampleOfItem0())),
	 *   "customer" : createExampleOfCustomer1()
	 * );
	 * Input input = new Input();
	 * input.set(inputMap);
	 * Discount decision = new Discount();
	 * decision.run(input, null);
	 * }
	 * </pre>
	 *
	 * @param input Map containing inputs with their associated value.
	 */
	@Override
	public void set(Map<String, Object> input) {	
		// Keys are checked with containsKey, so a key present with a null value sets the field to
		// null, while a missing key keeps the old value.
		if (input.containsKey("items")) {
			// Unchecked cast: a value of another type fails here with ClassCastException, but
			// wrong element types fail only when the list is read.
			this.items = (java.util.List<com.ibm.ads.samples.retail.shopping_cart.data.Item>) input.get("items");
		}
		if (input.containsKey("customer")) {
			this.customer = (com.ibm.ads.samples.retail.shopping_cart.data.Customer) input.get("customer");
		}
	}
	
	/**
	 * Translate {@link Input} into an usable inputs/values map with input names as keys. Suitable for {@link Decision#run(Map, com.ibm.decision.run.RunContext) Decision.run}.
	 * <p>
	 * Example:
	 * 
	 * <pre>
	 * {@code
	 * Input input = new Input();
	 * input.initExample();
	 * Discount decision = new Discount();
	 * Map<String, Object> output = decision.run(input.asMap());
	 * }
	 * </pre>
	 *
	 * @return Current {@link Input} as a map.
	 */
	@Override
	public Map <String, Object> asMap() {
		// Both keys are always written, even when the value is null.
		HashMap<String, Object> map = new HashMap<>();
		map.put("items", this.items);
		map.put("customer", this.customer);
		return map;
	}
	
	/**
	 * Initializes with a simple set of inputs and values. Could be used with {@link Input#asMap()} to trigger a decision run.
	 */
	@Override
	public void initExample() {
		// Wrapped in an ArrayList so the example list can be changed, unlike the singleton list.
		this.items = new ArrayList(Collections.singletonList(createExampleOfItem0()));
		this.customer = createExampleOfCustomer1();
	}

	/**
	 * Prints both fields as "items = ..., customer = ...", using each object's own toString.
	 */
	@Override public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("items").append(" = ").append(this.items).append(", ");
		sb.append("customer").append(" = ").append(this.customer);
		return sb.toString();
	}
	
	
	/**
	 * Creates and returns an example instance of Customer.
	 *
	***@return An example Customer instance
	 */
	public Customer createExampleOfCustomer1() {
	// Example values only: a placeholder name and Bronze status.
	com.ibm.ads.samples.retail.shopping_cart.data.Customer example_0 = new com.ibm.ads.samples.retail.shopping_cart.data.Customer(); 
		example_0.setName("<name>");
		example_0.setStatus(Status.Bronze);
		return example_0;
	}
	
}
