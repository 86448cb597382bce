/*
 * Holds the single ruleset parameter "baggage" for one engine run. put stores a value cast to
 * Baggage, get reads it back, and any other parameter name is handed to wrongRulesetParameter. The
 * static signature declares that one parameter as an in/out Baggage, and getAllVars reports the
 * same name through getAllVars0. reset sets the value back to null and allowUpdate back to true.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.baggage;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  /**
   * Built once when the class loads; getSignature returns this one shared instance from every
   * EngineData.
   */
  public static final EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(final RunContext runContext, final EngineServices services) {
    super(runContext, services);
  }

  public EngineData(final EngineServices services) {
    // Delegates with a null RunContext.
    this(null, services);
  }

  public Object get(final String parameter) {
    // Calling equals on the literal means a null parameter name falls into this branch instead of
    // throwing; wrongRulesetParameter's result is returned unchanged.
    if (!"baggage".equals(parameter)) {
      return wrongRulesetParameter(parameter);
    }
    return this.baggage;
  }

  public ArrayList<String> getAllVars() {
    // Capacity 1 matches the single name that getAllVars0 adds.
    final ArrayList<String> list = new ArrayList<String>(1);
    EngineData.getAllVars0(list);
    return list;
  }

  public void update() {
    // Nothing to do
  }

  public void reset() {
    this.baggage = null;
    this.allowUpdate = true;
  }

  protected static void getAllVars0(final ArrayList<String> list) {
    list.add("baggage");
  }

  public void put(final String parameter, final Object value) {
    if (!"baggage".equals(parameter)) {
      // Returning here leaves any previously stored baggage untouched.
      wrongRulesetParameter(parameter);
      return;
    }
    // The cast throws ClassCastException for a value that is not a Baggage; null is stored as
    // null.
    this.baggage = (Baggage) value;
  }

  private static EngineSignature initSignature() {
    // INOUT marks "baggage" as both read from the caller and handed back after the run.
    return new EngineSignatureImpl(
        new EngineSignature.Parameter[] { new EngineSignatureImpl.ParameterImpl("baggage",
            "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null,
            null, 0) });
  }

  /**
   * Null until put stores a value, and null again after reset.
   */
  public Baggage baggage = null;
}
