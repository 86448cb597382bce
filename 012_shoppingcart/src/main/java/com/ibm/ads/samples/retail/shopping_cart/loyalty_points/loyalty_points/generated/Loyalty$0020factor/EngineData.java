/*
 * Holds the two variables of the Loyalty factor node, status and loyaltyFactor, as public fields
 * and gives access to them by name. get and put turn a name into an index through stringIndex and
 * then pick the matching field. getAllVars lists the same names. The signature declares both
 * variables as INOUT parameters.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData
    extends B2XEngineDataClass
{
     /** EngineData signature. */
     public static final EngineSignature __signature = initSignature();
     private static EngineSignature initSignature() {
          // The array size must equal the number of variables; adding one means growing it and
          // adding a case to stringIndex, get, put, reset and addVars.
          EngineSignature.Parameter[] signature = new EngineSignature.Parameter[2];
          signature[0] = new EngineSignatureImpl.ParameterImpl("status",
                                  "com.ibm.ads.samples.retail.shopping_cart.data.Status",
                                  InoutModifier.INOUT, null, null, 0);
          signature[1] = new EngineSignatureImpl.ParameterImpl("loyaltyFactor",
                                  "java.lang.Double",
                                  InoutModifier.INOUT, null, null, 0);
          return new EngineSignatureImpl(signature);
     }

     public EngineSignature getSignature() {
         return __signature;
     }

    public    Double loyaltyFactor = null;
    public    Status status = null;

    public EngineData(RunContext runContext, EngineServices engineServices)
    {
        super(runContext, engineServices);
    }

    public EngineData(EngineServices engineServices)
    {
        this((RunContext)null, engineServices);
    }

protected static int stringIndex(String value) {
  // A null name hashes to 0, which matches no case, so it gets -1. The case labels are String hash
  // codes, and equals confirms each match, so a different name with the same hash also gets -1.
  switch (value != null ? value.hashCode() : 0) {
      case -892481550:
          // value "status"
          if ((value.equals("status"))) {
             return 1;
          }
          break;

      case 32234805:
          // value "loyaltyFactor"
          if ((value.equals("loyaltyFactor"))) {
             return 0;
          }
          break;

  }
  // -1 is the unknown-name result, which get and put pass on to wrongRulesetParameter.
  return (-1);
}

public Object get(String varName) {
  switch (stringIndex(varName)) {

            case 0:
                return loyaltyFactor;

            case 1:
                return status;

            default:
               return wrongRulesetParameter(varName);
  }

}
    public ArrayList<String> getAllVars() {
        // Capacity 2 matches the two variables that addVars adds.
        ArrayList<String> allVars = new ArrayList<String>(2);
        addVars(allVars);
        return allVars;
    }
    protected static void addVars(ArrayList<String> allVars) {
                allVars.add("loyaltyFactor");
                allVars.add("status");
    }

    public void update() {

    }
    /**
     * Clears both variables to null and re-enables updates.
     */
    public void reset()
    {
        loyaltyFactor = null;
        status = null;
        allowUpdate = true;
    
    }

public void put(String varName, Object value) {
  switch (stringIndex(varName)) {

            case 0:
                // The cast throws ClassCastException if the value isn't a Double, so
                // put("loyaltyFactor", 1) with an Integer fails.
                loyaltyFactor = (Double)value;
                break;

            case 1:
                status = (Status)value;
                break;

            default:
               wrongRulesetParameter(varName);
  }

}


}
