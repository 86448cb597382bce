/*
 * Runs one rule task inside the ruleflow. The constructor looks up the task named Eligibility sub
 * flow>task_1 in the ruleflow definition and creates a fresh fast-path engine from that task's
 * definition and the ruleflow's services. run builds engine input from the shared engine data and
 * points it at the ruleflow's working memory. It reports start, end and exceptions to the
 * ruleflow's observers and keeps this instance on the engine data's task stack while the rules
 * fire.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowImpl;

import com.ibm.rules.engine.fastpath.runtime.FastpathEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruleflow.runtime.RuleTask;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngineServices;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractTaskInstanceNotifier;
import com.ibm.rules.engine.ruleflow.runtime.impl.RuleflowObserverManager;
import com.ibm.rules.engine.ruleflow.runtime.location.RuleflowLocation;
import com.ibm.rules.engine.ruleflow.runtime.task.RuleTaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.observer.ObserverManager;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.EngineInvalidStateException;
import com.ibm.rules.engine.util.Location;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

/**
 * Implementation of a task instance.
 */
public class Task extends AbstractTaskInstanceNotifier implements RuleTaskInstance {

  private EngineDataClass engineData;
  private RuleflowImpl ruleflow;
  private com.ibm.rules.engine.ruleflow.runtime.Task task;
  private FastpathEngine ruleEngine;

  /**
   * Constructor.
   * @param engineData The EngineDataClass instance for this execution.
   * @param engine The RuleflowImpl.
   */
  public Task(EngineData engineData, RuleflowEngine engine) {
    this.engineData = (EngineDataClass)engineData;
    ruleflow = (RuleflowImpl)engine;
    // The lookup string must equal the name this task's TaskDefinition passes to its super
    // constructor.
    task = ((AbstractRuleflowEngine)ruleflow).getDefinition().getTask("Eligibility sub flow>task_1");
    // Each Task instance builds its own engine, so every new Task also means a new engine.
    ruleEngine = (FastpathEngine)((RuleTask)task).getDefinition().createEngine(((AbstractRuleflowEngineServices)ruleflow).getServices());
  }

  /**
   * Returns the engine.
   */
  public RunningEngineWithWorkingMemory getEngine() {
    // Returns the enclosing ruleflow, not the rule engine created for this task.
    return ruleflow;
  }

  /**
   * Returns the firing limit.
   */
  public int getFiringLimit() {
    return 0;
  }

  public void run() throws EngineExecutionException, EngineInvalidStateException {
    RuleEngineOutput output = null;
    // Built before the try block, so a failure here or in taskStarted is not reported as a task
    // exception and leaves the task stack untouched.
    RuleEngineInput input = ((RuleEngine)ruleEngine).createRuleEngineInput(engineData);
    ((RuleflowObserverManager)ruleflow).taskStarted(ruleflow, task, input);
    try {
      ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)ruleflow).input).getData()).pushTaskObject(this);
      // Fires all the rules of the task
      ((ObserverManager)ruleEngine).initRunContextAsObservable(((EngineInput)input).getData().getRunContext());
      ((EngineWithWorkingMemoryInput)input).setWorkingMemory(((AbstractRuleflowEngine)ruleflow).getWorkingMemory());
      // output stays null if execute throws, and taskEnded then receives null.
      output = ((RuleEngine)ruleEngine).execute(input);
    } catch (EngineException e) {
      ((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(ruleflow, task, e);
      // Appends this task's location before rethrowing, so the failure names the task it came
      // from.
      e.addLocation(new RuleflowLocation("Eligibility sub flow>task_1", "Eligibility sub flow>task_1", -1, -1, -1, -1));
      throw e;
    } catch (Exception e) {
      ((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(ruleflow, task, e);
      // A non-engine exception is wrapped with an empty location list and then gets this task's
      // location, so callers only see EngineException types.
      EngineException ee = new EngineExecutionException(e, new Location[0]);
      ee.addLocation(new RuleflowLocation("Eligibility sub flow>task_1", "Eligibility sub flow>task_1", -1, -1, -1, -1));
      throw ee;
    } finally {
      ((RuleflowObserverManager)ruleflow).taskEnded(ruleflow, task,
          output);
      AbstractEngineData data = ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)ruleflow).input).getData());
      // Pops what was pushed at the start of the try, keeping the task stack balanced on both
      // normal and failed runs.
      data.popTaskObject();
    }
  }

  public EngineData getEngineData() {
    return engineData;
  }

  public com.ibm.rules.engine.ruleflow.runtime.Task getTask() {
    return task;
  }
}
