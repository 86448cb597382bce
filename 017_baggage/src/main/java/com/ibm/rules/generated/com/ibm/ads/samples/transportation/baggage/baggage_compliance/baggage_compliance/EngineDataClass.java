/*
 * Holds the four variables of the Baggage compliance decision as public fields: one Baggage and
 * three Results. The engine reaches them by name through get and put. The static signature
 * declares the same four names with their type names, all INOUT, and getAllVars lists them in the
 * same order. The signature, getAllVars, get, put and reset must change together when a variable
 * is added or renamed. reset nulls every field so the object can serve another run.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

/**
 * Engine data for decision Baggage compliance: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Built once when the class loads and shared by every instance, so each engine data object of
     * this decision reports the same signature.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineDataClass(EngineServices services) {
        // No run context: the superclass receives null for it.
        this((RunContext)null, services);
    }

    public Baggage baggage = null;
    public Results weightCheck = null;
    public Results sizeCheck = null;
    public Results baggageCompliance = null;

    public Object get(String name) {
        // A null name becomes the empty string so the switch does not throw NullPointerException,
        // and then falls to the default case like any unknown name.
        switch (name == null ? "" : name) {
            case "baggage":
                return baggage;
            case "weightCheck":
                return weightCheck;
            case "sizeCheck":
                return sizeCheck;
            case "baggageCompliance":
                return baggageCompliance;
            default:
                return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        // The capacity of 4 matches the four variables; a new list is built on each call.
        ArrayList<String> res = new ArrayList<String>(4);
        res.add("baggage");
        res.add("weightCheck");
        res.add("sizeCheck");
        res.add("baggageCompliance");
        return res;
    }

    public void update() {
    }

    public void reset() {
        this.baggage = null;
        this.weightCheck = null;
        this.sizeCheck = null;
        this.baggageCompliance = null;
        // After clearing the fields, sets the inherited allowUpdate flag back to true.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "baggage":
                // The cast throws ClassCastException for a value of another type; null passes and
                // clears the field.
                this.baggage = (Baggage)value;
                break;
            case "weightCheck":
                this.weightCheck = (Results)value;
                break;
            case "sizeCheck":
                this.sizeCheck = (Results)value;
                break;
            case "baggageCompliance":
                this.baggageCompliance = (Results)value;
                break;
            default:
                // An unknown or null name goes to the inherited wrongRulesetParameter, and no
                // field changes.
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// The array length must equal the number of parameters assigned below; an index past 3
		// would throw ArrayIndexOutOfBoundsException.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("baggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("weightCheck", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("sizeCheck", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("baggageCompliance", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
