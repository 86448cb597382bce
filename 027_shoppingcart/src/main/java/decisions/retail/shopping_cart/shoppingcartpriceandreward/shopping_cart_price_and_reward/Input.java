/*
 * Holds the two decision inputs, customer and shoppingCart, as public fields. It converts them to
 * and from a string-keyed map and can fill them with example objects.
 * Shopping_cart_price_and_reward copies the two fields into the engine data before it runs the
 * engine.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import com.ibm.ads.samples.retail.shopping_cart.data.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@GeneratedWrapperType
public class Input implements ConvenientInput {

	public Customer customer;
	public ShoppingCart shoppingCart;

	public ShoppingCart createExampleOfShoppingCart1() {
		ShoppingCart shoppingCart1 = new ShoppingCart();
		
		// The single-item list is copied into an ArrayList, so the cart's item list can grow,
		// unlike the fixed singleton list.
		shoppingCart1.setItems(new ArrayList<Item>(Collections.singletonList(createExampleOfItem2())));
	
		shoppingCart1.setPrice(1.5);
	
		return shoppingCart1;
	}

	public Item createExampleOfItem2() {
		Item item2 = new Item();
		
	
		item2.setName("<name>");
	
		item2.setPrice(1.5);
	
		return item2;
	}

	@SuppressWarnings("unchecked")
	public void set(Map<String, Object> map) {
		// Only keys that are present overwrite a field. A missing key keeps the current value,
		// while a key mapped to null sets the field to null. A value of the wrong type fails the
		// cast with ClassCastException.
		if (map.containsKey("customer"))
			this.customer = (Customer) map.get("customer");
			
		if (map.containsKey("shoppingCart"))
			this.shoppingCart = (ShoppingCart) map.get("shoppingCart");
		
	}

	public Map<String, Object> asMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// Both keys are always written, even when a field is null, so the map always has two
		// entries.
		map.put("customer", this.customer);
		map.put("shoppingCart", this.shoppingCart);
		return map;
	}

	public Customer createExampleOfCustomer0() {
		Customer customer0 = new Customer();
		
	
		customer0.setName("<name>");
	
		customer0.setStatus(Status.Bronze);
	
		return customer0;
	}

	/**
	 * Fills both fields with example data: a Bronze customer, and a cart whose price is 1.5 and
	 * whose one item is also priced 1.5.
	 */
	public void initExample(){
		this.customer = createExampleOfCustomer0();
		
		this.shoppingCart = createExampleOfShoppingCart1();
		
	}

	public String toString() {
		StringBuilder result = new StringBuilder();

		result.append("customer = " + customer);
			result.append(", ");

		result.append("shoppingCart = " + shoppingCart);

		return result.toString();
	}

}
