/*
 * Holds the name and optional comments shared by task definitions; the name is fixed at
 * construction, while comments can be set later and are null until then.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutionNameTask;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;

/**
 * Implementation of a task.
 */
public abstract class TaskImpl implements com.ibm.rules.engine.ruleflow.runtime.Task, ExecutionNameTask {

  private String _name;
  private String _comments;
  
  public String getName() {
    return _name;
  }
  
  public String getComments() {
	return _comments;
  }
  
  public void setComments(String _comments) {
	this._comments = _comments;
  }

  public TaskImpl(String name) {
    _name = name;
  }

  
  /**
   * Returns null by default; subclasses that can run, such as TaskDefinition, override it to build
   * a Task.
   */
  public TaskInstance createTaskInstance(EngineData data, RuleflowEngine engine) {
    return null;
  }
}
