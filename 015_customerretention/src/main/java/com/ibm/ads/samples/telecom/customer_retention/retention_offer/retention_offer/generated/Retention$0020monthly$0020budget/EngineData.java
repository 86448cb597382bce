/*
 * Stores the four ruleset parameters of the "Retention monthly budget" node in public fields and
 * exposes them by name. get and put switch on the parameter name, getAllVars lists the names in
 * signature order, and reset clears them. The static signature declares each parameter INOUT with
 * its Java type.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Retention$0020monthly$0020budget;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * Holds the ruleset parameters of the "Retention monthly budget" node: the customer, the subscription
 * and the operation cost it reads, and the monthly budget it writes.
 */
public class EngineData extends B2XEngineDataClass {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext runContext, EngineServices services) {
        super(runContext, services);
    }

    public EngineData(EngineServices services) {
        // Passes a null run context.
        this(null, services);
    }

    public Double retentionMonthlyBudget = null;
    public CustomerRecord customer = null;
    public Subscription subscription = null;
    public Double operationCost = null;

    public Object get(String name) {
        // A null name is mapped to "" because a switch on a null String throws
        // NullPointerException. "" matches no case and goes to wrongRulesetParameter.
        switch (name == null ? "" : name) {
            case "retentionMonthlyBudget": return retentionMonthlyBudget;
            case "customer": return customer;
            case "subscription": return subscription;
            case "operationCost": return operationCost;
            default: return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        // Initial capacity 4 matches the number of parameters.
        ArrayList<String> names = new ArrayList<String>(4);
        names.add("retentionMonthlyBudget");
        names.add("customer");
        names.add("subscription");
        names.add("operationCost");
        return names;
    }

    public void update() {
    }

    public void reset() {
        retentionMonthlyBudget = null;
        customer = null;
        subscription = null;
        operationCost = null;
        // Besides clearing the four values, reset re-enables updates.
        this.allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            // Each cast throws ClassCastException on a wrong type; for example,
            // put("operationCost", Integer.valueOf(1)) fails. Null is accepted for every name.
            case "retentionMonthlyBudget": retentionMonthlyBudget = (Double)value; break;
            case "customer": customer = (CustomerRecord)value; break;
            case "subscription": subscription = (Subscription)value; break;
            case "operationCost": operationCost = (Double)value; break;
            default: wrongRulesetParameter(name);
        }
    }

    private static EngineSignature initSignature() {
        // The parameter order matches getAllVars.
        return new EngineSignatureImpl(new EngineSignature.Parameter[] {
            new EngineSignatureImpl.ParameterImpl("retentionMonthlyBudget", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
            new EngineSignatureImpl.ParameterImpl("customer", "decisions.mlsamples.telco_retention.data.CustomerRecord", InoutModifier.INOUT, null, null, 0),
            new EngineSignatureImpl.ParameterImpl("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, null, null, 0),
            new EngineSignatureImpl.ParameterImpl("operationCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0)
        });
    }
}
