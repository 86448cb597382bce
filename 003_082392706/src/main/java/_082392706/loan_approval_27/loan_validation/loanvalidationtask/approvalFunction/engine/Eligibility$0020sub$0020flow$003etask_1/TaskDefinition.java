package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1;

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
    super("Eligibility sub flow>task_1", new FASTEngineDefinition(services));

    addRule_0();
	
  }

  public String getExecutionTaskName() {
    // The execution name uses "#" and "$_$" in place of ">" and "_", unlike the display name
    // passed to super.
    return "Eligibility_sub_flow#task$_$1";
  }

  /**
   * Adds the rules of the task.
   */
  private void addRule_0() {
    // These names must match the keys built from rule names in FASTEngineDefinition, spaces
    // included.
    addRule("Eligibility.check credit score");
    addRule("Eligibility.check income");
    addRule("Eligibility.grade");
  }

  
  @Override
  public TaskInstance createTaskInstance(EngineData engineData,
      RuleflowEngine engine) {
    return new Task(engineData, engine);
  }

}
