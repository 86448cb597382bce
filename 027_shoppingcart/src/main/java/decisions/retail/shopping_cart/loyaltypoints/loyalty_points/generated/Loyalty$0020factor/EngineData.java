/*
 * Holds the Loyalty factor node's data, status and loyaltyFactor, and gives get and put access to
 * them by name. Each name passes through fieldIndex to a slot number. fieldIndex, put, get,
 * getAllVars2 and the signature must therefore list the same two names.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {

  public Double loyaltyFactor;
  public Status status;

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(EngineServices services) {
    this((RunContext) null, services);
  }  

  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
    loyaltyFactor = null;
    status = null;
  }

  /**
   * Returns -1 for null or unknown names, which put and get hand to wrongRulesetParameter. The
   * switch is case-sensitive: "status" gives 1, but "Status" gives -1.
   */
  protected static int fieldIndex(String nameString) {
    int index = -1;
    if (nameString != null) {
      switch (nameString) {
        case "loyaltyFactor" : index = 0; break;
        case "status" : index = 1; break;
        default: break;
      }
    }
    return index;
  }

  @Override
  public void update() {
    // no-op
  }

  @Override
  public void put(String name, Object value) {
    switch (fieldIndex(name)) {
      case 0 : loyaltyFactor = (Double) value; break;
      case 1 : status = (Status) value; break;
      default: wrongRulesetParameter(name);
    }
  }

  @Override
  public Object get(String name) {
    Object value;
    switch (fieldIndex(name)) {
      case 0 : value = loyaltyFactor; break;
      case 1 : value = status; break;
      // Whatever wrongRulesetParameter returns becomes the value returned here.
      default: value = wrongRulesetParameter(name); break;
    }
    return value;
  }

  public ArrayList<String> getAllVars() {
    // Initial capacity 2 matches the two names that getAllVars2 adds.
    ArrayList<String> fieldList = new ArrayList<String>(2);
    getAllVars2(fieldList);
    return fieldList;
  }

  protected static void getAllVars2(ArrayList<String> fieldList) {
    fieldList.add("loyaltyFactor");
    fieldList.add("status");
  }

  @Override
  public void reset() {
    status = null;
    loyaltyFactor = null;
    // Clears both fields and sets the inherited allowUpdate flag back to true.
    allowUpdate = true;
  }

  public static final EngineSignature __signature = initSignature();

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameterArray = null;
    // Both parameters are INOUT. status is listed first here, although fieldIndex gives
    // loyaltyFactor slot 0.
    parameterArray = new EngineSignature.Parameter[] {
      new EngineSignatureImpl.ParameterImpl("status", "com.ibm.ads.samples.retail.shopping_cart.data.Status", InoutModifier.INOUT, (String) null, (String) null, 0),
      new EngineSignatureImpl.ParameterImpl("loyaltyFactor", "java.lang.Double", InoutModifier.INOUT, (String) null, (String) null, 0),
    };
    return new EngineSignatureImpl(parameterArray);
  }

}
