/*
 * Runs one execution of the "Approval main flow" ruleflow task over engine data shared with its
 * subtasks. run() tells the observers the task started, pushes this instance as the current task
 * object on the input data, runs the subtasks through body(), and then notes "results". task_3 and
 * task_1 run first. task_4, task_6 and task_5 run only when the report says the data is validated.
 * Failures are reported to the observers and rethrown as an EngineException that carries a
 * ruleflow location, and the finally block signals the task's end and pops the task object.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractTaskInstanceNotifier;
import com.ibm.rules.engine.ruleflow.runtime.impl.RuleflowObserverManager;
import com.ibm.rules.engine.ruleflow.runtime.location.RuleflowLocation;
import com.ibm.rules.engine.ruleflow.runtime.task.FlowTaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.EngineInvalidStateException;
import com.ibm.rules.engine.util.Location;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

public class Task extends AbstractTaskInstanceNotifier implements FlowTaskInstance {
    
	private EngineDataClass engineData;
	private RuleflowImpl ruleflow;
	private com.ibm.rules.engine.ruleflow.runtime.Task task;

    /**
     * The data must be an EngineDataClass and the engine a RuleflowImpl that is also an
     * AbstractRuleflowEngine, or these casts throw ClassCastException. The definition is looked up
     * by the same name that TaskDefinition passes to its superclass.
     */
    public Task(EngineData data, RuleflowEngine engine) {
		this.engineData = (EngineDataClass) data;
    	this.ruleflow = (RuleflowImpl) engine;
    	this.task = ((AbstractRuleflowEngine)this.ruleflow).getDefinition().getTask("Approval main flow");
	}

    /**
     * Reached only when body() returns without throwing, so a failed run never notes "results".
     */
    private void finalAction(){
		((RunningEngine) ruleflow).note("results"); 
		}
	
    public RunningEngineWithWorkingMemory getEngine() {
        return this.ruleflow;
    }
    
    public void run() throws EngineExecutionException, EngineInvalidStateException {
	    ((RuleflowObserverManager)ruleflow).taskStarted(this.ruleflow, this.task, ((AbstractRuleflowEngine) ruleflow).input);
	    try {
	    	((AbstractEngineData)((EngineInput) ((AbstractRuleflowEngine) ruleflow).input).getData()).pushTaskObject(this);
	    	body();
	    	finalAction();
	    } catch (EngineException e) {
	    	((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(this.ruleflow, this.task, e);
			// The exception is rethrown as it is, with this task added to its location trail.
			e.addLocation(new RuleflowLocation("Approval main flow", "Approval main flow", -1, -1, -1, -1));
			throw e;
	    } catch (Exception e) {
	    	((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(this.ruleflow, this.task, e);
	    	// Any other exception is wrapped, so callers only ever see an EngineException. It
	    	// starts with an empty location array, and this task is added as its first location.
	    	EngineException e1 = new EngineExecutionException(e, new Location[0]);
			e1.addLocation(new RuleflowLocation("Approval main flow", "Approval main flow", -1, -1, -1, -1));
			throw e1;
		} finally {
	    	((RuleflowObserverManager)ruleflow).taskEnded(this.ruleflow, this.task, ((AbstractRuleflowEngine) ruleflow).output);
	    	((AbstractEngineData)((EngineInput) ((AbstractRuleflowEngine) ruleflow).input).getData()).popTaskObject();
		}
    }

    private void body() throws EngineInvalidStateException, EngineExecutionException {
	    // Each subtask gets the same engineData and ruleflow and runs synchronously, so their
	    // effects on the shared data follow this order.
	    new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_3.Task(this.engineData,
	    		this.ruleflow).run();
	    new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_1.Task(this.engineData,
	    		this.ruleflow).run();
	// Checked only after task_3 and task_1 have finished. If it is false, the three later subtasks
	// are skipped and run() still finishes normally through finalAction().
	if (this.engineData.report.isDataValidated()) {
	    new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_4.Task(this.engineData,
	    		this.ruleflow).run();
	    new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_6.Task(this.engineData,
	    		this.ruleflow).run();
	    new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_5.Task(this.engineData,
	    		this.ruleflow).run();
	}
        
    }
    
    public EngineData getEngineData() {
        return this.engineData;
    }

	public com.ibm.rules.engine.ruleflow.runtime.Task getTask() {
		return task;
	}
}
