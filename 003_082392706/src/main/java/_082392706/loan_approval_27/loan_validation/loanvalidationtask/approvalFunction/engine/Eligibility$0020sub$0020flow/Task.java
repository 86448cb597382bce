/*
 * Runs the Eligibility sub flow as one flow task. It seeds the report's insurance, runs the rule
 * tasks task_1 and task_4 in order, and then runs task_3 only when the report is approved. All
 * nested tasks share this instance's engine data and ruleflow, so rules in later tasks see what
 * earlier ones set. Start, end and exception events go to the ruleflow's observers. This instance
 * stays on the engine data's task stack while its children push and pop their own entries above
 * it.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow;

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

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Insurance;

/**
 * Implementation of a task instance.
 */
public class Task extends AbstractTaskInstanceNotifier implements FlowTaskInstance {
  
  private EngineDataClass engineData;
  private RuleflowImpl ruleflow;
  private com.ibm.rules.engine.ruleflow.runtime.Task task;

  /**
   * Constructor.
   * @param engineData The EngineDataClass instance for this execution.
   * @param engine The RuleflowImpl.
   */
  public Task(EngineData engineData, RuleflowEngine engine) {
    this.engineData = (EngineDataClass)engineData;
    ruleflow = (RuleflowImpl)engine;
    task = ((AbstractRuleflowEngine) ruleflow).getDefinition().getTask("Eligibility sub flow");
  }

  /**
   * Returns the engine.
   */
  public RunningEngineWithWorkingMemory getEngine() {
    return ruleflow;
  }

  private void initialAction() {
    // Replaces the report's insurance with a new Insurance(0.02D, true) on every run, before any
    // rule task runs, so the rules start from that value rather than from an earlier one.
    engineData.report.setInsurance(new Insurance(0.02D, true));
  }

  public void run() throws EngineExecutionException, EngineInvalidStateException {
    ((RuleflowObserverManager) ruleflow).taskStarted(ruleflow, task,
        (EngineInput) ((AbstractRuleflowEngine) ruleflow).input);
    try {
      ((AbstractEngineData) ((EngineInput) ((AbstractRuleflowEngine) ruleflow).input).getData()).pushTaskObject(this);
      initialAction();
      body();
    } catch (EngineException e) {
      ((RuleflowObserverManager) ruleflow).exceptionRaisedInTask(ruleflow, task, e);
      // Exceptions from nested tasks already carry their own task location; this adds the sub
      // flow's location after it, so the list reads from the inner task outward.
      e.addLocation(new RuleflowLocation("Eligibility sub flow", "Eligibility sub flow", -1, -1, -1, -1));
      throw e;
    } catch (Exception e) {
      ((RuleflowObserverManager) ruleflow).exceptionRaisedInTask(ruleflow, task, e);
      EngineException ee = new EngineExecutionException(e, new Location[0]);
      ee.addLocation(new RuleflowLocation("Eligibility sub flow", "Eligibility sub flow", -1, -1, -1, -1));
      throw ee;
    } finally {
      ((RuleflowObserverManager) ruleflow).taskEnded(ruleflow, task,
          ((AbstractRuleflowEngine) ruleflow).output);
      // Pops in finally so the stack stays balanced even when a nested task throws.
      AbstractEngineData data = ((AbstractEngineData) ((EngineInput) ((AbstractRuleflowEngine) ruleflow).input).getData());
      data.popTaskObject();
    }
  }

  /**
   * Task body method: runs task_1 and task_4, then task_3 when the report is approved.
   */
  private void body() throws EngineInvalidStateException, EngineExecutionException {
    // Nested tasks are run by constructing their Task classes directly, not through the task
    // definitions' createTaskInstance.
    _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1.Task task1 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1.Task(engineData, ruleflow);
    task1.run();

    _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4.Task task4 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4.Task(engineData, ruleflow);
    task4.run();
    
    // Checked only after task_1 and task_4 have both run, so approval reflects what their rules
    // set; when it is false, task_3 is skipped and run still ends normally.
    if (engineData.report.isApproved()) {
        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3.Task task3 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3.Task(engineData,ruleflow);
        task3.run();
    }
  }


  public EngineData getEngineData() {
    return engineData;
  }

  public com.ibm.rules.engine.ruleflow.runtime.Task getTask() {
    return task;
  }
}
