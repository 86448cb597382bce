/*
 * Data holder for the "Churn decision" node, with three parameters, churnDecision, customer and
 * subscription, all declared INOUT. indexOfName turns a name into index 0, 1 or 2, and get and put
 * switch on that same index. addAllVars and initSignature list the names in the same order, so any
 * new parameter must be added consistently in all four places.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Churn$0020decision;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.churn.churn.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  /**
   * Built once during static initialization and shared by every instance.
   */
  public static final EngineSignature __signature = initSignature();
  public Double churnDecision  = null;
  public CustomerRecord customer  = null;
  public Subscription subscription  = null;
  
  public EngineSignature getSignature() {
    return __signature;
  }
  
  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }
  
  public EngineData(EngineServices services) {
    this((RunContext) null, services);
  }
  
  // Maps a parameter name to its index, -1 when unknown
  protected static int indexOfName(String name) {
    int res;
    if (name != null) {
      // The hash only selects a case; equals then confirms the text, so a different name that
      // happens to share a case's hash still gets -1.
      switch (name.hashCode()) {
        case 218827496:
          res = "churnDecision".equals(name) ? 0 : -1;
          break;
        case 606175198:
          res = "customer".equals(name) ? 1 : -1;
          break;
        case 341203229:
          res = "subscription".equals(name) ? 2 : -1;
          break;
        default:
          res = -1;
          break;
      }
    } else {
      // A null name gets -1, so get and put treat it like an unknown name.
      res = -1;
    }
    return res;
  }
  
  public Object get(String path) {
    int idx = indexOfName(path);
    switch (idx) {
      case 0:
        return this.churnDecision;
      case 1:
        return this.customer;
      case 2:
        return this.subscription;
    }
    // Reached for -1, which covers both null and unknown names; whatever wrongRulesetParameter
    // returns is passed back to the caller.
    return wrongRulesetParameter(path);
  }

  protected static void addAllVars(ArrayList<String> res) {
    res.add("churnDecision");
    res.add("customer");
    res.add("subscription");
  }
  
  public ArrayList<String> getAllVars() {
    // The capacity of 3 matches the three names that addAllVars adds.
    ArrayList<String> res = new ArrayList<String>(3);
    addAllVars(res);
    return res;
  }
  
  public void update() {
  }
  
  /**
   * Clears all three parameters and re-enables updates through the inherited allowUpdate flag.
   */
  public void reset() {
    this.subscription  = null;
    this.churnDecision  = null;
    this.customer  = null;
    this.allowUpdate = true;
  }
  
  public void put(String path, Object value) {
    int idx = indexOfName(path);
    switch (idx) {
      case 0:
        // The casts accept null but throw ClassCastException for a value of the wrong type.
        this.churnDecision = (Double) value;
        return;
      case 1:
        this.customer = (CustomerRecord) value;
        return;
      case 2:
        this.subscription = (Subscription) value;
        return;
    }
    // For an unknown or null path no field changes; wrongRulesetParameter is called and its result
    // is discarded.
    wrongRulesetParameter(path);
  }
  
  private static EngineSignature initSignature() {
    // Array positions match the indexes returned by indexOfName: churnDecision 0, customer 1,
    // subscription 2.
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
    parameters[0] = new EngineSignatureImpl.ParameterImpl ("churnDecision", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl ("customer", "decisions.mlsamples.telco_retention.data.CustomerRecord", InoutModifier.INOUT, null, null, 0);
    parameters[2] = new EngineSignatureImpl.ParameterImpl ("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, null, null, 0);
    EngineSignatureImpl res = new EngineSignatureImpl(parameters);
    return res;
  }
}
