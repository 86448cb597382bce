/*
 * Holds the two ruleset parameters, weightCheck as a Results and baggage as a Baggage, and gives
 * the rule engine access to them by name. indexOfName turns a name into a slot number that get and
 * put both switch on, and an unknown name goes to the inherited wrongRulesetParameter. The static
 * signature declares both parameters as INOUT, and reset clears both before the data is used
 * again.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Weight$0020check;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
  /**
   * Built once when the class loads, and SEQEngineDefinition.getSignature returns this same
   * instance.
   */
  public static final EngineSignature __signature = initSignature();

  public EngineSignature getSignature()
  {
    return __signature;
  }
  
  public EngineData(EngineServices services) {
    // Delegates with a null run context, so this data has no run context unless the superclass
    // sets one later.
    this((RunContext) null, services);
  }

  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  /** parameters */
  public Results weightCheck;
  public Baggage baggage;

  /**
   * The hash only picks a candidate and equals confirms it, so a different name with a matching
   * hash still gives -1, and a null name gives -1 without calling hashCode. Slot 0 is baggage and
   * slot 1 is weightCheck, the reverse of the signature's order.
   */
  protected static int indexOfName(String name) {
    int index;
    switch (name == null ? -1 : name.hashCode()) {
      case -343637184: index = "baggage".equals(name) ? 0 : -1; break;
      case 2051964272: index = "weightCheck".equals(name) ? 1 : -1; break;
      default: index = -1;
    }
    return index;
  }

  public Object get(String name) {
    Object result;
    switch(indexOfName(name)) {
      case 1: result = weightCheck; break;
      case 0: result = baggage; break;
      default: result = wrongRulesetParameter(name);
    }
    return result;
  }

  protected static void addAllVars(ArrayList<String> list) {
    // Lists the names in signature order, weightCheck then baggage, not in slot order.
    list.add("weightCheck");
    list.add("baggage");
  }

  public ArrayList<String> getAllVars() {
    // A capacity of 2 fits the two parameters exactly.
    ArrayList<String> list = new ArrayList<String>(2);
    addAllVars(list);
    return list;
  }

  public void update() {
  }

  public void reset() {
    weightCheck = null;
    baggage = null;
    allowUpdate = true;
  }

  /**
   * A null value is stored as is, but a value of the wrong type fails the cast with
   * ClassCastException and leaves the field unchanged.
   */
  public void put(String name, Object value) {
    switch(indexOfName(name)) {
      case 1: weightCheck = (Results) value; break;
      case 0: baggage = (Baggage) value; break;
      default: wrongRulesetParameter(name);
    }
  }

  private static EngineSignature initSignature() { // initialize engine signature
    com.ibm.rules.engine.runtime.EngineSignature.Parameter[] params = new com.ibm.rules.engine.runtime.EngineSignature.Parameter[2];
    // Parameter 0 is weightCheck and parameter 1 is baggage, so these positions do not match the
    // slot numbers from indexOfName.
    params[0] = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("weightCheck", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
    params[1] = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("baggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);
    return new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl(params);
  }
}
