/*
 * Holds the three named values that this package's rules read and write: the customer record, the
 * subscription and the resulting operation cost. They are exposed both as public fields and
 * through name-based get and put. nameIndex turns a name into a slot number that get and put
 * switch on, so all three methods must agree on the numbering 0 customer, 1 operationCost, 2
 * subscription. The static signature declares all three as in-out parameters for the engine. reset
 * clears every slot so an instance can be reused between runs.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Operation$0020cost;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  /**
   * Built once when the class loads and returned by every getSignature call, so all instances
   * share one signature.
   */
  public final static EngineSignature __signature =
    initSignature();

  /**
   * null means no cost has been set yet; put, reset and the rules' actions write this field.
   */
  public Double operationCost = null;
  public CustomerRecord customer = null;
  public Subscription subscription = null;

  public EngineSignature getSignature() {
    return __signature;
  }

  /**
  *
  * Create an EngineData associated to this ruleset.
  *
  * @param engineServices the engine services handler.
  */
  public EngineData(
    RunContext runContext,
    EngineServices engineServices) {
    super(runContext, engineServices);
  }

  /**
  *
  * Create an EngineData associated to this ruleset.
  *
  * @param engineServices the engine services handler.
  */
  public EngineData(
    EngineServices engineServices) {
    // The run context is null here, for callers that have only engine services.
    super((RunContext) null, engineServices);
  }

  /**
   * Returns 0, 1 or 2 for the three known names and -1 for null or any other name. The switch on
   * hashCode narrows the candidates, and the equals check confirms the match because different
   * strings can share a hash.
   */
  protected static int nameIndex(String name) {
    int result = -1;
    if (name != null) {
      switch (name.hashCode()) {
        case 606175198: { // customer
          if (name.equals("customer")) { result = 0; }
          break;
        }
        case 91483604: { // operationCost
          if (name.equals("operationCost")) { result = 1; }
          break;
        }
        case 341203229: { // subscription
          if (name.equals("subscription")) { result = 2; }
          break;
        }
      }
    }
    return result;
  }

  public Object get(String name) {
    Object result;
    switch (nameIndex(name)) {
      case 0:
        result = customer;
        break;
      case 1:
        result = operationCost;
        break;
      case 2:
        result = subscription;
        break;
      default:
        // Names outside the three slots, including null, go to wrongRulesetParameter, and its
        // result is returned.
        result = wrongRulesetParameter(name);
    }
    return result;
  }

  protected static void addAllVars(ArrayList<String> names) {
    names.add("operationCost");
    names.add("customer");
    names.add("subscription");
  }

  public ArrayList<String> getAllVars() {
    // A new list is built on each call, sized for the three names, so a caller that changes it
    // affects no other caller.
    ArrayList<String> names = new ArrayList<String>(3);
    addAllVars(names);
    return names;
  }

  public void update() {}

  /**
   * Clears all three values and sets allowUpdate back to true, returning the instance to its
   * starting state.
   */
  public void reset() {
    customer = null;
    subscription = null;
    operationCost = null;
    allowUpdate = true;
  }

  public void put(String name, Object p) {
    switch (nameIndex(name)) {
      case 0:
        customer = (CustomerRecord) p;
        break;
      case 1:
        // Each cast throws ClassCastException when the value has the wrong type, for example an
        // Integer passed as operationCost.
        operationCost = (Double) p;
        break;
      case 2:
        subscription = (Subscription) p;
        break;
      default:
        wrongRulesetParameter(name);
    }
  }

  private static EngineSignature initSignature() {
    // The parameter order here (operationCost, subscription, customer) is independent of the slot
    // numbers used by nameIndex.
    EngineSignature.Parameter[] parameters =
      new EngineSignature.Parameter[3];
    parameters[0] =
        new EngineSignatureImpl.ParameterImpl(
          "operationCost",
          "java.lang.Double",
          InoutModifier.INOUT,
          (String) null, (String) null, 0);
    parameters[1] =
        new EngineSignatureImpl.ParameterImpl(
          "subscription",
          "decisions.mlsamples.telco_retention.data.Subscription",
          InoutModifier.INOUT,
          (String) null, (String) null, 0);
    parameters[2] =
        new EngineSignatureImpl.ParameterImpl(
          "customer",
          "decisions.mlsamples.telco_retention.data.CustomerRecord",
          InoutModifier.INOUT,
          (String) null, (String) null, 0);
    return new EngineSignatureImpl(parameters);
  }

}
