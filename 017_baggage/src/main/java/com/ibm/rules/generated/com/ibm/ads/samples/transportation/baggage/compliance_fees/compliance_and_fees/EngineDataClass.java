/*
 * Holds the four variables of the Compliance and fees decision as public fields: a
 * FrequentFlyerLevel, a Booking, a Baggage and one Results. get and put map each name to its
 * field, getAllVars returns the names in signature order, and reset nulls them all. These names
 * and their order must stay the same in the signature, getAllVars, get, put and reset. Some names
 * also appear in the pricing decision's engine data, but each class keeps its own fields.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

/**
 * Engine data for decision Compliance and fees: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Created once when the class loads; every instance returns this same signature.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    /**
     * Delegates with a null run context.
     */
    public EngineDataClass(EngineServices services) {
        this((RunContext)null, services);
    }

    public FrequentFlyerLevel frequentFlyerStatus = null;
    public Booking initialBooking = null;
    public Baggage checkedBaggage = null;
    public Results complianceAndFees = null;

    public Object get(String name) {
        // A null name is switched as the empty string and so reaches the default case instead of
        // throwing NullPointerException.
        switch (name == null ? "" : name) {
            case "frequentFlyerStatus":
                return frequentFlyerStatus;
            case "initialBooking":
                return initialBooking;
            case "checkedBaggage":
                return checkedBaggage;
            case "complianceAndFees":
                return complianceAndFees;
            default:
                return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        // A new list is built on each call, with capacity 4 for the four variables, in signature
        // order.
        ArrayList<String> res = new ArrayList<String>(4);
        res.add("frequentFlyerStatus");
        res.add("initialBooking");
        res.add("checkedBaggage");
        res.add("complianceAndFees");
        return res;
    }

    public void update() {
    }

    public void reset() {
        this.frequentFlyerStatus = null;
        this.initialBooking = null;
        this.checkedBaggage = null;
        this.complianceAndFees = null;
        // Sets the inherited allowUpdate flag back to true after the four fields are cleared.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "frequentFlyerStatus":
                // The cast rejects a value of another type with ClassCastException; null clears
                // the field.
                this.frequentFlyerStatus = (FrequentFlyerLevel)value;
                break;
            case "initialBooking":
                this.initialBooking = (Booking)value;
                break;
            case "checkedBaggage":
                this.checkedBaggage = (Baggage)value;
                break;
            case "complianceAndFees":
                this.complianceAndFees = (Results)value;
                break;
            default:
                // Names outside the four cases, including null, are passed to the inherited
                // wrongRulesetParameter, and no field changes.
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// The array length of 4 must match the four assignments below.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("frequentFlyerStatus", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("initialBooking", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("checkedBaggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);
		// Results is declared by its full type name, the same type the field and the cast in put
		// use.
		parameters[3] = new EngineSignatureImpl.ParameterImpl("complianceAndFees", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
