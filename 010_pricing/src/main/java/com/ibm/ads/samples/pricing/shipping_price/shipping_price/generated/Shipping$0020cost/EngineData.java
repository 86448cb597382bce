/*
 * Holds the three parameters of the Shipping cost decision (shippingCost, shipment and method) and
 * lets the rule engine read and write them by name. nameIndex turns a name into a slot number that
 * get and put both switch on, so the three methods must stay in step. The static signature and
 * getAllVars list the same names, and reset nulls all three for reuse.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost;

import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Shipment;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData
  extends B2XEngineDataClass
{
  
  public EngineData(RunContext runContext, EngineServices engineServices)
  {
    super(runContext, engineServices);
    this.shippingCost = null;
    this.shipment = null;
    this.method = null;
  }
  
  public EngineData(EngineServices engineServices)
  {
    this((RunContext) null, engineServices);
  }
  
  public EngineSignature getSignature()
  {
    return __signature;
  }
  
  public static final EngineSignature __signature = initSignature();
  
  public Double shippingCost;
  
  public Shipment shipment;
  
  public Method method;
  
  /**
   * Switches on the name's hash code first, then confirms with equals because different strings
   * can share a hash; null and unknown names give -1. Slot numbers follow this method, not the
   * signature order: method is 0 and shippingCost is 2.
   */
  protected static int nameIndex(String name)
  {
    if(name!=null)
    {
      switch(name.hashCode())
      {
        case -1077554975 :
          if(name.equals("method")) return 0;
          else break;
        case -516329062 :
          if(name.equals("shipment")) return 1;
          else break;
        case -398951781 :
          if(name.equals("shippingCost")) return 2;
          else break;
      }
    }
    return -1;
  }
  
  public Object get(String name)
  {
    switch(nameIndex(name))
    {
      case 0 :
        return this.method;
      case 1 :
        return this.shipment;
      case 2 :
        return this.shippingCost;
      default :
        return wrongRulesetParameter(name);
    }
  }
  
  /**
   * Adds the names in signature order, shippingCost first; getAllVars sizes its list for exactly
   * these three.
   */
  protected static void getAllVars1(ArrayList<String> result)
  {
    result.add("shippingCost");
    result.add("shipment");
    result.add("method");
  }
  
  public ArrayList<String> getAllVars()
  {
    ArrayList<String> result = new ArrayList<String>(3);
    getAllVars1(result);
    return result;
  }
  
  public void update()
  {
  }
  
  public void reset()
  {
    this.method = null;
    this.shippingCost = null;
    this.shipment = null;
    allowUpdate = true;
  }
  
  /**
   * Casts the value to the slot's type, so put("shippingCost", 12.5) stores a Double, while an
   * Integer 12 in that slot throws ClassCastException; null is accepted for any slot. Unknown
   * names go to wrongRulesetParameter.
   */
  public void put(String name, Object value)
  {
    switch(nameIndex(name))
    {
      case 0 :
        this.method = (Method) value;
        break;
      case 1 :
        this.shipment = (Shipment) value;
        break;
      case 2 :
        this.shippingCost = (Double) value;
        break;
      default :
        wrongRulesetParameter(name);
    }
  }
  
  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] elements = new EngineSignature.Parameter[3];
    elements[0] = new EngineSignatureImpl.ParameterImpl("shippingCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    elements[1] = new EngineSignatureImpl.ParameterImpl("shipment", "com.ibm.ads.samples.pricing.data.Shipment", InoutModifier.INOUT, null, null, 0);
    elements[2] = new EngineSignatureImpl.ParameterImpl("method", "com.ibm.ads.samples.pricing.data.Method", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(elements);
  }
}
