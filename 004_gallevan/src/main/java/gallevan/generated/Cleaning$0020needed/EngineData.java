/*
 * Holds the two in-out values of the cleaning decision, a car return record and a Boolean result,
 * as public fields that the rules read and write directly. The runtime can also reach these fields
 * by name. get and put turn a name into an index through fieldIndex and then pick the matching
 * field. Any name that matches neither field goes to wrongRulesetParameter. The signature lists
 * the same two names as INOUT parameters, and reset sets both fields back to null.
 */
package gallevan.generated.Cleaning$0020needed;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.CarReturnRecord;

public class EngineData extends AbstractEngineData
{
  public static final EngineSignature __signature = initSignature();
  public Boolean cleaningNeeded = null;
  public CarReturnRecord carReturnRecord = null;

  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(RunContext runContext, EngineServices services)
  {
    super(runContext, services);
  }

  public EngineData(EngineServices services)
  {
    this(null, services);
  }

  /**
   * Switches on the hash code and then checks equals, so a different name that happens to share a
   * hash still gets -1, and null also gives -1. The indices follow the signature order:
   * carReturnRecord is 0 and cleaningNeeded is 1.
   */
  protected static int fieldIndex(String name) {
    int i = -1;
    if (name == null) {
      return i;
    }
    switch (name.hashCode()) {
    case -1448761842:
      if ((name.equals("cleaningNeeded"))) i = 1; break;
    case -1010129003:
      if ((name.equals("carReturnRecord"))) i = 0; break;
    }
    return i;
  }

  public Object get(String name)
  {
    switch (fieldIndex(name)) { case 1:
      return this.cleaningNeeded;
    case 0:
      return this.carReturnRecord;
    }
    return super.wrongRulesetParameter(name);
  }

  public ArrayList<String> getAllVars()
  {
    ArrayList all = new ArrayList(2);
    addAllVars(all);
    return all;
  }

  public void update() {
  }

  public void reset() {
    this.cleaningNeeded = ((Boolean)null);
    this.carReturnRecord = ((CarReturnRecord)null);
    super.allowUpdate = true;
  }

  protected static void addAllVars(ArrayList<String> all) {
    all.add("cleaningNeeded");
    all.add("carReturnRecord");
  }

  public void put(String name, Object value)
  {
    // The casts throw ClassCastException if the value has another type, for example a String
    // passed for cleaningNeeded.
    switch (fieldIndex(name)) { case 0:
      this.carReturnRecord = ((CarReturnRecord)value); break;
    case 1:
      this.cleaningNeeded = ((Boolean)value); break;
    default:
      super.wrongRulesetParameter(name);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("carReturnRecord", "CarReturnRecord", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("cleaningNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
