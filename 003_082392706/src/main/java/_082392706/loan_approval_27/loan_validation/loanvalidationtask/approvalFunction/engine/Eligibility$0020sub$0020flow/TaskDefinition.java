/*
 * Defines the Eligibility sub flow task under that name, and each createTaskInstance call creates
 * a new Task bound to the given engine data and ruleflow.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;

/**
 * Task generated definition.
 */
public class TaskDefinition extends FlowTaskImpl implements ExecutableTask {

  /**
   * Task constructor.
   */
  public TaskDefinition() {
    // This name must match the one Task uses to look the task up in the ruleflow definition.
    super("Eligibility sub flow");
	
  }

  public String getExecutionTaskName() {
    return "Eligibility_sub_flow";
  }

  @Override
  public TaskInstance createTaskInstance(EngineData engineData,
      RuleflowEngine engine) {
    return new Task(engineData, engine);
  }

}
