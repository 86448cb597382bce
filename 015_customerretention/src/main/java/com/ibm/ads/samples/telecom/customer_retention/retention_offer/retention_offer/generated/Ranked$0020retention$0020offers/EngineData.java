/*
 * Keeps the node's two ruleset parameters as public fields and exposes them by name through get
 * and put. getAllVars and the signature list them in the same order. The signature is built once
 * into a static field that all instances share. reset clears both fields and sets allowUpdate back
 * to true, while update does nothing.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Ranked$0020retention$0020offers;

import decisions.mlsamples.telco_retention.data.Offer;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ruleset parameters of the "Ranked retention offers" node: the subscription it reads and the
 * ranked offers it writes.
 */
public class EngineData extends B2XEngineDataClass {
    /**
     * Built once, when the class loads, by initSignature.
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

    public List<Offer> rankedRetentionOffers = null;
    public Subscription subscription = null;

    public Object get(String name) {
        // A null name becomes the empty string so the String switch does not throw
        // NullPointerException; it then reaches the default branch like any unknown name.
        switch (name == null ? "" : name) {
            case "rankedRetentionOffers": return rankedRetentionOffers;
            case "subscription": return subscription;
            default: return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        // A new list on each call, sized for the two names, so a caller can change it without
        // touching this object.
        ArrayList<String> names = new ArrayList<String>(2);
        names.add("rankedRetentionOffers");
        names.add("subscription");
        return names;
    }

    public void update() {
    }

    public void reset() {
        rankedRetentionOffers = null;
        subscription = null;
        this.allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            // The List cast is unchecked, so a list holding other element types passes here; a
            // value that is not a List, or not a Subscription in the next case, throws
            // ClassCastException, while null is stored as given.
            case "rankedRetentionOffers": rankedRetentionOffers = (List<Offer>)value; break;
            case "subscription": subscription = (Subscription)value; break;
            default: wrongRulesetParameter(name);
        }
    }

    /**
     * Both parameters are INOUT, and their order matches getAllVars.
     */
    private static EngineSignature initSignature() {
        return new EngineSignatureImpl(new EngineSignature.Parameter[] {
            new EngineSignatureImpl.ParameterImpl("rankedRetentionOffers", "java.util.List<decisions.mlsamples.telco_retention.data.Offer>", InoutModifier.INOUT, null, null, 0),
            new EngineSignatureImpl.ParameterImpl("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, null, null, 0)
        });
    }
}
