package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngineInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

/**
 * Engine input that keeps a typed reference to the generated data class.
 */
public class RuleflowInputEnv extends AbstractRuleflowEngineInput {

    private EngineDataClass _engineData;

    /**
     * @return data for this engine
     */
    public EngineDataClass getData() {
        return _engineData;
    }

    /**
     * Wraps the given engine data for the given engine.
     *
     * @param engine The engine to be executed.
     */
    public RuleflowInputEnv(RunningEngineWithWorkingMemory engine, EngineDataClass data, boolean internal) {
        // Inputs that build their own data pass internal as true; wrapped external data passes
        // false.
        super(engine, data, internal);
        this._engineData = data;
    }

    /**
     * Creates a new engine data for the given engine.
     *
     * @param engine
     */
    public RuleflowInputEnv(RunningEngineWithWorkingMemory engine) {
        this(engine, new EngineDataClass(engine), true);
    }

    /**
     * Creates a new engine data for the given engine and run context.
     *
     * @param runContext
     * @param engine
     */
    public RuleflowInputEnv(RunContext runContext, RunningEngineWithWorkingMemory engine) {
        this(engine, new EngineDataClass(runContext, engine), true);
    }
}
