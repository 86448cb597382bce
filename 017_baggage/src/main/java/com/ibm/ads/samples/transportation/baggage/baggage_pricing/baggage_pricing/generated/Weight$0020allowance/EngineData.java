/*
 * Holds the three ruleset parameters of the "Weight allowance" node as public fields and maps each
 * name to its field for get and put. A fixed signature marks all three as INOUT. reset clears all
 * three and sets allowUpdate back to true. Names outside the three go to wrongRulesetParameter in
 * the base class. The field names, the switch labels, getAllVars and the signature must list the
 * same three strings, or a lookup by name misses.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * Holds the ruleset parameters of the "Weight allowance" node: the booking and the frequent flyer
 * status it reads, and the weight allowance it writes.
 */
public class EngineData extends B2XEngineDataClass {
    /**
     * Built once, when the class loads, and shared by every instance;
     * SEQEngineDefinition.getSignature returns this same object.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext runContext, EngineServices services) {
        super(runContext, services);
    }

    public EngineData(EngineServices services) {
        this(null, services);
    }

    public Double weightAllowance = null;
    public Booking initialBooking = null;
    public FrequentFlyerLevel frequentFlyerStatus = null;

    public Object get(String name) {
        // A null name becomes an empty string because a Java switch on a null String throws
        // NullPointerException; the empty string then reaches the default branch.
        switch (name == null ? "" : name) {
            case "weightAllowance": return weightAllowance;
            case "initialBooking": return initialBooking;
            case "frequentFlyerStatus": return frequentFlyerStatus;
            default: return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> names = new ArrayList<String>(3);
        names.add("weightAllowance");
        names.add("initialBooking");
        names.add("frequentFlyerStatus");
        return names;
    }

    public void update() {
    }

    public void reset() {
        weightAllowance = null;
        initialBooking = null;
        frequentFlyerStatus = null;
        this.allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            // Each cast throws ClassCastException for a value of the wrong type, while null passes
            // every cast; that is how NodeInstanceImpl.initialAction can clear weightAllowance.
            case "weightAllowance": weightAllowance = (Double)value; break;
            case "initialBooking": initialBooking = (Booking)value; break;
            case "frequentFlyerStatus": frequentFlyerStatus = (FrequentFlyerLevel)value; break;
            default: wrongRulesetParameter(name);
        }
    }

    /**
     * Parameters are listed as weightAllowance, initialBooking, frequentFlyerStatus, the same
     * order getAllVars uses.
     */
    private static EngineSignature initSignature() {
        return new EngineSignatureImpl(new EngineSignature.Parameter[] {
            new EngineSignatureImpl.ParameterImpl("weightAllowance", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
            new EngineSignatureImpl.ParameterImpl("initialBooking", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking", InoutModifier.INOUT, null, null, 0),
            new EngineSignatureImpl.ParameterImpl("frequentFlyerStatus", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel", InoutModifier.INOUT, null, null, 0)
        });
    }
}
