/*
 * Describes the task "Eligibility sub flow>task_3" to the ruleflow. It hands the base class the
 * task name and a new FASTEngineDefinition built with the given services, registers the rule
 * "Insurance.insurance", and creates a fresh Task each time the ruleflow runs this task.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.FastPathTaskImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;

public class TaskDefinition extends FastPathTaskImpl implements ExecutableTask
{
	public TaskDefinition(EngineService[] services)
	{
		super("Eligibility sub flow>task_3", new FASTEngineDefinition(services));
		addRule_0();
	}

	public String getExecutionTaskName()
	{
		return "Eligibility_sub_flow#task$_$3";
	}

	private void addRule_0()
	{
		// The name must match the rule name built in FASTEngineDefinition.
		this.addRule("Insurance.insurance");
	}

	public TaskInstance createTaskInstance(EngineData engineData, RuleflowEngine engine)
	{
		return new Task(engineData, engine);
	}
}
