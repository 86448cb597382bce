/*
 * Holds the one subscription that passes through the Subscription input node and exposes it to the
 * engine under the name "subscription". A node instance creates one per run, fills it through the
 * inherited putAll, and reads it back with get. The static signature lists that single parameter,
 * and reset clears the field so the object can be reused.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Subscription;

import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.churn.churn.B2XEngineDataClass;

/**
 * Data class of the 'Subscription' input node.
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
  
  public Subscription subscription = null;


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
    // The comparison is exact and case-sensitive. "subscription" returns the field, while
    // "Subscription", or null, goes to wrongRulesetParameter. Null is safe from
    // NullPointerException here because the literal calls equals.
    if (!"subscription".equals(parameterName)) return wrongRulesetParameter(parameterName);
    return subscription;
  }
  
  
  public java.util.ArrayList<String> getAllVars()
  {
    // A capacity of 1 fits the single name that getAllVars2 adds.
    java.util.ArrayList<String> varNames = new java.util.ArrayList<String>(1);
    getAllVars2(varNames);
    return varNames;
  }
  

  @Override
  public void update()
  {
  }
  
  @Override
  public void reset()
  {
    
    subscription = null;
    // Clearing the subscription is paired with turning the inherited allowUpdate flag back on.
    allowUpdate = true;
  }

  


  

  protected static void getAllVars2(java.util.ArrayList<String> varNames)
  {
    
    varNames.add("subscription");
    
  }
  
  
  // ---------- Signature ----------
  private static EngineSignature initSignature()
  {
    
    // This is built once, at class initialization, and shared by every instance. It declares
    // "subscription" as INOUT, with the fully qualified type name of the Subscription class.
    return new EngineSignatureImpl(new EngineSignature.Parameter[]{
      
      new EngineSignatureImpl.ParameterImpl("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, null, null, 0)
      });
  }
  
  
  public void put(String parameterName, Object value)
  {
    // For an unknown name the field is left as it was. A value that is not a Subscription fails
    // the cast with ClassCastException, while null passes and clears the field.
    if (!"subscription".equals(parameterName)) super.wrongRulesetParameter(parameterName);
    else
    subscription = (decisions.mlsamples.telco_retention.data.Subscription) value;
    
  }
  
}
