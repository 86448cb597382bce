/*
 * Holds the two values a Size check run reads and writes, a Baggage under the name baggage and a
 * Results under sizeCheck, and lets the engine reach them by name. Both get and put go through
 * indexOfParameter, which turns a name into slot 0 or 1. reset empties both slots between runs,
 * and the static signature declares both parameters as INOUT.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
  public static final EngineSignature __signature = initSignature();
  
  public EngineSignature getSignature() {
    return __signature;
  }
  
  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }
  
  public EngineData(EngineServices services) {
    this(null, services);
  }
  
  /**
   * Switches on the name's hashCode, then confirms with equals so that a different string with the
   * same hash is not taken for a parameter; null or any other name gives -1.
   */
  protected static int indexOfParameter(String parameterName) {
    if (parameterName == null) return -1;
    switch (parameterName.hashCode()) {
    case -343637184: 
      if ("baggage".equals(parameterName))
        return 0;
      break;
    case 470543751: 
      if ("sizeCheck".equals(parameterName))
        return 1;
      break;
    }
    return -1;
  }
  
  public Object get(String parameterName) {
    switch (indexOfParameter(parameterName)) {
    case 0: 
      return baggage;
    case 1: 
      return sizeCheck;
    }
    // Any name that maps to -1, null included, ends up in wrongRulesetParameter.
    return wrongRulesetParameter(parameterName);
  }
  
  public ArrayList<String> getAllVars()
  {
    ArrayList<String> allVars = new ArrayList(2);
    getAllVars2(allVars);
    return allVars;
  }
  

  protected static void getAllVars2(ArrayList<String> allVars)
  {
    allVars.add("sizeCheck");
    allVars.add("baggage");
  }
  
  public void update()
  {
  }
  
  public void reset()
  {
    baggage = null;
    sizeCheck = null;
    allowUpdate = true;
  }
  
  public void put(String parameterName, Object value) {
    switch (indexOfParameter(parameterName)) {
    case 0: 
      // A value of another type throws ClassCastException here; null passes the cast and simply
      // empties the slot.
      baggage = ((Baggage)value);
      return;
    case 1: 
      sizeCheck = ((Results)value);
      return;
    }
    wrongRulesetParameter(parameterName);
  }
  
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] theParameters = new EngineSignature.Parameter[2];
    // Positions in this array are independent of the indexes from indexOfParameter: sizeCheck
    // comes first here but is slot 1 there.
    theParameters[0] = new EngineSignatureImpl.ParameterImpl("sizeCheck", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
    theParameters[1] = new EngineSignatureImpl.ParameterImpl("baggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);
    
    return new EngineSignatureImpl(theParameters);
  }
  
  public Results sizeCheck = null;
  public Baggage baggage = null;
}
