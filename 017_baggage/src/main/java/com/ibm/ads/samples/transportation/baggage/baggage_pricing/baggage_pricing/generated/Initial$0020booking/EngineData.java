/*
 * Holds the one rule parameter, initialBooking, for one run and lets the engine read and write it
 * by name. get and put accept only that exact name and pass any other to wrongRulesetParameter.
 * getAllVars lists the name, and initSignature declares it as an INOUT parameter of type Booking.
 * reset sets the booking back to null and re-enables updates so the object can be reused.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Initial$0020booking;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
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
   * Created once at class load and returned by getSignature for every instance.
   */
  public static final EngineSignature __signature = initSignature();
  public Booking initialBooking = null;
  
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
    // A case-sensitive match; any other name yields whatever wrongRulesetParameter returns.
    return !"initialBooking".equals(s) ? wrongRulesetParameter(s) : this.initialBooking;
  }
  
  public ArrayList<String> getAllVars()
  {
    // The capacity of one fits the single name that getAllVars4 adds.
    ArrayList<String> list = new ArrayList(1);
    getAllVars4(list);
    return list;
  }
  
  public void update() {}
  
  public void reset()
  {
    this.initialBooking = null;
    this.allowUpdate = true;
  }
  
  public void put(String s, Object o)
  {
    if (!"initialBooking".equals(s)) {
      wrongRulesetParameter(s);
    } else {
      // A value that is not a Booking fails the cast; null is accepted and clears the field.
      this.initialBooking = ((Booking)o);
    }
  }
  
  protected static void getAllVars4(ArrayList<String> list)
  {
    list.add("initialBooking");
  }
  
  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("initialBooking", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
