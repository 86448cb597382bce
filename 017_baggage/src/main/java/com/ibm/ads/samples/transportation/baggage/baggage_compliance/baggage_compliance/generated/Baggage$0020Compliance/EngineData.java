/*
 * Holds the data for the "Baggage Compliance" node's rule engine: three Results slots that can be
 * read and written by parameter name. parameterIndex turns a name into a slot number for get and
 * put, and names it does not recognize go to wrongRulesetParameter. A static signature declares
 * all three slots as INOUT Results parameters. reset clears every slot and sets allowUpdate back
 * to true.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Baggage$0020Compliance;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

    public Results baggageCompliance = null;
    public Results weightCheck = null;
    public Results sizeCheck = null;

    public EngineSignature getSignature() {
        return __signature;
    }

    public static final EngineSignature __signature;

    /**
     * For example, "sizeCheck" gives 1 and "weightCheck" gives 2. A null id, or a misspelled one
     * such as "SizeCheck", gives -1, which reaches the default branch in get and put. These
     * indexes follow alphabetical order, which differs from the order in initSignature and
     * addAllVarNames, so the three orders must be kept apart when editing.
     */
    protected static int parameterIndex(String id) {
        int result = -1;
        if (id != null) {
            switch (id) {
                case("baggageCompliance") : result = 0; break;
                case("sizeCheck") : result = 1; break;
                case("weightCheck") : result = 2; break;
            }
        }
        return result;
    }

    public Object get(String id) {
        Object result;
        switch (parameterIndex(id)) {
            case(0) : result = baggageCompliance; break;
            case(1) : result = sizeCheck; break;
            case(2) : result = weightCheck; break;
            // For an unknown id, whatever the inherited wrongRulesetParameter returns becomes the
            // result.
            default: result = wrongRulesetParameter(id);
        }
        return result;
    }

    public ArrayList<String> getAllVars() {
        // The capacity of 3 matches the three names that addAllVarNames appends.
        ArrayList<String> result = new ArrayList<String>(3);
        addAllVarNames(result);
        return result;
    }

    public void update() {
    }

    public void reset() {
        baggageCompliance = null;
        weightCheck = null;
        sizeCheck = null;
        allowUpdate = true;
    }

    protected static void addAllVarNames(ArrayList<String> result) {
        result.add("baggageCompliance");
        result.add("weightCheck");
        result.add("sizeCheck");
    }

    public void put(String id, Object value) {
        switch (parameterIndex(id)) {
            // The cast means a value of another type fails here with a ClassCastException. A null
            // value is accepted and clears the slot.
            case(0) : baggageCompliance = (Results)value; break;
            case(1) : sizeCheck = (Results)value; break;
            case(2) : weightCheck = (Results)value; break;
            default: wrongRulesetParameter(id);
        }
    }

    /**
     * The parameter order here is sizeCheck, weightCheck, baggageCompliance, unlike
     * parameterIndex. Each parameter carries the Results class name as a string.
     */
    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
            parameters[0] = new EngineSignatureImpl.ParameterImpl("sizeCheck", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
            parameters[1] = new EngineSignatureImpl.ParameterImpl("weightCheck", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
            parameters[2] = new EngineSignatureImpl.ParameterImpl("baggageCompliance", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null, null, 0);
            return new EngineSignatureImpl(parameters);
    }
    static {
        // The static initializer sets the signature once, so every instance's getSignature returns
        // the same object.
        __signature = initSignature();
    }

    public EngineData(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineData(EngineServices services) {
        this(null, services);
    }

}
