/*
 * Holds the shipping-price ruleset's three Double parameters (discount, priceBeforeDiscount,
 * shippingPrice) and gives the rule engine access to them by name. propertyIndex turns a name into
 * a slot number, and both get and put switch on that number. The name-to-index table must
 * therefore stay in step with both switches. addAllVarNames and the signature list the same three
 * names. reset sets all three back to null.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
 /**
  * Built once at class load by initSignature. SEQEngineDefinition returns this same instance as
  * its signature.
  */
 public static final EngineSignature __signature = initSignature();
 public Double shippingPrice = null;
 public Double priceBeforeDiscount = null;
 public Double discount = null;
 public EngineSignature getSignature() {return __signature;}

	/**
	 * Tests String.hashCode first, then confirms with equals, because different strings can share
	 * a hash. Null and unknown names give -1. Example: "discount" hashes to 273184065, passes
	 * equals, and yields 0.
	 */
	protected static int propertyIndex(String name) {
		int ______index = -1;
		if (name != null) {
		switch(name.hashCode()) {
			case 529481787:	if ("shippingPrice".equals(name)) ______index = 2; break;
			case -1731251319:	if ("priceBeforeDiscount".equals(name)) ______index = 1; break;
			case 273184065:	if ("discount".equals(name)) ______index = 0; break;
		}}
		return ______index;
	}
 
 public Object get(String name) {
  switch(propertyIndex(name)) {
   case 2:
    return shippingPrice;
   case 1:
    return priceBeforeDiscount;
   case 0:
    return discount;
  }
  // Names that match no slot fall through to the inherited wrongRulesetParameter, whose outcome
  // the superclass decides.
  return wrongRulesetParameter(name);
 }

 public EngineData(RunContext aturtleRunContext, EngineServices aTurtle_DefaultEngineServices) {
  super(aturtleRunContext, aTurtle_DefaultEngineServices);
 }
 
 public EngineData(EngineServices aTurtle_DefaultEngineServices) {
  this(null, aTurtle_DefaultEngineServices);
 }
 public ArrayList<String> getAllVars() {
  // The initial capacity of 3 matches the three names that addAllVarNames appends.
  ArrayList<String> result = new ArrayList<String>(3);
  addAllVarNames(result);
  return result;
 }
 public void update() {
 }
 public void reset() {
  shippingPrice = null;
  discount = null;
  priceBeforeDiscount = null;
  // allowUpdate is inherited state; reset sets it back to true along with clearing the values.
  allowUpdate = true;
 }
 protected static void addAllVarNames(ArrayList<String> result) {
  result.add("shippingPrice");
  result.add("priceBeforeDiscount");
  result.add("discount");
 }
 public void put(String name, Object value) {
  switch (propertyIndex(name)) {
   case 2:
    // The cast throws ClassCastException for a non-Double value, while null is accepted and clears
    // the field.
    shippingPrice = (Double) value;
    break;
   case 1:
    priceBeforeDiscount = (Double) value;
    break;
   case 0:
    discount = (Double) value;
    break;
  default:
   wrongRulesetParameter(name);
  }
 }
 private static EngineSignature initSignature() {
  return new EngineSignatureImpl(
  		new EngineSignature.Parameter[] { 
  			new EngineSignatureImpl.ParameterImpl("discount", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
  			new EngineSignatureImpl.ParameterImpl("shippingPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
  			new EngineSignatureImpl.ParameterImpl("priceBeforeDiscount", "java.lang.Double", InoutModifier.INOUT, null, null, 0)});
 }
}
