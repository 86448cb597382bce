/*
 * Defines the ruleflow task named by the string below, backed by a new FASTEngineDefinition,
 * registers its one rule and creates a fresh Task each time an instance is requested.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.FastPathTaskImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;

public class TaskDefinition extends FastPathTaskImpl implements ExecutableTask {
   public TaskDefinition(EngineService[] services) {
      super("Eligibility sub flow\u003etask_4", new FASTEngineDefinition(services));
      this.addRuleApproval();
   }

   public String getExecutionTaskName() {
      return "Eligibility_sub_flow#task$_$4";
   }

   private void addRuleApproval() {
      // Matches the name given to the single rule built in FASTEngineDefinition.
      this.addRule("Approval.approval");
   }

   public TaskInstance createTaskInstance(EngineData data, RuleflowEngine engine) {
      return new Task(data, engine);
   }
}
