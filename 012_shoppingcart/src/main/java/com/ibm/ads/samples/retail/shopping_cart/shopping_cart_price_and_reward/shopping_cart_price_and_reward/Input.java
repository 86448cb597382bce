/*
 * Carries the two decision inputs, a customer and a shopping cart, as public fields and converts
 * them to and from a map keyed by "customer" and "shoppingCart". Shopping_cart_price_and_reward
 * copies these fields into the engine data. initExample fills them with a small sample for trying
 * the decision.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The wrapper for the parameters of the method shopping_cart_price_and_reward
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {

  public Customer customer;
  public ShoppingCart shoppingCart;
  public Input() {}

  /**
   * Only keys that are present overwrite a field, so a partial map leaves the other field
   * unchanged; a present key with a null value clears the field, and a value of the wrong type
   * throws ClassCastException.
   */
  public void set(Map<String, Object> source) {
    if (source.containsKey("customer")) {
      customer = (Customer) source.get("customer");
    }
    
    if (source.containsKey("shoppingCart")) {
      shoppingCart = (ShoppingCart) source.get("shoppingCart");
    }
    
  }

  /**
   * Always returns a new map with both keys, even when a field is null, so set(asMap()) restores
   * the same two references.
   */
  public Map<String, Object> asMap() {
    Map<String, Object> result = new HashMap<String, Object>();
    result.put("customer", customer);
    result.put("shoppingCart", shoppingCart);
    return result;
  }

  /**
   * Sample: a Bronze customer and a cart holding one item priced 1.5, whose cart price is also
   * 1.5.
   */
  public void initExample() {
  customer = createExampleOfCustomer0();
  shoppingCart = createExampleOfShoppingCart1();
  }
  
  
  public Customer createExampleOfCustomer0() {
    Customer result = new Customer();
    result.setName("<name>");
    result.setStatus(Status.Bronze);
    return  result;
  }
  /**
   * Produces, for example, "customer = X, shoppingCart = Y", using each field's own toString, or
   * "null" for an empty field.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("customer").append(" = ").append(customer);
    s.append(", ");
    s.append("shoppingCart").append(" = ").append(shoppingCart);
    return s.toString();
  }
  
  
  public ShoppingCart createExampleOfShoppingCart1() {
    ShoppingCart result = new ShoppingCart();
    // singletonList is immutable, so it is copied into an ArrayList to give the cart a list that
    // can be changed later.
    result.setItems(new ArrayList(Collections.singletonList(createExampleOfItem2())));
    result.setPrice(1.5d);
    return  result;
  }
  
  public Item createExampleOfItem2() {
    Item result = new Item();
    result.setName("<name>");
    result.setPrice(1.5d);
    return  result;
  }
}
