/*
 * Holds the three ruleset parameters of the Extra bag fees decision and lets the rules engine read
 * and write them by name. These are extraBagFees and extraBags, both Double, and initialBooking, a
 * Booking. The static signature lists all three as in-out parameters, in the same order that
 * getAllVars7 reports them. The get and put switches map each name to its field. A new parameter
 * therefore needs a field, a signature entry, a list entry and a case in both switches.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
  /**
   * Built at class load and shared by every instance. SEQEngineDefinition returns this same object
   * as its signature.
   */
  public static final EngineSignature __signature = initSignature();

  public EngineSignature getSignature() { return __signature; }

  public EngineData(RunContext r, EngineServices e) {
    super(r,e);
  }

  public EngineData(EngineServices e) {
    this(null, e);
  }

  /**
   * Adds the names in the same order as the signature entries, filling the caller's list in place.
   */
  protected static void getAllVars7(ArrayList<String> vars) {
    vars.add("extraBagFees");
    vars.add("extraBags");
    vars.add("initialBooking");
  }

  public Object get(String paramName) {
    // a null name matches no case and ends in the error path
    switch (paramName == null ? "" : paramName) {
      case "extraBagFees": return extraBagFees;
      case "extraBags": return extraBags;
      case "initialBooking": return initialBooking;
    }
    return wrongRulesetParameter(paramName);
  }

  public ArrayList<String> getAllVars() {
    // Capacity 3 matches the three names that getAllVars7 adds.
    ArrayList<String> vars = new ArrayList<String>(3);
    getAllVars7(vars);
    return vars;
  }

	public void update() {
		
	}

	public void reset() {
		// Sets all three parameters back to null and turns updates back on through the inherited
		// allowUpdate flag.
		initialBooking = null;
		extraBagFees = null;
		extraBags = null;
		this.allowUpdate = true;
	}

  public void put(String paramName, Object value) {
    switch (paramName == null ? "" : paramName) {
      // Both Double fields accept only a Double or null. A boxed Integer such as 2 fails the cast
      // with ClassCastException.
      case "extraBagFees" : { this.extraBagFees = (java.lang.Double) value; break; }
      case "extraBags" : { this.extraBags = (java.lang.Double) value; break; }
      // An object that is not a Booking fails this cast in the same way, while a null value clears
      // the field.
      case "initialBooking" : { this.initialBooking = (com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking) value; break; }
      default: { wrongRulesetParameter(paramName); }
    }
  }

  
  private static EngineSignature initSignature() {
    
    // Array size 3 matches the three parameters; the index of each entry fixes its position in the
    // signature.
    EngineSignature.Parameter[] __params = new EngineSignature.Parameter[3];

    __params[0] = new EngineSignatureImpl.ParameterImpl("extraBagFees", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    __params[1] = new EngineSignatureImpl.ParameterImpl("extraBags", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    __params[2] = new EngineSignatureImpl.ParameterImpl("initialBooking", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking", InoutModifier.INOUT, null, null, 0);

    return new EngineSignatureImpl(__params);

  }

  public java.lang.Double extraBagFees = null;
  public java.lang.Double extraBags = null;
  public com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking initialBooking = null;
}
