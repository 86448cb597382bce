/*
 * Runs one ruleflow step, "Approval main flow>task_1", by executing its fast-path rule engine
 * against the flow's data. The constructor finds the task in the flow definition by that name and
 * builds an engine for it with the flow's services. run creates the engine input from the engine
 * data, reports the start to the flow, pushes this task on the flow data, gives the input the
 * flow's working memory and executes. Once the try is entered, the end is reported and the task
 * popped whether execution succeeds or fails.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_1;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowImpl;

import com.ibm.rules.engine.fastpath.runtime.FastpathEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruleflow.runtime.RuleTask;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractTaskInstanceNotifier;
import com.ibm.rules.engine.ruleflow.runtime.location.RuleflowLocation;
import com.ibm.rules.engine.ruleflow.runtime.task.RuleTaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.observer.ObserverManager;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.EngineInvalidStateException;
import com.ibm.rules.engine.util.Location;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

public class Task extends AbstractTaskInstanceNotifier implements RuleTaskInstance
{

   private EngineDataClass engineData;

   private RuleflowImpl ruleflow;

   /**
    * Fully qualified because this class already takes the name Task.
    */
   private com.ibm.rules.engine.ruleflow.runtime.Task task;

   private FastpathEngine ruleEngine;

   /**
    * Both arguments are cast to concrete types, so other implementations fail with
    * ClassCastException; the name looked up must equal the one TaskDefinition passes to its
    * superclass.
    */
   public Task(EngineData engineData, RuleflowEngine ruleflow)
   {
      this.engineData = (EngineDataClass)engineData;
      this.ruleflow = (RuleflowImpl)ruleflow;
      task = this.ruleflow.getDefinition().getTask("Approval main flow>task_1");
      // Each Task instance gets its own engine from the task's definition.
      ruleEngine = (FastpathEngine) ((RuleTask)task).getDefinition().createEngine(this.ruleflow.getServices());
   }

   public RunningEngineWithWorkingMemory getEngine()
   {
      return ruleflow;
   }

   public int getFiringLimit()
   {
      return 0;
   }

   public void run() throws EngineExecutionException, EngineInvalidStateException
   {
      RuleEngineOutput output = null;
      RuleEngineInput input = ruleEngine.createRuleEngineInput(engineData);
    // Called before the try, so if it throws, no end is reported and no task object is pushed.
    ruleflow.taskStarted(ruleflow, task, input);
      try
      {
         ((AbstractEngineData)((EngineInput)ruleflow.input).getData()).pushTaskObject(this);
         ((ObserverManager)ruleEngine).initRunContextAsObservable(input.getData().getRunContext());
         // By now this task is on the flow data's task stack and the observers are bound to the
         // run context; the input then uses the flow's working memory rather than a separate one.
         input.setWorkingMemory(ruleflow.getWorkingMemory());
         output = ruleEngine.execute(input);
      }
      catch (EngineException e)
      {
         ruleflow.exceptionRaisedInTask(ruleflow, task, e);
         // Engine errors are rethrown as the same object once this task's location is added.
         e.addLocation(new RuleflowLocation("Approval main flow>task_1","Approval main flow>task_1",-1,-1,-1,-1));
         throw e;
      }
      catch (Exception e)
      {
         ruleflow.exceptionRaisedInTask(ruleflow, task, e);

         // Any other exception becomes an EngineExecutionException that keeps the cause and starts
         // with an empty location array, then gets the same task location.
         EngineException ee = new EngineExecutionException(e, new Location[]{});
         ee.addLocation(new RuleflowLocation("Approval main flow>task_1","Approval main flow>task_1",-1,-1,-1,-1));
         throw ee;
      }
      finally
      {
      // output is still null if execute did not return, so a failed run reports a null output; the
      // pop that follows matches the push made in the try.
      ruleflow.taskEnded(ruleflow, task, output);
         ((AbstractEngineData)((EngineInput)ruleflow.input).getData()).popTaskObject();
      }
   }

   public EngineData getEngineData()
   {
      return engineData;
   }

   public com.ibm.rules.engine.ruleflow.runtime.Task getTask()
   {
      return task;
   }

}
