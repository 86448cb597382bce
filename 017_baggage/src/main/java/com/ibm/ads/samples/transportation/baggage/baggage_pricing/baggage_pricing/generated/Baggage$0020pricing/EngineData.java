/*
 * Holds the five Double ruleset parameters of the Baggage pricing node and gives the rule engine
 * access to them by name. findVarIndex maps a name to a fixed index in alphabetical order, and get
 * and put switch on that index to read or assign the matching field, so all three must change
 * together. The static signature declares the parameters, getAllVars lists their names, and reset
 * clears every field before reuse.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Baggage$0020pricing;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * Ruleset parameters of the Baggage pricing node.
 */
public class EngineData
extends B2XEngineDataClass 
{

  /**
   * Built once when the class loads and returned both by getSignature and by SEQEngineDefinition,
   * so every instance shares one signature.
   */
  public final static EngineSignature __signature = initSignature();
  public Double baggagePricing = null;
  public Double totalWeight = null;
  public Double extraWeight = null;
  public Double extraBagFees = null;
  public Double extraWeightFees = null;
  @Override
  public EngineSignature getSignature() {
    return __signature;
  }
  public EngineData(RunContext context, EngineServices services) {
    super(context, services);
  }
  public EngineData(EngineServices services) {
    this(null, services);
  }
  protected static void addVarNames(ArrayList<String> vars) {
    vars.add("baggagePricing");
    vars.add("totalWeight");
    vars.add("extraWeight");
    vars.add("extraBagFees");
    vars.add("extraWeightFees");
  }
  /**
   * @param varName the variable name
   * @return the index of the variable name, 0-based integer value.
   */
  @SuppressWarnings("incomplete-switch")
  protected static int findVarIndex(String varName) {
    // A null name skips the switch and yields -1, so get and put treat it like an unknown name.
    if (varName != null) {
      // Cases are the String.hashCode of each name; the equals check stops a different name with a
      // colliding hash from matching, and such a miss breaks out to -1.
      switch (varName.hashCode()) {
        case 1521388646:
        if ("baggagePricing".equals(varName)) {
          return 0;
        }
        break;
        case -635140388:
        if ("totalWeight".equals(varName)) {
          return 4;
        }
        break;
        case 1466070696:
        if ("extraWeight".equals(varName)) {
          return 2;
        }
        break;
        case 923460517:
        if ("extraBagFees".equals(varName)) {
          return 1;
        }
        break;
        case 1587035253:
        if ("extraWeightFees".equals(varName)) {
          return 3;
        }
      }
    }
    return -1;
  }
  public Object get(String varName) {
    // Index 2, for example, reads extraWeight; any other index, including -1, falls through to
    // wrongRulesetParameter.
    switch (this.findVarIndex(varName)) {
      case 0:
      return baggagePricing;
      case 1:
      return extraBagFees;
      case 2:
      return extraWeight;
      case 3:
      return extraWeightFees;
      case 4:
      return totalWeight;
    }
    return wrongRulesetParameter(varName);
  }
  public ArrayList<String> getAllVars() {
    @SuppressWarnings("unchecked")
    ArrayList<String> varNames = new ArrayList<String>(5);
    // Fills a new list on each call, in declaration order, which differs from the index order used
    // by findVarIndex.
    EngineData.addVarNames(varNames);
    return varNames;
  }
  public void update() {
  }
  public void reset() {
    baggagePricing = null;
    totalWeight = null;
    extraWeight = null;
    extraBagFees = null;
    extraWeightFees = null;
    // Clears all five values so a reused instance carries nothing into the next run, and sets the
    // inherited allowUpdate flag to true.
    allowUpdate = true;
  }
  @SuppressWarnings("incomplete-switch")
  public void put(String varName, Object object) {
    // The cast to Double accepts null but throws ClassCastException for any other type; an unknown
    // name assigns nothing and reaches wrongRulesetParameter.
    switch (this.findVarIndex(varName)) {
      case 0:
      baggagePricing = (Double)object;
      return;
      case 1:
      extraBagFees = (Double)object;
      return;
      case 2:
      extraWeight = (Double)object;
      return;
      case 3:
      extraWeightFees = (Double)object;
      return;
      case 4:
      totalWeight = (Double)object;
      return;
    }
    wrongRulesetParameter(varName);
  }
  private static EngineSignature initSignature() {
    // Lists the parameters in its own order, not the index order, and declares each one an INOUT
    // java.lang.Double.
    final EngineSignature.Parameter[] parameters = 
    {
      new EngineSignatureImpl.ParameterImpl("totalWeight", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
      new EngineSignatureImpl.ParameterImpl("extraWeight", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
      new EngineSignatureImpl.ParameterImpl("extraWeightFees", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
      new EngineSignatureImpl.ParameterImpl("extraBagFees", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
      new EngineSignatureImpl.ParameterImpl("baggagePricing", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
    };
    final EngineSignature theSignature = new EngineSignatureImpl(parameters);
    return theSignature;
  }
}
