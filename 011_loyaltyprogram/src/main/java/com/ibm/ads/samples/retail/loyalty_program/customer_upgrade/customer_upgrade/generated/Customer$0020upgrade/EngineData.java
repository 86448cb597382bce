/*
 * Holds the two Customer values a rule run reads and writes, customer and customerUpgrade, and
 * lets callers reach them by name. Both get and put turn the name into an index through
 * $smallStrSwitch$2 before touching a field. The static signature declares both values as INOUT
 * Customer parameters, and reset clears them between runs.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
  /**
   * Built once when the class loads; SEQEngineDefinition.getSignature returns this same object.
   */
  public final static EngineSignature __signature = initSignature();

  public EngineData(RunContext runContext, EngineServices engineServices) {
    super(runContext, engineServices);
  }

  public EngineData(EngineServices engineServices) {
    this(null, engineServices);
  }

  public EngineSignature getSignature() {
    return __signature;
  }

  /**
   * Index 0 returns customer and 1 returns customerUpgrade; any other name, null included, returns
   * whatever wrongRulesetParameter returns.
   */
  public Object get(final String name) {
    switch($smallStrSwitch$2(name)) {
      case 0:
        return customer;
      case 1:
        return customerUpgrade;
      default:
        return wrongRulesetParameter(name);
    }
  }

  /**
   * Returns 0 for "customer", 1 for "customerUpgrade" and -1 for anything else, null included. The
   * hash only narrows the choice and equals confirms it, so a different string that shares a hash
   * still gives -1.
   */
  protected static int $smallStrSwitch$2(String v) {
    if (v != null) {
      switch (v.hashCode()) {
        case 606175198:
          if (v.equals("customer"))
            return 0;
          return -1;
        case 1152891998:
          if (v.equals("customerUpgrade"))
            return 1;
          return -1;
        default:
          return -1;
      }
    }
    return -1;
  }

  /**
   * Adds customerUpgrade before customer, the same order as the signature parameters, not the 0/1
   * order used by get and put.
   */
  protected static void getAllVars1(ArrayList<String> allVars) {
    allVars.add("customerUpgrade");
    allVars.add("customer");
  }

  public ArrayList<String> getAllVars() {
    // Capacity 2 matches the two names added below.
    ArrayList<String> allVars = new ArrayList<String>(2);
    getAllVars1(allVars);
    return allVars;
  }

  public void update() {
    /* no-op */
  }

  /**
   * Clears both values and sets the inherited allowUpdate flag back to true.
   */
  public void reset() {
    customerUpgrade = null;
    customer = null;
    allowUpdate = true;
  }

  /**
   * A null value is stored as is, and a non-null value that is not a Customer throws
   * ClassCastException. An unknown name goes to wrongRulesetParameter and nothing is stored.
   */
  public void put(final String name, final Object v) {
    switch($smallStrSwitch$2(name)) {
      case 0:
        customer = (Customer) v;
        break;
      case 1:
        customerUpgrade = (Customer) v;
        break;
      default:
        wrongRulesetParameter(name);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
    // Position 0 here is customerUpgrade, while $smallStrSwitch$2 maps customerUpgrade to 1, so
    // the switch index is not a signature position.
    parameters[0] = new EngineSignatureImpl.ParameterImpl("customerUpgrade", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }

  public com.ibm.ads.samples.retail.loyalty_program.data.Customer customerUpgrade = null;

  public com.ibm.ads.samples.retail.loyalty_program.data.Customer customer = null;

}
