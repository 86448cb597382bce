/*
 * Describes step task_4 as a fast-path rule task. The constructor gives it its flow name and a new
 * FASTEngineDefinition built with the given services, then adds the four Preparation rules by
 * name. createTaskInstance builds a new Task for each call, and that Task creates its engine from
 * this definition.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_4;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.FastPathTaskImpl;
import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleTaskImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;

public class TaskDefinition extends FastPathTaskImpl implements ExecutableTask
{


	// constructor
    public TaskDefinition(EngineService[] services)
    {
        super("Approval main flow>task_4", new FASTEngineDefinition(services));
        // The names added here match those FASTEngineDefinition gives its rules in createRules_0;
        // the call comes after super, so the engine definition already exists.
        addRule_0();
    }
    public String getExecutionTaskName() {
        return "Approval_main_flow#task$_$4";
    }
        // addRule
    private void addRule_0(){
    	((RuleTaskImpl)this).addRule("Preparation.initial score");
     
    	((RuleTaskImpl)this).addRule("Preparation.neverBankruptcy");
     
    	((RuleTaskImpl)this).addRule("Preparation.rate");
     
    	((RuleTaskImpl)this).addRule("Preparation.salary2score");
    }



    // createTaskInstance
    public TaskInstance createTaskInstance(EngineData engineData, RuleflowEngine engine) {

        return new Task(engineData, engine);
    }




}
