/*
 * Holds the three parameters of the extra-weight-fee decision (extraWeight, frequentFlyerStatus
 * and extraWeightFees) and lets the engine read and write them by name. Both get and put route
 * through indexOfVar, which maps a name to the same index used by the parameter order in the
 * static signature: extraWeight 0, extraWeightFees 1, frequentFlyerStatus 2. The signature is
 * built once when the class loads and is shared by every instance, while reset clears all three
 * fields back to null.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass
{
  /**
   * Assigned once in the static block at the end of the class and returned by getSignature for
   * every instance; SEQEngineDefinition also reads it directly.
   */
  public static final EngineSignature __signature;

  @Override
  public EngineSignature getSignature()
  { return __signature;
  }
  
  public Double extraWeightFees; 

  public FrequentFlyerLevel frequentFlyerStatus; 

  public Double extraWeight; 

  // constructors
  
  
  
  

    public EngineData(RunContext context, EngineServices services)
  {
super(context,services);
  this.extraWeightFees = null;
  this.frequentFlyerStatus = null;
  this.extraWeight = null;
  }
  public EngineData(EngineServices services)
  {
  	// Chains with a null RunContext; the cast selects the two-argument constructor, so all three
  	// fields still start as null.
  	this((RunContext)null,services);
  }  
  
  
  protected static void addAllVars(ArrayList<String> vars)
  { 
    // Names are added in field-declaration order, which differs from the index order used by
    // indexOfVar and the signature.
    vars.add("extraWeightFees");
    vars.add("frequentFlyerStatus");
    vars.add("extraWeight");
  }  
  
  // Maps a parameter name to its index, or -1 when unknown
  protected static int indexOfVar (String input)
  {
    // Stays -1 for a null name or for any string that matches no case.
    int result  = -1;
    if (input != null)
      switch (input.hashCode())
      { 
        // Each case label is the hashCode of the name in the comment beneath it; the equals check
        // rejects other strings with the same hash, and such a break ends at the -1 return.
        case 1587035253:
        // "extraWeightFees"
        if (!input.equals("extraWeightFees"))  
          break;   
        return 1; 
        case -29236028:
        // "frequentFlyerStatus"
        if (!input.equals("frequentFlyerStatus"))  
          break;   
        return 2; 
        case 1466070696:
        // "extraWeight"
        if (!input.equals("extraWeight"))  
          break;   
      // Reached only when input equals "extraWeight", since a mismatch breaks out first.
      return 0;   
    }
    return result;
  }  
  public Object get(String input)
  {
    switch (indexOfVar(input)) 
    { 
      case 1:
        return this.extraWeightFees;
      case 2:
        return this.frequentFlyerStatus;
      case 0:
        return this.extraWeight;
    }
    // Any name that indexOfVar maps to -1, null included, goes to wrongRulesetParameter, and its
    // result is returned.
    return wrongRulesetParameter(input);
  }
  
  public ArrayList<String> getAllVars()
  {
    // Capacity 3 matches the three names addAllVars adds; a new list is built on each call.
    ArrayList<String> vars = new ArrayList<String>(3);
      addAllVars(vars);
    return vars;
  }

   public void update ()
   {      
   }

   public void reset()
   {
   	this.extraWeightFees = null;
   	this.frequentFlyerStatus = null;
   	this.extraWeight = null;
   	// Besides clearing the three parameters, reset also sets the inherited allowUpdate flag back
   	// to true.
   	this.allowUpdate = true;  
   }
   
  public void put(String input, Object ruleset_ouch)
  { 
    switch (indexOfVar(input)) 
    { 
      case 0:  
        // The casts throw ClassCastException when the value's type does not match the field; null
        // passes the cast and clears the field.
        this.extraWeight = (Double) ruleset_ouch;
        break;   
      case 1:  
        this.extraWeightFees = (Double) ruleset_ouch;
        break;   
      case 2:  
        this.frequentFlyerStatus = (FrequentFlyerLevel) ruleset_ouch;
        break;   
      // Unknown names, null included, are passed to wrongRulesetParameter, and no field is
      // assigned here.
      default: wrongRulesetParameter(input);
      break;
    }
 }
 

  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] ps;
    // Parameters are listed by index (extraWeight 0, extraWeightFees 1, frequentFlyerStatus 2),
    // matching indexOfVar; each is declared INOUT with its Java type name.
    ps = new EngineSignature.Parameter[] {
        new EngineSignatureImpl.ParameterImpl("extraWeight","java.lang.Double",InoutModifier.INOUT,(String)null,(String)null,0), 
        new EngineSignatureImpl.ParameterImpl("extraWeightFees","java.lang.Double",InoutModifier.INOUT,(String)null,(String)null,0), 
        new EngineSignatureImpl.ParameterImpl("frequentFlyerStatus","com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel",InoutModifier.INOUT,(String)null,(String)null,0), };    return new EngineSignatureImpl(ps);
  }

  static 
  {
    __signature = EngineData.initSignature();
  }
}
