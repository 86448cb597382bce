/*
 * Holds the three named values that the input-mapping rule reads and writes: a Loan, a Borrower
 * and the resulting Input. The rule engine can reach them as public fields or through name-keyed
 * get and put. indexOfName turns a name into the slot number that get and put switch on, and
 * getAllVars lists the same three names. initSignature builds the static parameter signature, with
 * every parameter declared INOUT. reset clears all three slots so the object can serve another
 * run.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.B2XEngineDataClass;

import java.util.ArrayList;

import y9dx18706.banking.approval_with_ml.loanriskscore.Input;

public class EngineData extends B2XEngineDataClass {

    /**
     * Built once when the class loads and shared by every instance; getSignature returns this same
     * object.
     */
    public static final EngineSignature __signature = initSignature();

    ///////////////////////////////////////////////////////////
    // Method getSignature
    ///////////////////////////////////////////////////////////
    @Override
    public EngineSignature getSignature() {
        return __signature;
    }


    ///////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////

    public Input inputMapping = null;
    /**
     * SEQEngine's rule reads loan and borrower directly and assigns inputMapping; leaving either
     * input null makes that rule's condition fail, so nothing is mapped.
     */
    public Loan loan = null;
    public Borrower borrower = null;

    ///////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////

    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);
    }

    public EngineData(EngineServices engineServices) {
        // The one-argument form passes a null run context to the main constructor.
        this(null, engineServices);
    }

    ///////////////////////////////////////////////////////////
    // Method indexOfName
    ///////////////////////////////////////////////////////////
    protected static int indexOfName(String name) {
        // Switches on String.hashCode to narrow the choice, then confirms with equals because
        // different strings can share a hash; a null name maps to -1 without calling hashCode.
        // Slot numbers are borrower 0, inputMapping 1 and loan 2, which differ from the parameter
        // order in initSignature; only get and put rely on them.
        switch (name != null ? name.hashCode() : -1) {
        case 1823924644:
            if (name.equals("inputMapping")) {
                return 1;
            }
            break;
        case 3327216:
            if (name.equals("loan")) {
                return 2;
            }
            break;
        case 2097810786:
            if (name.equals("borrower")) {
                return 0;
            }
            break;
        }
        // Any unknown name, including null, falls through to -1, which get and put send to
        // wrongRulesetParameter.
        return -1;
    }

    ///////////////////////////////////////////////////////////
    // Method get
    ///////////////////////////////////////////////////////////
    @Override
    public Object get(String name) {
        switch (indexOfName(name)) {
        case 1:
            return inputMapping;
        case 2:
            return loan;
        case 0:
            return borrower;
        default:
            // For an unknown name, get returns whatever wrongRulesetParameter returns.
            return wrongRulesetParameter(name);
        }
    }

    ///////////////////////////////////////////////////////////
    // Method put
    ///////////////////////////////////////////////////////////
    @Override
    public void put(String name, Object value) {
        switch (indexOfName(name)) {
        case 1:
            // The cast makes a value of the wrong type fail with ClassCastException before the
            // field changes; null is accepted and clears the slot.
            inputMapping = (Input) value;
            break;
        case 2:
            loan = (Loan) value;
            break;
        case 0:
            borrower = (Borrower) value;
            break;
        default:
            wrongRulesetParameter(name);
        }
    }

    ///////////////////////////////////////////////////////////
    // Method getAllVars1
    ///////////////////////////////////////////////////////////
    protected static void getAllVars1(ArrayList<String> allNames) {
        allNames.add("inputMapping");
        allNames.add("loan");
        allNames.add("borrower");
    }

    ///////////////////////////////////////////////////////////
    // Method getAllVars
    ///////////////////////////////////////////////////////////
    public ArrayList<String> getAllVars() {
        // Capacity 3 matches the three names that getAllVars1 adds, in the order inputMapping,
        // loan, borrower.
        ArrayList<String> allNames = new ArrayList<String>(3);
        getAllVars1(allNames);
        return allNames;
    }

    ///////////////////////////////////////////////////////////
    // Method reset
    ///////////////////////////////////////////////////////////
    @Override
    public void reset() {
        loan = null;
        borrower = null;
        inputMapping = null;
        // allowUpdate is an inherited flag; reset turns it back on as well as clearing the three
        // slots.
        allowUpdate = true;
    }

    ///////////////////////////////////////////////////////////
    // Method update
    ///////////////////////////////////////////////////////////
    @Override
    public void update() {}

    ///////////////////////////////////////////////////////////
    // Method initSignature
    ///////////////////////////////////////////////////////////
    private static EngineSignature initSignature() {
        // Each parameter records its name, its fully qualified type name and the INOUT mode; the
        // remaining arguments are the same nulls and 0 for all three.
        EngineSignature.Parameter[] __signatureParameters = new EngineSignature.Parameter[3];
        __signatureParameters[0] = new EngineSignatureImpl.ParameterImpl("inputMapping", "y9dx18706.banking.approval_with_ml.loanriskscore.Input", InoutModifier.INOUT, (String) null, (String) null, 0);
        __signatureParameters[1] = new EngineSignatureImpl.ParameterImpl("loan", "com.ibm.ads.samples.banking.approval_with_ml.data.Loan", InoutModifier.INOUT, (String) null, (String) null, 0);
        __signatureParameters[2] = new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, (String) null, (String) null, 0);
        return new EngineSignatureImpl(__signatureParameters);
    }
}
