/*
 * Holds the one customer record that passes through the Customer input node and exposes it to the
 * engine under the name "customer". A node instance creates one per run, fills it through the
 * inherited putAll, then reads the value back with get. The static signature describes that single
 * parameter, and reset clears the record so the object can be reused.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Customer;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.churn.churn.B2XEngineDataClass;

/**
 * Data class of the 'Customer' input node.
 */
public class EngineData
 extends B2XEngineDataClass {

  // ---------- Engine parameters ----------
  


  public static final EngineSignature __signature = initSignature();

  @Override
  public EngineSignature getSignature()
  {
    return __signature;
  }

  // ---------- XOM attributes ----------
  
  public CustomerRecord customer = null;


  // ---------- Constructors ----------
  


  public EngineData(RunContext runContext, EngineServices services)
  {
    super(runContext, services);
    
  }

  public EngineData(EngineServices services)
  {
    this((RunContext)null, services);
  }


  public java.lang.Object get(String parameterName)
  {
    // The match is exact and case-sensitive: "customer" returns the field. "Customer", or null,
    // goes to wrongRulesetParameter and its result is returned. Null causes no
    // NullPointerException because the literal is the receiver of equals.
    if (!"customer".equals(parameterName)) return wrongRulesetParameter(parameterName);
    return customer;
  }
  
  
  public java.util.ArrayList<String> getAllVars()
  {
    // A capacity of 1 fits the single name that getAllVars0 adds.
    java.util.ArrayList<String> varNames = new java.util.ArrayList<String>(1);
    getAllVars0(varNames);
    return varNames;
  }
  

  @Override
  public void update()
  {
  }
  
  @Override
  public void reset()
  {
    
    customer = null;
    // Besides clearing the record, reset turns the inherited allowUpdate flag back on.
    allowUpdate = true;
  }

  


  

  protected static void getAllVars0(java.util.ArrayList<String> varNames)
  {
    
    varNames.add("customer");
    
  }
  
  
  // ---------- Signature ----------
  private static EngineSignature initSignature()
  {
    
    // This runs once, at class initialization, and every instance shares the result. It declares
    // "customer" as an INOUT parameter, using the record's fully qualified type name.
    return new EngineSignatureImpl(new EngineSignature.Parameter[]{
      
      new EngineSignatureImpl.ParameterImpl("customer", "decisions.mlsamples.telco_retention.data.CustomerRecord", InoutModifier.INOUT, null, null, 0)
      });
  }
  
  
  public void put(String parameterName, Object value)
  {
    // An unknown name leaves the field unchanged. A value of another type fails the cast with
    // ClassCastException, while null passes the cast and clears the field.
    if (!"customer".equals(parameterName)) super.wrongRulesetParameter(parameterName);
    else
    customer = (decisions.mlsamples.telco_retention.data.CustomerRecord) value;
    
  }
  
}
