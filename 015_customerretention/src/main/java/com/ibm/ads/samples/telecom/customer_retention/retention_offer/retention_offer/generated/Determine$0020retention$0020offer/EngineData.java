/*
 * Holds the three values of the Determine retention offer decision, which are the chosen offer,
 * the ranked list of offers and the monthly budget, and lets the rule engine read and write them
 * by name. get and put both go through parameterIndex, which turns a known name into 0, 1 or 2 for
 * their switch. Any other name gives -1 and goes to wrongRulesetParameter. reset sets all three
 * fields to null and allowUpdate back to true. The static signature lists the same three names as
 * INOUT parameters with their type names.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Determine$0020retention$0020offer;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unused", "all" })
public class EngineData extends B2XEngineDataClass {

  // Built once when the class loads and shared by every instance through getSignature.
  public static final EngineSignature __signature = initSignature();

  public decisions.mlsamples.telco_retention.data.Offer                      determineRetentionOffer          = null;
  public List<decisions.mlsamples.telco_retention.data.Offer>                rankedRetentionOffers            = (List<decisions.mlsamples.telco_retention.data.Offer>) null;
  public Double                                                                         retentionMonthlyBudget           = null;

  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(com.ibm.decision.run.RunContext __runContext, com.ibm.rules.engine.service.EngineServices __engineServices) {
    super(__runContext, __engineServices);
  }

  public EngineData(com.ibm.rules.engine.service.EngineServices __engineServices) {
    this(null, __engineServices);
  }

  public Object get(String parmName) {
    Object parmValue;
    // Example: get("rankedRetentionOffers") gets index 1 and returns the list field, while
    // get("budget") gets -1 and falls to default.
    switch (EngineData.parameterIndex(parmName)) {
      case 0:
        parmValue = determineRetentionOffer;
        break;
      case 1:
        parmValue = rankedRetentionOffers;
        break;
      case 2:
        parmValue = retentionMonthlyBudget;
        break;
      default:
        parmValue = wrongRulesetParameter(parmName);
    }
    return parmValue;
  }

  // Index of the named parameter, or -1 when the name is unknown or null.
  protected static int parameterIndex(String parmName) {
    int index;
    // A null name switches on -1, which matches none of the case labels, so it gets -1 without
    // hashCode being called. Each case checks its match with equals, so another name that shares
    // one of these hash codes still gets -1. A new parameter needs its own hash case here and
    // matching cases in get and put.
    switch (parmName != null ? parmName.hashCode() : -1) {
      case 61229329:
        index = "determineRetentionOffer".equals(parmName) ? 0 : -1;
        break;
      case -1482311414:
        index = "rankedRetentionOffers".equals(parmName) ? 1 : -1;
        break;
      case -885489868:
        index = "retentionMonthlyBudget".equals(parmName) ? 2 : -1;
        break;
      default:
        index = -1;
    }

    return index;
  }

  public ArrayList<String> getAllVars() {
    // Capacity 3 matches the three names that collectAllVars adds, which come in the same order as
    // the indexes 0, 1 and 2.
    final ArrayList<String> result = new ArrayList<String>(3);
    EngineData.collectAllVars(result);
    return result;
  }

  public void update() {

  }

  public void reset() {
    this.retentionMonthlyBudget = null;
    this.rankedRetentionOffers = (List<decisions.mlsamples.telco_retention.data.Offer>) null;
    this.determineRetentionOffer = null;

    // Set after the three fields are cleared, so a reset object starts from the same state as a
    // new one.
    allowUpdate = true;
  }

  protected static void collectAllVars(ArrayList<String> result) {
    result.add("determineRetentionOffer");
    result.add("rankedRetentionOffers");
    result.add("retentionMonthlyBudget");
  }

  public void put(String parmName, Object value) {
    switch (EngineData.parameterIndex(parmName)) {
      case 0:
        determineRetentionOffer = (decisions.mlsamples.telco_retention.data.Offer) value;
        break;
      case 1:
        // This cast checks only that the value is a List. Its elements are not checked, so a wrong
        // element type fails later, where an element is first used as an Offer.
        rankedRetentionOffers = (List<decisions.mlsamples.telco_retention.data.Offer>) value;
        break;
      case 2:
        // Needs a Double or null; an Integer or other Number fails here with ClassCastException.
        retentionMonthlyBudget = (Double) value;
        break;
      default:
        wrongRulesetParameter(parmName);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter __determineRetentionOfferParm = 
      new EngineSignatureImpl.ParameterImpl("determineRetentionOffer", "decisions.mlsamples.telco_retention.data.Offer", InoutModifier.INOUT, (String) null, (String) null, 0);
    EngineSignature.Parameter __retentionMonthlyBudgetParm = 
      new EngineSignatureImpl.ParameterImpl("retentionMonthlyBudget", "java.lang.Double", InoutModifier.INOUT, (String) null, (String) null, 0);
    EngineSignature.Parameter __rankedRetentionOffersParm = 
      new EngineSignatureImpl.ParameterImpl("rankedRetentionOffers", "java.util.List<decisions.mlsamples.telco_retention.data.Offer>", InoutModifier.INOUT, (String) null, (String) null, 0);
    // The array order (offer, budget, ranked list) differs from the parameterIndex order (offer,
    // ranked list, budget), so a position in the signature is not the index that get and put use.
    return new EngineSignatureImpl(new EngineSignature.Parameter[] { __determineRetentionOfferParm, __retentionMonthlyBudgetParm, __rankedRetentionOffersParm });
  }

}
