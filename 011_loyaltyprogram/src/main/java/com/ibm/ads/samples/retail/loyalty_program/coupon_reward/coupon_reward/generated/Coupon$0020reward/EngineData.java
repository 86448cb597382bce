/*
 * Holds the coupon reward node's variables and lets the engine read and write them by name. The
 * parameters order, customer and couponReward are public fields, listed as INOUT in a static
 * signature. get and put turn a name into a field through nameIndex, and any other name goes to
 * wrongRulesetParameter. __deciaAggregateVar cannot be reached through get or put;
 * NodeInstanceImpl sets and reads it directly.
 */
package com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward;

import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public class EngineData extends B2XEngineDataClass {

  public List<Item> order;

  public Customer customer;

  public Coupon couponReward;

  /**
   * Collects the result of the Coupon reward rules. NodeInstanceImpl creates a fresh First before
   * each run and reads its optional result afterwards.
   */
  public First<Coupon> __deciaAggregateVar;

  /**
   * Switches on the name's hash, then confirms with equals, so a different string with the same
   * hash still yields -1. Null also yields -1. The indices follow addAllVarNames: couponReward 0,
   * customer 1, order 2.
   */
  protected static int nameIndex(String name) {
    int result = -1;
    if (name != null) {
      switch (name.hashCode()) {
        case 106006350:
          result = (("order".equals(name)) ? 2 : -1);
          break;
        case 606175198:
          result = (("customer".equals(name)) ? 1 : -1);
          break;
        case 1671552757:
          result = (("couponReward".equals(name)) ? 0 : -1);
          break;
      }
    }
    return result;
  }

  /**
   * initSignature reads no other static field, so where this declaration sits does not affect its
   * value.
   */
  public static final EngineSignature __signature = initSignature();

  protected static void addAllVarNames(ArrayList<String> names) {
    names.add("couponReward");
    names.add("order");
    names.add("customer");
  }

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public ArrayList<String> getAllVars() {
    ArrayList<String> l = new ArrayList<String>(3);
    addAllVarNames(l);
    return l;
  }

  @Override
  public Object get(String name) {
    switch (nameIndex(name)) {
      case 0:
        return this.couponReward;
      case 1:
        return this.customer;
      case 2:
        return this.order;
      default:
        // Example: get("customer") gets index 1 and returns the customer field, while
        // get("Customer") gets -1 and lands here.
        return wrongRulesetParameter(name);
    }
  }

  @Override
  public void put(String name, Object value) {
    switch (nameIndex(name)) {
      case 0:
        this.couponReward = (Coupon) value;
        break;
      case 1:
        this.customer = (Customer) value;
        break;
      case 2:
        // A value of the wrong type fails with ClassCastException. The List cast is unchecked, so
        // the element types are not verified here.
        this.order = (List<Item>) value;
        break;
      default:
        wrongRulesetParameter(name);
    }
  }

  @Override
  public void reset() {
    this.order = null;
    this.customer = null;
    this.couponReward = null;
    // Only the three parameters are cleared; __deciaAggregateVar keeps its current value.
    allowUpdate = true;
  }

  @Override
  public void update() {
      // do nothing
  }

  public EngineData(RunContext runContext, EngineServices engineServices) {
    super(runContext, engineServices);
    this.order = null;
    this.customer = null;
    this.couponReward = null;
  }

  public EngineData(EngineServices engineServices) {
    this(null, engineServices);
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[]{
        new EngineSignatureImpl.ParameterImpl("order",
            "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("customer",
            "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("couponReward",
            "com.ibm.ads.samples.retail.loyalty_program.data.Coupon", InoutModifier.INOUT, null, null, 0)
    };
    return new EngineSignatureImpl(parameters);
  }

}
