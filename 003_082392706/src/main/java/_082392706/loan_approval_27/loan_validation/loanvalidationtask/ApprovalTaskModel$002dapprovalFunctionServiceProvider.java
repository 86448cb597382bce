/*
 * Registers the approval function as a named decision operation, and at construction checks the
 * running engine version against the VERSION constant and the engine API version.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * The service provider for an operation
 */
public class ApprovalTaskModel$002dapprovalFunctionServiceProvider extends AbstractDecisionProvider {
    /**
     * The rule session version number the operation should run against.
     */
    public static final String VERSION = "2.14.1";

    public ApprovalTaskModel$002dapprovalFunctionServiceProvider() {
        super(1);
        // The operation name is the key that maps to ApprovalFunction; the class, not an instance,
        // is registered.
        registerDecisionOperation("ApprovalTaskModel-approvalFunction", ApprovalFunction.class);
        checkVersion();
    }

    private void checkVersion() {
        String actual = EngineRuntimeVersionImpl.getInstance().getVersion();
        String expected = VERSION;
        String apiVersion = EngineAPIVersion.VERSION;
        // How a mismatch is reported is left to the base class check.
        checkRuntimeAndApiVersion(actual, expected, apiVersion);
    }
}
