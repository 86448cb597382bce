package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

/**
 * Holds the three ruleset parameters of the "Extra bags" node as public fields, read and written
 * by name through get and put; every field starts null and reset returns it to null.
 */
public class EngineData extends B2XEngineDataClass {
    /**
     * Engine signature.
     */
    public final static com.ibm.rules.engine.runtime.EngineSignature __signature = initSignature();

    /**
     * Returns the rule engine signature
     * @return the engine signature
     */
    @Override
    public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
        return __signature;
    }

    /**
     * Output of the node, cleared to null before each run by the node instance so a previous
     * result cannot leak into the next one.
     */
    public java.lang.Double extraBags = null;

    public com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage checkedBaggage = null;

    public com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking initialBooking = null;

    /**
     * Constructs an engine data instance on the definition bound to the specified engine services.<br>
     * @param context the run context
     * @param engineServices engine service access.
     */
    public EngineData(com.ibm.decision.run.RunContext context, com.ibm.rules.engine.service.EngineServices engineServices) {
        super(context, engineServices);
    }

    /**
     * Constructs an engine data instance with no initialized context and on the definition bound to the specified engine services.<br>
     * @param engineServices engine service access.
     */
    public EngineData(com.ibm.rules.engine.service.EngineServices engineServices) {
        this(null, engineServices);
    }

    /**
     * Returns the index of the specified property name.<br>If the property name is unknown to the ruleset, -1 is returned.
     * @param name property name
     * @return the positive index of the property in case of success, else -1.
     */
    protected static int indexOfName(String name) {
        final int i;
        if(name != null) {
            // Switching on the hash first avoids comparing strings for every name; the equals
            // check inside each case still rejects a different name that shares the same hash.
            switch(name.hashCode()) {
                case 1475064217:
                    // Index 0, 1 and 2 follow the order of the parameters in the signature, not
                    // the order of the field declarations; get, put and initSignature all rely on
                    // this numbering.
                    i = "checkedBaggage".equals(name) ? 0 : -1;
                    break;
                case -253852261:
                    i = "extraBags".equals(name) ? 1 : -1;
                    break;
                case 1508004981:
                    i = "initialBooking".equals(name) ? 2 : -1;
                    break;
                default:
                    i = -1;
                    break;
            }
        } else {
            // A null name maps to -1 so that get and put report it as an unknown parameter instead
            // of throwing on hashCode.
            i = -1;
        }
        return i;
    }

    /**
     * Gets the value of a property of the engine data, from its name.<br>
     * If the given name is unknown for the underlying ruleset, it is reported as a wrong ruleset parameter.<br>This implementation does not depend on parameter order.
     * @param name the name of the requested property
     * @return the value of the property
     */
    @Override
    public Object get(String name) {
        final Object value;
        switch(indexOfName(name)) {
            case 0:
                value = this.checkedBaggage;
                break;
            case 1:
                value = this.extraBags;
                break;
            case 2:
                value = this.initialBooking;
                break;
            default:
                // An unknown or null name returns whatever wrongRulesetParameter yields rather
                // than a field value.
                return wrongRulesetParameter(name);
        }
        return value;
    }

    /**
     * Returns all the rule engine variables names.
     * @return the engine variables
     */
    public java.util.ArrayList<java.lang.String> getAllVars() {
        // Capacity 3 matches the number of variables added by getAllVars2.
        java.util.ArrayList<java.lang.String> __allVars = new java.util.ArrayList<java.lang.String>(3);
        getAllVars2(__allVars);
        return __allVars;
        
    }

    /**
     * Adds all the rule engine variables names to the given list.<br>
     * @param allVars the list that receives the variable names.
     */
    protected static void getAllVars2(java.util.ArrayList<java.lang.String> allVars) {
        // The order of these names differs from the signature order; callers must not use a
        // position in this list as a property index.
        allVars.add("extraBags");
        allVars.add("checkedBaggage");
        allVars.add("initialBooking");
    }

    /**
     * Nothing to synchronize for this object.
     */
    @Override
    public void update() {
    }

    /**
     * Resets all the data that has been set for this object.
     */
    @Override
    public void reset() {
        this.extraBags = null;
        this.checkedBaggage = null;
        this.initialBooking = null;
        // Besides clearing the parameters, reset sets allowUpdate back to true.
        this.allowUpdate = true;
    }

    /**
     * Sets the value of a property of the engine data, from its name.<br>
     * If the given name is unknown for the underlying ruleset, it is reported as a wrong ruleset parameter.<br>
     * This implementation does not depend on parameter order.
     * @param name the name of the set property
     * @param value the value to set in the property
     */
    @Override
    public void put(String name, Object value) {
        switch(indexOfName(name)) {
            case 0:
                // The cast throws ClassCastException when the value has the wrong type; null
                // passes the cast and clears the field.
                this.checkedBaggage = (com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage) value;
                break;
            case 1:
                // A value must already be a Double; an Integer or other Number fails this cast.
                this.extraBags = (java.lang.Double) value;
                break;
            case 2:
                this.initialBooking = (com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking) value;
                break;
            default:
                // Unknown names are reported but not stored, so put never creates new properties.
                wrongRulesetParameter(name);
        }
    }

    /**
     * Creates the engine signature.
     * @return a signature
     */
    private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
        EngineSignature.Parameter[] signature = new EngineSignature.Parameter[3];
        // All three parameters are INOUT, so each can be both supplied and read back after
        // execution.
        signature[0] = new EngineSignatureImpl.ParameterImpl("checkedBaggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);
        signature[1] = new EngineSignatureImpl.ParameterImpl("extraBags", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
        signature[2] = new EngineSignatureImpl.ParameterImpl("initialBooking", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(signature);
    }
}
