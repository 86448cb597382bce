/*
 * Holds the single "order" ruleset parameter, a list of items, for one run and exposes it by name
 * through get and put. It also describes that parameter in a one-entry signature, which is built
 * once at class load and shared by all instances. reset clears the list reference and sets
 * allowUpdate back to true so the object can be reused. Any other name is passed to the superclass
 * method wrongRulesetParameter.
 */
package com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Order;

import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public class EngineData extends B2XEngineDataClass
{
  /**
   * Created once by initSignature when the class loads; getSignature returns this same object
   * every time.
   */
  public final static EngineSignature __signature = initSignature();
  
  public List<Item> order = null;
  
  public EngineSignature getSignature()
  {
    return __signature;
  }
  
  public EngineData(RunContext aRunContext, EngineServices engineServices) {
    super(aRunContext, engineServices);
  }
  
  public EngineData(EngineServices engineServices) {
    // Chains to the two-argument constructor with a null RunContext.
    this(null, engineServices);
  }
  
  public Object get(String rulesetParameterName) {
    if ("order".equals(rulesetParameterName)) {
      return this.order;
    }
    return wrongRulesetParameter(rulesetParameterName);
  }
  
  public ArrayList<String> getAllVars()
  {
    // Capacity 1 matches the single name that getAllVars0 appends.
    ArrayList vars = new ArrayList(1);
    getAllVars0(vars);
    return vars;
  }
  
  public void update() {}
  
  /**
   * Only the reference is dropped; a list a caller still holds is left as it is.
   */
  public void reset()
  {
    this.order = null;
    allowUpdate = true;
  }
  
  protected static void getAllVars0(ArrayList<String> rulesetParametersNames) {
    rulesetParametersNames.add("order");
  }
  
  /**
   * The raw List cast checks only that the value is a List, so element types are not verified
   * here; a non-List throws ClassCastException, and null is stored as given.
   */
  public void put(String rulesetParameterName, Object rulesetParameter) { if ("order".equals(rulesetParameterName)) {
      this.order = ((List)rulesetParameter);
    } else {
      wrongRulesetParameter(rulesetParameterName);
    }
  }
  
  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
    // Declares "order" as INOUT with its generic type written out as a string, so the list is both
    // read in and handed back.
    parameters[0] = new EngineSignatureImpl.ParameterImpl("order", "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0);
    
    return new EngineSignatureImpl(parameters);
  }
}
