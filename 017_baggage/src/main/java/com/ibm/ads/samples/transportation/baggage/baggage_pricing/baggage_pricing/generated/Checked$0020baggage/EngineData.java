/*
 * Holds the one ruleset parameter of the Checked baggage node, checkedBaggage, and lets the rules
 * engine read and write it by name. The static signature declares it as an in-out parameter of the
 * Baggage type. The get, put and getAllVars methods each route the name to the matching field. The
 * signature, both switch cases and the name list must therefore be changed together.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Checked$0020baggage;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
  /**
   * Built once at class load, so every instance shares it and getSignature returns it.
   */
  public static final EngineSignature __signature = initSignature();

  public EngineSignature getSignature() { return __signature; }

  public EngineData(RunContext r, EngineServices e) {
    super(r,e);
  }

  public EngineData(EngineServices e) {
    this(null, e);
  }

  public com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage checkedBaggage = null;

  public Object get(String paramName) {
    // a null name matches no case and ends in the error path
    switch (paramName == null ? "" : paramName) {
      case "checkedBaggage": return checkedBaggage;
    }
    return wrongRulesetParameter(paramName);
  }

  public ArrayList<String> getAllVars() {
    // Capacity 1 matches the single name that getAllVars0 adds.
    ArrayList<String> vars = new ArrayList<String>(1);
    getAllVars0(vars);
    return vars;
  }

	public void update() {
		
	}

	public void reset() {
		// Puts the parameter back to null and sets the inherited allowUpdate flag to true,
		// returning the object to its starting state.
		checkedBaggage = null;
		this.allowUpdate = true;
	}

  /**
   * Fills the caller's list in place rather than returning a new one.
   */
  protected static void getAllVars0(ArrayList<String> vars) {
    vars.add("checkedBaggage");
  }

  public void put(String paramName, Object value) {
    switch (paramName == null ? "" : paramName) {
      // A value that is not a Baggage fails the cast with ClassCastException. A null value passes
      // the cast and clears the field.
      case "checkedBaggage" : { this.checkedBaggage = (com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage) value; break; }
      default: { wrongRulesetParameter(paramName); }
    }
  }


  private static EngineSignature initSignature() {
    
    EngineSignature.Parameter[] __params = new EngineSignature.Parameter[1];

    __params[0] = new EngineSignatureImpl.ParameterImpl("checkedBaggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);

    return new EngineSignatureImpl(__params);

  }
}
