/*
 * Runs one step of a ruleflow by executing a fast-path rule engine, built for the named task,
 * against the ruleflow's engine data and working memory. The constructor resolves the task
 * definition by name and creates a dedicated engine with the ruleflow's services. run reports
 * start and end to the ruleflow, keeps this task on the engine data's task stack while the engine
 * executes, and tags any failure with the task's location before rethrowing it.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowImpl;

import com.ibm.rules.engine.fastpath.runtime.FastpathEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruleflow.runtime.RuleTask;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngineServices;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractTaskInstanceNotifier;
import com.ibm.rules.engine.ruleflow.runtime.location.RuleflowLocation;
import com.ibm.rules.engine.ruleflow.runtime.task.RuleTaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.EngineInvalidStateException;
import com.ibm.rules.engine.util.Location;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

public class Task extends AbstractTaskInstanceNotifier implements RuleTaskInstance {
   private EngineDataClass engineData;
   private RuleflowImpl ruleflow;
   private com.ibm.rules.engine.ruleflow.runtime.Task task;
   private FastpathEngine ruleEngine;

   public Task(EngineData data, RuleflowEngine engine) {
      this.engineData = (EngineDataClass)data;
      this.ruleflow = (RuleflowImpl)engine;
      // Looks the task up by name in the ruleflow's definition; the next line's cast to RuleTask
      // assumes that task is a rule task.
      this.task = ((AbstractRuleflowEngine)this.ruleflow).getDefinition().getTask("Eligibility sub flow\u003etask_4");
      this.ruleEngine = (FastpathEngine)((RuleTask)this.task).getDefinition().createEngine(((AbstractRuleflowEngineServices)this.ruleflow).getServices());
   }

   public RunningEngineWithWorkingMemory getEngine() {
      // Returns the enclosing ruleflow, not the fast-path engine this task runs.
      return this.ruleflow;
   }

   public int getFiringLimit() {
      return 0;
   }

   public void run() throws EngineExecutionException, EngineInvalidStateException {
      RuleEngineOutput output = null;
      RuleEngineInput input = this.ruleEngine.createRuleEngineInput(this.engineData);
      // Called before the try, so the end notification and pop in finally happen only for a run
      // whose start was reported.
      this.ruleflow.taskStarted(this.ruleflow, this.task, input);

      try {
         ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)this.ruleflow).input).getData()).pushTaskObject(this);
         this.ruleEngine.initRunContextAsObservable(input.getData().getRunContext());
         ((EngineWithWorkingMemoryInput)input).setWorkingMemory(this.ruleflow.getWorkingMemory());
         output = this.ruleEngine.execute(input);
      } catch (EngineException e) {
         this.ruleflow.exceptionRaisedInTask(this.ruleflow, this.task, e);
         // Engine exceptions keep their type and gain this task's location, with -1 for every
         // position.
         e.addLocation(new RuleflowLocation("Eligibility sub flow\u003etask_4", "Eligibility sub flow\u003etask_4", -1, -1, -1, -1));
         throw e;
      } catch (Exception e) {
         this.ruleflow.exceptionRaisedInTask(this.ruleflow, this.task, e);
         // Any other exception is wrapped in an EngineExecutionException that starts with no
         // locations, then tagged the same way.
         EngineException wrapped = new EngineExecutionException(e, new Location[0]);
         wrapped.addLocation(new RuleflowLocation("Eligibility sub flow\u003etask_4", "Eligibility sub flow\u003etask_4", -1, -1, -1, -1));
         throw wrapped;
      } finally {
         // output is still null here when execute threw.
         this.ruleflow.taskEnded(this.ruleflow, this.task, output);
         ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)this.ruleflow).input).getData()).popTaskObject();
      }

   }

   public EngineData getEngineData() {
      return this.engineData;
   }

   public com.ibm.rules.engine.ruleflow.runtime.Task getTask() {
      return this.task;
   }
}
