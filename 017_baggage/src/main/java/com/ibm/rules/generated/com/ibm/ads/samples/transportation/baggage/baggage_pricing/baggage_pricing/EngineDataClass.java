/*
 * Holds the ten variables of the Baggage pricing decision as public fields: a Baggage, a Booking,
 * a FrequentFlyerLevel and seven Double amounts. The engine reads and writes them by name through
 * get and put. initSignature declares the same ten names, with type names and INOUT direction, and
 * getAllVars returns them in that order. The signature, getAllVars, get, put and reset each list
 * all ten names and must be changed together. Every numeric variable is a boxed Double, so it can
 * be null, and reset returns all ten to null.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

/**
 * Engine data for decision Baggage pricing: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Created once when the class loads and shared by every instance.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineDataClass(EngineServices services) {
        // Passes a null run context to the superclass.
        this((RunContext)null, services);
    }

    public Baggage checkedBaggage = null;
    public Booking initialBooking = null;
    public FrequentFlyerLevel frequentFlyerStatus = null;
    /**
     * A boxed Double, not a double, so the variable can be null until a value is put; unboxing it
     * while null throws NullPointerException.
     */
    public Double totalWeight = null;
    public Double extraBags = null;
    public Double weightAllowance = null;
    public Double extraWeight = null;
    public Double extraBagFees = null;
    public Double extraWeightFees = null;
    /**
     * Like the other six amounts, this starts as null.
     */
    public Double baggagePricing = null;

    public Object get(String name) {
        // Mapping null to the empty string keeps the switch from throwing NullPointerException;
        // the empty string then reaches the default case.
        switch (name == null ? "" : name) {
            case "checkedBaggage":
                return checkedBaggage;
            case "initialBooking":
                return initialBooking;
            case "frequentFlyerStatus":
                return frequentFlyerStatus;
            case "totalWeight":
                return totalWeight;
            case "extraBags":
                return extraBags;
            case "weightAllowance":
                return weightAllowance;
            case "extraWeight":
                return extraWeight;
            case "extraBagFees":
                return extraBagFees;
            case "extraWeightFees":
                return extraWeightFees;
            case "baggagePricing":
                return baggagePricing;
            default:
                // Any name not among the ten cases is handed to the inherited
                // wrongRulesetParameter, and its result is returned.
                return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        // The capacity of 10 matches the ten variables, and the order below matches the signature
        // indexes 0 to 9. A new list is built on each call.
        ArrayList<String> res = new ArrayList<String>(10);
        res.add("checkedBaggage");
        res.add("initialBooking");
        res.add("frequentFlyerStatus");
        res.add("totalWeight");
        res.add("extraBags");
        res.add("weightAllowance");
        res.add("extraWeight");
        res.add("extraBagFees");
        res.add("extraWeightFees");
        res.add("baggagePricing");
        return res;
    }

    public void update() {
    }

    public void reset() {
        this.checkedBaggage = null;
        this.initialBooking = null;
        this.frequentFlyerStatus = null;
        this.totalWeight = null;
        this.extraBags = null;
        this.weightAllowance = null;
        this.extraWeight = null;
        this.extraBagFees = null;
        this.extraWeightFees = null;
        this.baggagePricing = null;
        // Sets the inherited allowUpdate flag back to true after all ten fields are cleared.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "checkedBaggage":
                // Each cast checks the runtime type; a value of another type throws
                // ClassCastException before the field is assigned, and null is accepted.
                this.checkedBaggage = (Baggage)value;
                break;
            case "initialBooking":
                this.initialBooking = (Booking)value;
                break;
            case "frequentFlyerStatus":
                this.frequentFlyerStatus = (FrequentFlyerLevel)value;
                break;
            case "totalWeight":
                // The cast does no numeric conversion. put("totalWeight", 23) autoboxes 23 to an
                // Integer and throws ClassCastException, while put("totalWeight", 23.0) stores
                // 23.0.
                this.totalWeight = (Double)value;
                break;
            case "extraBags":
                this.extraBags = (Double)value;
                break;
            case "weightAllowance":
                this.weightAllowance = (Double)value;
                break;
            case "extraWeight":
                this.extraWeight = (Double)value;
                break;
            case "extraBagFees":
                this.extraBagFees = (Double)value;
                break;
            case "extraWeightFees":
                this.extraWeightFees = (Double)value;
                break;
            case "baggagePricing":
                this.baggagePricing = (Double)value;
                break;
            default:
                // An unknown or null name goes to wrongRulesetParameter, and no field changes.
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// The length of 10 must equal the number of parameters assigned below; adding an eleventh
		// variable needs a larger array.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[10];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("checkedBaggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("initialBooking", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("frequentFlyerStatus", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel", InoutModifier.INOUT, null, null, 0);
		// Numeric variables are declared by the type name java.lang.Double, which matches the
		// field type and the cast in put.
		parameters[3] = new EngineSignatureImpl.ParameterImpl("totalWeight", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[4] = new EngineSignatureImpl.ParameterImpl("extraBags", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[5] = new EngineSignatureImpl.ParameterImpl("weightAllowance", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[6] = new EngineSignatureImpl.ParameterImpl("extraWeight", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[7] = new EngineSignatureImpl.ParameterImpl("extraBagFees", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[8] = new EngineSignatureImpl.ParameterImpl("extraWeightFees", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		// The last index, 9, is the same variable getAllVars lists last.
		parameters[9] = new EngineSignatureImpl.ParameterImpl("baggagePricing", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
