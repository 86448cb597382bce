package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_5;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow.FlowTaskImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;

/**
 * Definition of the task "Approval main flow>task_5", the call of the "Eligibility sub flow".
 * Inferred: the ruleflow registers task_5 with a no-argument constructor, like the flow tasks, and
 * runs it last, after task_4 has set the score and rate and task_6 the repayment, which are what
 * the sub flow reads; nothing else starts the sub flow.
 */
public class TaskDefinition extends FlowTaskImpl implements ExecutableTask {

  public TaskDefinition() {
    super("Approval main flow>task_5");
  }

  public String getExecutionTaskName() {
    // The execution name differs from the display name passed to super. Keep both in step with the
    // names the ruleflow uses.
    return "Approval_main_flow#task$_$5";
  }

  public TaskInstance createTaskInstance(EngineData engineData, RuleflowEngine engine) {
    // Each call builds a new Task bound to the given data and engine. Instances are not shared
    // between runs.
    return new Task(engineData, engine);
  }
}
