package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_6;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.FastPathTaskImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;

/**
 * Task generated definition.
 */
public class TaskDefinition extends FastPathTaskImpl implements ExecutableTask {

  /**
   * Task constructor.
   * Creates a sub engine containing all the rules used by the task.
   *
   * @param services The services used by the engine.
   */
  public TaskDefinition(EngineService[] services) {
    // Each definition builds its own FASTEngineDefinition, so the services are fixed when the task
    // is defined.
    super("Approval main flow>task_6", new FASTEngineDefinition(services));

    addRule_0();
	
  }

  public String getExecutionTaskName() {
    return "Approval_main_flow#task$_$6";
  }

  /**
   * Add rule called {@code Computation.repayment}.
   */
  private void addRule_0() {
    // This must equal the name of a rule in that engine definition.
    addRule("Computation.repayment");
  }

  
  
  @Override
  public TaskInstance createTaskInstance(EngineData engineData,
      RuleflowEngine engine) {
    return new Task(engineData, engine);
  }

}
