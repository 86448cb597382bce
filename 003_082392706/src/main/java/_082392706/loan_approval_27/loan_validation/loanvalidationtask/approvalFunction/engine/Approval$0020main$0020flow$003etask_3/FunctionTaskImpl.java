/*
 * Marks the task_3 definition as a function task: getKind reports only the FUNCTIONTASK kind, and
 * the constructor passes the task name to TaskImpl to store.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_3;

import com.ibm.rules.engine.ruleflow.runtime.TaskKind;
import com.ibm.rules.engine.ruleflow.runtime.impl.EnumSetHelper;
import com.ibm.rules.engine.ruleflow.runtime.task.FunctionTask;

import java.util.EnumSet;

public abstract class FunctionTaskImpl extends TaskImpl implements FunctionTask
{
    // kind
    private final static EnumSet<TaskKind> _kind = EnumSetHelper.of(TaskKind.FUNCTIONTASK);
    @Override
    public EnumSet<TaskKind> getKind()
    {
        return _kind;
    }



    // constructor
    public FunctionTaskImpl(String name)
    {
        super(name);
    }

}
