/*
 * Holds the three ruleset parameters of the Risk Score step (borrower, loan, riskScore) as public
 * fields that rule code reads and writes directly, and exposes them by name through get and put.
 * nameIndex maps each name to a fixed index (borrower 0, loan 1, riskScore 2). Both accessors
 * switch on that index, and the slots of the static signature use the same order. reset clears
 * every field between runs, and getAllVars lists the names for callers that enumerate parameters.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

    /** Signature for the ruleflow/ruleset */
    public final static EngineSignature __signature = initSignature();

    /**
     * Starts null and is filled by the rule action; reset sets it back to null.
     */
    public RiskProbabilities riskScore = null;
    public Loan loan = null;
    public Borrower borrower = null;

    /**
     * Returns the execution signature of the associated SSP
     */
    public EngineSignature getSignature() {
        return __signature;
    }

    /**
     * Creates a new instance using the given services.
     */
    public EngineData(RunContext rc, EngineServices services) {
        super(rc, services);
    }

    /**
     * Creates a new instance using the given services.
     */
    public EngineData(EngineServices services) {
        // Delegates to the two-argument constructor with no run context.
        this((RunContext) null, services);
    }

    /* Returns the list of all variables associated with this SSP */

    protected static void addAllVarNames(ArrayList <String> list) {
        // The order here (riskScore, loan, borrower) differs from the index order used by
        // nameIndex, so a position in getAllVars is not the index that get and put switch on.
        list.add("riskScore");
        list.add("loan");
        list.add("borrower");

    }

    public Object get(String varName) {
        switch (nameIndex(varName)) {
        case 0: return borrower;
        case 1: return loan;
        case 2: return riskScore;


        // Reached for a null or unknown name, because nameIndex returns -1 for both.
        default: return wrongRulesetParameter(varName);

        }
    }

    protected static int nameIndex(String varName) {
        // The hash only picks a candidate and equals then confirms it, so another string with the
        // same hash still gets -1. Matching is case-sensitive: nameIndex("loan") returns 1, while
        // nameIndex("Loan") and nameIndex(null) return -1.
        if (varName != null)
            switch (varName.hashCode()) {
                case 3327216:
                    if (varName.equals("loan")) return 1;
                    break;
                case 546852099:
                    if (varName.equals("riskScore")) return 2;
                    break;
                case 2097810786:
                    if (varName.equals("borrower")) return 0;
                    break;
            }

        return  -1;
    }

    public ArrayList <String> getAllVars() {
        final ArrayList <String> list = new ArrayList <String>(3);
        addAllVarNames(list);
        return list;
    }

    public void update() {
    }

    public void reset() {
        riskScore = null;
        loan = null;
        borrower = null;

        // Turns the inherited allowUpdate flag back on as part of returning the instance to its
        // initial state.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (nameIndex(name)) {
            case 0:
                // Each case casts the value to the field's type, so a value of the wrong class
                // throws ClassCastException; a null value is accepted and clears the field.
                borrower = (Borrower) value;
                break;
            case 1:
                loan = (Loan) value;
                break;
            case 2:
                riskScore = (RiskProbabilities) value;
                break;
            default:
                // An unknown or null name goes to wrongRulesetParameter and no field changes.
                wrongRulesetParameter(name);
                break;
        }
    }

    private static EngineSignature initSignature() {
        // Slots are filled by index to match nameIndex rather than in source order, and all three
        // parameters are declared INOUT.
        final EngineSignature.Parameter[] __parameters = new EngineSignature.Parameter[3];

        __parameters[0] = new EngineSignatureImpl.ParameterImpl("borrower",
                                            "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower",
                                            InoutModifier.INOUT, (String) null, (String) null,
                                            0);
        __parameters[2] = new EngineSignatureImpl.ParameterImpl("riskScore",
                                            "com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities",
                                            InoutModifier.INOUT, (String) null, (String) null,
                                            0);
        __parameters[1] = new EngineSignatureImpl.ParameterImpl("loan",
                                            "com.ibm.ads.samples.banking.approval_with_ml.data.Loan",
                                            InoutModifier.INOUT, (String) null, (String) null,
                                            0);

        return new EngineSignatureImpl(__parameters);
    }

}
