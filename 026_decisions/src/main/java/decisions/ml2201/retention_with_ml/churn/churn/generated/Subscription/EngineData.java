/*
 * Holds the one "subscription" parameter of a decision run as a typed field and lets the engine
 * reach it by name. The get and put methods accept only the exact string "subscription" and pass
 * any other name to wrongRulesetParameter. The static signature is created once when the class
 * loads and declares the same parameter with type Subscription, so the field, the name list and
 * the signature have to stay in step.
 */
package decisions.ml2201.retention_with_ml.churn.churn.generated.Subscription;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import decisions.mlsamples.telco_retention.data.Subscription;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {
  public static final EngineSignature __signature;

  public EngineSignature getSignature() {
    return __signature;
  }

  public Subscription subscription;

  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
    this.subscription = ((Subscription)null);
  }

  public EngineData(EngineServices services) {
    this(null, services);
  }

  public Object get(String name) {
    Object o;
    // The comparison is exact and case-sensitive, and a null name goes to the else branch because
    // equals on the literal is false for null.
    if ("subscription".equals(name))
    o = this.subscription;
    else
      o = wrongRulesetParameter(name);
    return o;
  }

  /**
   * Every call builds a new one-element list and lets the static helper fill it.
   */
  public ArrayList<String> getAllVars() { ArrayList local = new ArrayList(1);
    getAllVars2(local);
    return local;
  }

  public void update() {
  }

  public void reset() {
    // Sets the subscription back to null, as after construction, and sets allowUpdate to true.
    this.subscription = ((Subscription)null);
    ((AbstractEngineData)this).allowUpdate = true;
  }

  protected static void getAllVars2(ArrayList<String> __localParams) {
    __localParams.add("subscription");
  }

  public void put(String name, Object value) {
    // The cast is not checked first, so a value of another type throws ClassCastException, while
    // null is stored.
    if ("subscription".equals(name))
    this.subscription = ((Subscription)value);
    else
      wrongRulesetParameter(name); }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] p = new EngineSignature.Parameter[1];

    // INOUT declares subscription as both input and output of the run, which fits a node that
    // returns the value it was given.
    p[0] = new EngineSignatureImpl.ParameterImpl("subscription", Subscription.class.getName(), InoutModifier.INOUT, null, null, 0);

    return new EngineSignatureImpl(p);
  }

  static
  {
    __signature = initSignature();
  }
}
