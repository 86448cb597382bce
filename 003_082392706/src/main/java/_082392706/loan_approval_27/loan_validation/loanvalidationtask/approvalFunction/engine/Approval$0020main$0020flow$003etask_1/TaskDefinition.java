/*
 * Defines the ruleflow task "Approval main flow>task_1": it pairs that name with a new
 * FASTEngineDefinition, registers the five rule names the task runs, and creates a Task instance
 * to execute it.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_1;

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
      // The name must equal the one Task looks up; each TaskDefinition builds its own engine
      // definition with the given services.
      super("Approval main flow>task_1", new FASTEngineDefinition(services));
      addRule_0();
   }

   public String getExecutionTaskName()
   {
      return "Approval_main_flow#task$_$1";
   }

   private void addRule_0()
   {
      // These strings equal the rule names set in FASTEngineDefinition.createRules_0 and cover all
      // five rules.
      addRule("Validation.borrower.check SSN area number");
      addRule("Validation.borrower.check SSN digits");
      addRule("Validation.borrower.check name");
      addRule("Validation.borrower.check zip code");
      addRule("Validation.loan.check amount");
   }

   public TaskInstance createTaskInstance(EngineData engineData, RuleflowEngine ruleflow)
   {
      // A new instance on each call, bound to the given data and flow.
      return new Task(engineData, ruleflow);
   }

}
