package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutionNameTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;

/**
 * Base class for implementing the engine representation for Ruleflow task.
 * Extended by gen class representation.
 */
public abstract class TaskImpl implements Task, ExecutionNameTask {
	private String _name;
	private String _comments;

	public String getName() {
		return _name;
	}
	
	public String getComments() {
		return _comments;
	}
	
	public void setComments(String comments) {
		_comments = comments;
	}
	
	public TaskImpl(String name) {
		this._name = name;
	}
	
	// Creates an instance of a task for every execution
	public TaskInstance createTaskInstance(EngineData data, RuleflowEngine engine) {
		// Subclasses that can run must override this; the base returns null, so a task kind with
		// no override yields no instance to execute.
		return null;   
	}
}
