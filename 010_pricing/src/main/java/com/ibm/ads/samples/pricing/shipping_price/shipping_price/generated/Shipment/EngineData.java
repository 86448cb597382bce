/*
 * Holds the single shipment parameter for the Shipment node and exposes it to the rule engine by
 * name. The static signature, get, put and the variable list all agree on the one name "shipment",
 * and reset clears it between runs.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipment;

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
    this.shipment = null;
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
  
  public Shipment shipment;
  
  /**
   * Any name other than "shipment", including null, falls through to wrongRulesetParameter; the
   * literal-first equals never throws on a null name.
   */
  public Object get(String name)
  {
    if ("shipment".equals(name))
      return shipment;
    return wrongRulesetParameter(name);
  }
  
  protected static void getAllVars2(ArrayList<String> result)
  {
    result.add("shipment");
  }
  
  public ArrayList<String> getAllVars()
  {
    ArrayList<String> result = new ArrayList<String>(1);
    getAllVars2(result);
    return result;
  }
  
  public void update()
  {
  }
  
  /**
   * Nulls the parameter and sets the inherited allowUpdate flag back to true so the same object
   * can serve another run.
   */
  public void reset()
  {
    this.shipment = null;
    allowUpdate = true;
  }
  
  public void put(String name, Object value)
  {
    if ("shipment".equals(name))
      shipment = (Shipment) value;
    else
      wrongRulesetParameter(name);
  }
  
  /**
   * Builds a one-entry signature with "shipment" as an in-out Shipment parameter; it runs once,
   * into the static __signature that every instance returns.
   */
  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] elements = new EngineSignature.Parameter[1];
    elements[0] = new EngineSignatureImpl.ParameterImpl("shipment", "com.ibm.ads.samples.pricing.data.Shipment", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(elements);
  }
}
