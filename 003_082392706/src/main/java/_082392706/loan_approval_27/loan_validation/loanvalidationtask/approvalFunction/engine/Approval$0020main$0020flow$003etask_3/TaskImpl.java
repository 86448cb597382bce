/*
 * Base for the task_3 definition classes. It holds the task name, fixed at construction, and an
 * optional comments text that stays null until setComments is called.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_3;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutionNameTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;

public abstract class TaskImpl implements com.ibm.rules.engine.ruleflow.runtime.Task, ExecutionNameTask
{

    // name
    private String _name;
    @Override
    public String getName() {
        return _name;
    }



    // comments
    private String _comments;
    public String getComments() {
        return _comments;
    }
    public void setComments(String comments) {
        _comments = comments;
    }



    // constructor
    public TaskImpl(String name)
    {
        _name = name;
    }



    // createTaskInstance
    public TaskInstance createTaskInstance( EngineData engineData
        , RuleflowEngine engine
       )
    {
         // This default gives no instance; TaskDefinition overrides it to return a new Task.
         return null;
    }


}
