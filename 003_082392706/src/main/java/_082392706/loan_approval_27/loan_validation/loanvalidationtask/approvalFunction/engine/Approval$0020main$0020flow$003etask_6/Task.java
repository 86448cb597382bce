/*
 * Runs task_6 as a rule task. Each instance creates its own FAST engine from the task's rule
 * definition, and run feeds that engine an input holding the ruleflow's engine data and working
 * memory. Observers see the start with that input and the end with the engine's output, and the
 * task stays on the engine data's task stack for the whole run. Failures are reported and rethrown
 * with the task's flow location added.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_6;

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

/**
 * One run of the rule task "Approval main flow>task_6", which computes the monthly repayment with
 * its FAST engine on the ruleflow's engine data and working memory.
 */
public class Task extends AbstractTaskInstanceNotifier implements RuleTaskInstance
{

   private EngineDataClass engineData;

   private RuleflowImpl ruleflow;

   private com.ibm.rules.engine.ruleflow.runtime.Task task;

   private FastpathEngine ruleEngine;

   public Task(EngineData engineData, RuleflowEngine ruleflow)
   {
      this.engineData = (EngineDataClass)engineData;
      this.ruleflow = (RuleflowImpl)ruleflow;
      // The name must match the one task_6's definition registers.
      task = this.ruleflow.getDefinition().getTask("Approval main flow>task_6");
      // The task's definition must be a RuleTask. The engine receives the ruleflow's services, and
      // each Task object gets its own engine.
      ruleEngine = (FastpathEngine) ((RuleTask)task).getDefinition().createEngine(this.ruleflow.getServices());
   }

   public RunningEngineWithWorkingMemory getEngine()
   {
      return ruleflow;
   }

   public void run() throws EngineExecutionException, EngineInvalidStateException
   {
      RuleEngineOutput output = null;
      // The input wraps the ruleflow's engine data rather than new data, so the repayment lands in
      // the shared report.
      RuleEngineInput input = ruleEngine.createRuleEngineInput(engineData);
      ruleflow.taskStarted(ruleflow, task, input);
      try
      {
         ((AbstractEngineData)((EngineInput)ruleflow.input).getData()).pushTaskObject(this);
         ((ObserverManager)ruleEngine).initRunContextAsObservable(input.getData().getRunContext());
         // Sharing the ruleflow's working memory means objects the engine inserts or retracts are
         // the ruleflow's own.
         input.setWorkingMemory(ruleflow.getWorkingMemory());
         output = ruleEngine.execute(input);
      }
      catch (EngineException e)
      {
         ruleflow.exceptionRaisedInTask(ruleflow, task, e);
         e.addLocation(new RuleflowLocation("Approval main flow>task_6","Approval main flow>task_6",-1,-1,-1,-1));
         throw e;
      }
      catch (Exception e)
      {
         ruleflow.exceptionRaisedInTask(ruleflow, task, e);

         // A non-engine exception is wrapped with an empty location list before the task's
         // location is added.
         EngineException ee = new EngineExecutionException(e, new Location[]{});
         ee.addLocation(new RuleflowLocation("Approval main flow>task_6","Approval main flow>task_6",-1,-1,-1,-1));
         throw ee;
      }
      finally
      {
      // output is still null here when execute threw, so on the failure path observers receive
      // null.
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
