/*
 * Stores the four Loyalty points decision variables, status, price, loyaltyFactor and
 * loyaltyPoints, as public fields that start as null. The decision engine reads and writes them by
 * name through get and put. The static signature lists the same four names, in the same order, as
 * INOUT with their Java types. reset nulls all four and sets allowUpdate to true; update is empty.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


/**
 * Engine data for decision Loyalty points: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Created once when the class is loaded; every instance returns this same signature.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    /**
     * status is an object reference and the other three are boxed Doubles, so any of them can be
     * null, and unboxing a null Double throws NullPointerException.
     */
    public Status status = null;
    public Double price = null;
    public Double loyaltyFactor = null;
    public Double loyaltyPoints = null;

    public Object get(String name) {
        // Mapping null to another value keeps the String switch from throwing on a null name, so
        // the name reaches the default branch.
        switch (name == null ? "" : name) {
            case "status":
                return status;
            case "price":
                return price;
            case "loyaltyFactor":
                return loyaltyFactor;
            case "loyaltyPoints":
                return loyaltyPoints;
            default:
                // Any name that is not one of the four ends here, and the result of
                // wrongRulesetParameter is returned.
                return wrongRulesetParameter(name);
        }
    }

    public void update() {
    }

    /**
     * Clears all four variables before the object is used again.
     */
    public void reset() {
        this.status = null;
        this.price = null;
        this.loyaltyFactor = null;
        this.loyaltyPoints = null;
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "status":
                // A value that is not a Status throws ClassCastException; null is stored as it is.
                this.status = (Status)value;
                break;
            case "price":
                this.price = (Double)value;
                break;
            // The cast accepts only Double. put("loyaltyFactor", 2) passes an Integer and throws
            // ClassCastException, while 2.0 is stored.
            case "loyaltyFactor":
                this.loyaltyFactor = (Double)value;
                break;
            case "loyaltyPoints":
                this.loyaltyPoints = (Double)value;
                break;
            default:
                // For an unknown name no field changes.
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// The size of 4 matches the four parameter slots assigned below.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("status", "com.ibm.ads.samples.retail.shopping_cart.data.Status", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("price", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("loyaltyFactor", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("loyaltyPoints", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
