/*
 * Holds the one rule parameter, frequentFlyerStatus, for one run and lets the engine read and
 * write it by name. get and put accept only that exact name and send any other to
 * wrongRulesetParameter. getAllVars lists the name, and initSignature declares it as an INOUT
 * parameter of type FrequentFlyerLevel. reset sets the value back to null and re-enables updates,
 * so the object can be reused.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Frequent$0020flyer$0020status;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData
  extends B2XEngineDataClass
{
  /**
   * Built once when the class loads and shared by every instance through getSignature.
   */
  public static final EngineSignature __signature = initSignature();
  public FrequentFlyerLevel frequentFlyerStatus = null;
  
  public EngineSignature getSignature()
  {
    return __signature;
  }
  
  public EngineData(RunContext runContext, EngineServices engineServices)
  {
    super(runContext, engineServices);
  }
  
  public EngineData(EngineServices engineServices)
  {
    this(null, engineServices);
  }
  
  public Object get(String s)
  {
    // The name match is case-sensitive; for any other name the result of wrongRulesetParameter is
    // returned instead of the field.
    return !"frequentFlyerStatus".equals(s) ? wrongRulesetParameter(s) : this.frequentFlyerStatus;
  }
  
  public ArrayList<String> getAllVars()
  {
    // The capacity of one matches the single name that getAllVars5 adds.
    ArrayList<String> list = new ArrayList(1);
    getAllVars5(list);
    return list;
  }
  
  public void update() {}
  
  public void reset()
  {
    this.frequentFlyerStatus = null;
    this.allowUpdate = true;
  }
  
  protected static void getAllVars5(ArrayList<String> list)
  {
    list.add("frequentFlyerStatus");
  }
  
  public void put(String s, Object o)
  {
    if (!"frequentFlyerStatus".equals(s)) {
      wrongRulesetParameter(s);
    } else {
      // The cast fails with ClassCastException when the value is not a FrequentFlyerLevel; a null
      // value passes and clears the field.
      this.frequentFlyerStatus = ((FrequentFlyerLevel)o);
    }
  }
  
  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("frequentFlyerStatus", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
