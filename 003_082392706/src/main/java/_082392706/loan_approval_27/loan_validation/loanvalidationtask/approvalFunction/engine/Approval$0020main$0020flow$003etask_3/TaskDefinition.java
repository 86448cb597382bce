/*
 * Describes the task_3 step to the ruleflow. It carries the flow name and a separate execution
 * name, and createTaskInstance builds a new Task for each call, so no per-run state is kept in the
 * definition.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_3;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;

public class TaskDefinition extends FunctionTaskImpl implements ExecutableTask
{

    public TaskDefinition()
    {
        super("Approval main flow>task_3");
    }


    public String getExecutionTaskName() {
        return "Approval_main_flow#task$_$3";
    }



    // createTaskInstance
    public TaskInstance createTaskInstance(EngineData engineData, RuleflowEngine engine) {

        return new Task(engineData, engine);
    }
}
