/*
 * Definition of the "Approval main flow" ruleflow task. It supplies the task name and the
 * execution name, and it builds a new Task instance for each execution.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;

/**
 * The engine representation for the Approval_main_flow Ruleflow Task.
 */
public class TaskDefinition extends FlowTaskImpl implements ExecutableTask {

	public TaskDefinition() {
		super("Approval main flow");
	}

    public String getExecutionTaskName() {
        return "Approval_main_flow";
    }

	/**
	 * Unlike the base class, which returns null, this creates a live Task that is bound to the
	 * given data and engine.
	 */
	public TaskInstance createTaskInstance(EngineData data, RuleflowEngine engine) {
		return new Task(data, engine);
	}
}
