/*
 * Runs one instance of the main flow's task_5 by running the Eligibility sub flow's task on the
 * same engine data and ruleflow, inside the ruleflow's task notifications. run announces the start
 * and pushes this task on the engine data's task stack. It then runs body, and on every path
 * afterwards announces the end and pops the stack. A failure is reported to the observers and
 * rethrown with this task's flow location added, and any exception that is not an EngineException
 * is first wrapped in one.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_5;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractTaskInstanceNotifier;
import com.ibm.rules.engine.ruleflow.runtime.impl.RuleflowObserverManager;
import com.ibm.rules.engine.ruleflow.runtime.location.RuleflowLocation;
import com.ibm.rules.engine.ruleflow.runtime.task.FlowTaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.EngineInvalidStateException;
import com.ibm.rules.engine.util.Location;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

/**
 * One run of "Approval main flow>task_5": it runs the "Eligibility sub flow" on the same engine
 * data (see TaskDefinition for why this task is the sub flow call).
 */
public class Task extends AbstractTaskInstanceNotifier implements FlowTaskInstance {

  private EngineDataClass engineData;
  private RuleflowImpl ruleflow;
  private com.ibm.rules.engine.ruleflow.runtime.Task task;

  /**
   * Both casts expect the ruleflow's own types, so another EngineData or engine class fails here
   * with a ClassCastException. The name looked up must equal the one TaskDefinition passes to its
   * super constructor.
   */
  public Task(EngineData engineData, RuleflowEngine engine) {
    this.engineData = (EngineDataClass) engineData;
    this.ruleflow = (RuleflowImpl) engine;
    this.task = ((AbstractRuleflowEngine) this.ruleflow).getDefinition().getTask("Approval main flow>task_5");
  }

  /**
   * This task has no rule engine of its own, so the engine it reports is the ruleflow itself.
   */
  public RunningEngineWithWorkingMemory getEngine() {
    return ruleflow;
  }

  /**
   * taskStarted is called before the try, so if it throws, neither taskEnded nor popTaskObject
   * runs.
   */
  public void run() throws EngineExecutionException, EngineInvalidStateException {
    ((RuleflowObserverManager) ruleflow).taskStarted(ruleflow, task, ((AbstractRuleflowEngine) ruleflow).input);
    try {
      ((AbstractEngineData) ((EngineInput) ((AbstractRuleflowEngine) ruleflow).input).getData()).pushTaskObject(this);
      body();
    } catch (EngineException e) {
      ((RuleflowObserverManager) ruleflow).exceptionRaisedInTask(ruleflow, task, e);
      e.addLocation(new RuleflowLocation("Approval main flow>task_5", "Approval main flow>task_5", -1, -1, -1, -1));
      throw e;
    } catch (Exception e) {
      ((RuleflowObserverManager) ruleflow).exceptionRaisedInTask(ruleflow, task, e);
      // A non-engine exception is wrapped with an empty location list, so the flow location added
      // next is its first.
      EngineException ee = new EngineExecutionException(e, new Location[0]);
      ee.addLocation(new RuleflowLocation("Approval main flow>task_5", "Approval main flow>task_5", -1, -1, -1, -1));
      throw ee;
    } finally {
      ((RuleflowObserverManager) ruleflow).taskEnded(ruleflow, task, ((AbstractRuleflowEngine) ruleflow).output);
      ((AbstractEngineData) ((EngineInput) ((AbstractRuleflowEngine) ruleflow).input).getData()).popTaskObject();
    }
  }

  private void body() throws EngineInvalidStateException, EngineExecutionException {
    // A new sub flow task is built on each run. It shares this task's engine data and ruleflow, so
    // the caller sees its changes to the loan, borrower and report.
    new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow.Task(engineData, ruleflow).run();
  }

  public EngineData getEngineData() {
    return engineData;
  }

  public com.ibm.rules.engine.ruleflow.runtime.Task getTask() {
    return task;
  }
}
