/*
 * Holds the four ruleset parameters of the "Updated customer" decision as typed public fields and
 * lets the rule engine reach them by name. get and put both pass a name through $smallStrSwitch$3
 * to get a slot index from 0 to 3, then read or write the matching field; a null or unknown name
 * goes to wrongRulesetParameter instead. reset sets every field back to null and turns updates
 * back on. The static __signature describes the same four names as INOUT parameters for the engine
 * definition.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData
  extends B2XEngineDataClass
{
  /**
   * The rules write this field, and it is read back by name as the node's output.
   */
  public Customer updatedCustomer = null;
  public Customer customer = null;
  public Double discountedPrice = null;
  public Offer bestOffer = null;
  
  public EngineSignature getSignature()
  {
    return __signature;
  }
  
  public EngineData(RunContext context, EngineServices services)
  {
    super(context, services);
  }
  
  public EngineData(EngineServices services)
  {
    this(null, services);
  }
  
  // Maps a parameter name to its slot index, or -1 if unknown.
  protected static int $smallStrSwitch$3(String name)
  {
    int i = -1;
    if (name != null) {
      // The case labels are String hashCode values, so equals still checks the name, and a
      // different string with a colliding hash leaves i at -1; for example "customer" gives 1,
      // which get and put map to the customer field.
      switch (name.hashCode())
      {
      case -484451911: 
        if (name.equals("updatedCustomer")) {
          i = 3;
        }
        break;
      case 606175198: 
        if (name.equals("customer")) {
          i = 1;
        }
        break;
      case 1274094296: 
        if (name.equals("bestOffer")) {
          i = 0;
        }
        break;
      case 1719472009: 
        if (name.equals("discountedPrice")) {
          i = 2;
        }
        break;
      }
    }
    return i;
  }
  
  /**
   * For a null or unknown name, the result is whatever wrongRulesetParameter returns.
   */
  public Object get(String name)
  {
    Object value = null;
    switch ($smallStrSwitch$3(name))
    {
    case 0: 
      value = bestOffer;
      break;
    case 1: 
      value = customer;
      break;
    case 2: 
      value = discountedPrice;
      break;
    case 3: 
      value = updatedCustomer;
      break;
    default: 
      value = wrongRulesetParameter(name);
    }
    return value;
  }
  
  public ArrayList<String> getAllVars()
  {
    // The capacity of 4 matches the four names that getAllVars3 appends. They are appended in
    // field order (updatedCustomer, customer, discountedPrice, bestOffer), not in slot order.
    ArrayList vars = new ArrayList(4);
    getAllVars3(vars);
    return vars;
  }
  
  public void update() {}
  
  public void reset()
  {
    updatedCustomer = null;
    bestOffer = null;
    customer = null;
    discountedPrice = null;
    // allowUpdate is inherited from B2XEngineDataClass; reset turns it back on along with clearing
    // the parameters.
    allowUpdate = true;
  }
  
  protected static void getAllVars3(ArrayList<String> vars)
  {
    vars.add("updatedCustomer");
    vars.add("customer");
    vars.add("discountedPrice");
    vars.add("bestOffer");
  }
  
  /**
   * The value is cast to the field's type, so a value of the wrong class throws
   * ClassCastException, while null is accepted for every slot; for an unknown name no field
   * changes.
   */
  public void put(String name, Object value)
  {
    switch ($smallStrSwitch$3(name))
    {
    case 0: 
      bestOffer = ((Offer)value);
      break;
    case 1: 
      customer = ((Customer)value);
      break;
    case 2: 
      discountedPrice = ((Double)value);
      break;
    case 3: 
      updatedCustomer = ((Customer)value);
      break;
    default: 
      wrongRulesetParameter(name);
    }
  }
  
  /**
   * Built once when the class loads, and shared by every instance and by
   * SEQEngineDefinition.getSignature.
   */
  public static final EngineSignature __signature = initSignature();
  
  private static EngineSignature initSignature()
  {
    // Each parameter is declared INOUT with its fully qualified type name, so the engine can both
    // read and set it.
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("updatedCustomer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
    
    parameters[1] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
    
    parameters[2] = new EngineSignatureImpl.ParameterImpl("bestOffer", "com.ibm.ads.samples.retail.loyalty_program.data.Offer", InoutModifier.INOUT, null, null, 0);
    
    parameters[3] = new EngineSignatureImpl.ParameterImpl("discountedPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    
    return new EngineSignatureImpl(parameters);
  }
}
