/*
 * Data of the Customer node, holding a single "customer" parameter: put and get accept only the
 * name "customer", any other name goes to wrongRulesetParameter, and reset clears the value for
 * reuse. The signature is built once when the class loads and declares that one parameter as INOUT
 * with its full type name.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Customer;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.B2XEngineDataClass;


public class EngineData extends B2XEngineDataClass
{
  public final static EngineSignature __signature = initSignature();
  
  public Customer customer = null;
  
  public EngineSignature getSignature()
  {
    return __signature;
  }
  
  public EngineData(RunContext aRunContext, EngineServices engineServices) {
    super(aRunContext, engineServices);
  }
  
  public Object get(String rulesetParameterName) {
    if ("customer".equals(rulesetParameterName)) {
      return this.customer;
    }
    return wrongRulesetParameter(rulesetParameterName);
  }
  
  public void update() {}
  
  /**
   * Besides clearing the customer, re-enables updates by setting allowUpdate.
   */
  public void reset()
  {
    this.customer = null;
    allowUpdate = true;
  }
  
  /**
   * The cast throws ClassCastException when the value is not a Customer; a null value passes and
   * clears the field.
   */
  public void put(String rulesetParameterName, Object rulesetParameter) { if ("customer".equals(rulesetParameterName)) {
      this.customer = ((Customer)rulesetParameter);
    } else {
      wrongRulesetParameter(rulesetParameterName);
    }
  }
  
  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
    
    return new EngineSignatureImpl(parameters);
  }
}
