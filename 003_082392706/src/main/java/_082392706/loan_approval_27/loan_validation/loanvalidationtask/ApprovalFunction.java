/*
 * Runs the loan approval ruleflow for one loan and borrower and returns the resulting report. The
 * ruleflow definition is built once, when the class is initialized, and every instance shares it,
 * while each instance creates its own engine from it. The static helpers therefore build a fresh
 * engine on every call. Data goes from the Input wrapper into the engine's data object, through
 * execution, and back out through that object's report field.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Input;
import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowDefinitionImpl;

import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Report;

public class ApprovalFunction implements Decision {
    /**
     * Shared by every instance; building it registers the ruleflow tasks, so that work is done
     * once per class load.
     */
    static final EngineDefinition definition = new RuleflowDefinitionImpl(new EngineService[0]);

    private final Engine engine = definition.createEngine();

    public static Report run(RunContext runContext, Loan loan, Borrower borrower) {
        Input in = new Input();
        in.loan = loan;
        in.borrower = borrower;

        return new ApprovalFunction().run(in, runContext);
    }

    public static Report run(Loan loan, Borrower borrower) {
        Input in = new Input();
        in.loan = loan;
        in.borrower = borrower;

        // Same as the three-argument form but with no run context.
        return new ApprovalFunction().run(in, null);
    }

    public Report run(Input in, RunContext runContext) {
        EngineInput engineInput = engine.createInput(runContext);

        //initialise input data class variables
        EngineDataClass data = (EngineDataClass) engineInput.getData();
        // Both fields are set on the data object before execute, since that object is what the
        // engine runs on; the references are assigned, not copied.
        data.loan = in.loan;
        data.borrower = in.borrower;

        // The report is read from the data object that execute returns, not from engineInput.
        return ((EngineDataClass) engine.execute(engineInput).getData()).report;
    }
}
