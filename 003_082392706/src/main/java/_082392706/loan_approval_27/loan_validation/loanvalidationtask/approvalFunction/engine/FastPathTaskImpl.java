/*
 * A rule task that also reports itself as a fast-path task, so code that checks its kinds sees
 * both RULETASK and FASTPATHTASK.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruleflow.runtime.TaskKind;
import com.ibm.rules.engine.ruleflow.runtime.impl.EnumSetHelper;
import com.ibm.rules.engine.ruleflow.runtime.task.FastpathTask;

import java.util.EnumSet;

public abstract class FastPathTaskImpl extends RuleTaskImpl implements FastpathTask {

    private final static EnumSet<TaskKind> _kind = EnumSetHelper.of(TaskKind.RULETASK, TaskKind.FASTPATHTASK);

    @Override
    public EnumSet<TaskKind> getKind() {
        // The same static set object is returned for every call and every instance.
        return _kind;
    }

    public FastPathTaskImpl(String name, RuleEngineDefinition definition) {
        super(name, definition);
    }
}
