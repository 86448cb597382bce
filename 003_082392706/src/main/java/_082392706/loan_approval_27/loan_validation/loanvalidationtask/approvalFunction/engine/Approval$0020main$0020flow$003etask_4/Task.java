/*
 * Runs ruleflow step task_4 by executing a fast-path rule engine over the shared engine data. The
 * constructor finds the task definition by name and creates a new engine from it with the
 * ruleflow's services, so each instance owns its own engine. run builds the rule-engine input,
 * notifies observers and pushes the instance onto the engine data's task stack. It then gives the
 * engine the ruleflow's working memory and executes it. The end notice and the pop happen in
 * finally, whatever the outcome.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_4;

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

public class Task extends AbstractTaskInstanceNotifier implements RuleTaskInstance
{

    private EngineDataClass engineData;
    private RuleflowImpl ruleflow;
    private FastpathEngine ruleEngine;
    public int getFiringLimit()
    {
        return 0;
    }

    public Task(EngineData data, RuleflowEngine engine)
    {
        engineData = (EngineDataClass)data;
        ruleflow = (RuleflowImpl)engine;
        // This is the same name TaskDefinition uses, so the definition found here is the one the
        // engine below is built from.
        task = ((AbstractRuleflowEngine)ruleflow).getDefinition().getTask("Approval main flow>task_4");
        // Creates a new engine for each instance, passing the flow's own services; the cast
        // assumes the definition creates a FastpathEngine.
        ruleEngine =
        (FastpathEngine)
            ((RuleTask)task).getDefinition().createEngine(((AbstractRuleflowEngineServices)ruleflow).getServices())
        ;
    }


    // engine
    public RunningEngineWithWorkingMemory getEngine()
    {
        return ruleflow;
    }


    // start
    public void run() throws EngineExecutionException, EngineInvalidStateException
    {
        // Stays null if execution throws, so taskEnded then receives null instead of a result.
        RuleEngineOutput output = null;
        // The input is created before taskStarted, so observers receive the rule-engine input
        // rather than the ruleflow's input.
        RuleEngineInput input = ((RuleEngine)ruleEngine).createRuleEngineInput(engineData);
        ((RuleflowObserverManager)ruleflow).taskStarted(ruleflow, task, input);

        // Inside the try, the run context is made observable and the ruleflow's working memory is
        // set on the input before execute, so the engine runs against the flow's memory; any
        // failure in these steps also reaches the handlers below.
        try
        {
            ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)ruleflow).input).getData()).pushTaskObject(this);

            ((ObserverManager)ruleEngine).initRunContextAsObservable(((EngineInput)input).getData().getRunContext());
            ((EngineWithWorkingMemoryInput) input).setWorkingMemory(((AbstractRuleflowEngine)ruleflow).getWorkingMemory());
            output = ((RuleEngine)ruleEngine).execute(input);
        }
        catch (EngineException ee)
        {
            ((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(ruleflow, task, ee);
            ee.addLocation(new RuleflowLocation("Approval main flow>task_4","Approval main flow>task_4",-1,-1,-1,-1));
            throw ee;
        }
        catch (Exception e)
        {
            ((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(ruleflow, task, e);
            // Other exceptions are wrapped with an empty location list and then tagged with this
            // task's location, as engine exceptions are above.
            EngineException ee = new EngineExecutionException (e, new Location[0]);
            ee.addLocation(new RuleflowLocation("Approval main flow>task_4","Approval main flow>task_4",-1,-1,-1,-1));
            throw ee;
        }
        finally
        {
            ((RuleflowObserverManager)ruleflow).taskEnded(ruleflow, task, output);
            ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)ruleflow).input).getData()).popTaskObject();
        }
    }
    // end

    // engineData
    public EngineData getEngineData() {
        return engineData;
    }
    // task
    private com.ibm.rules.engine.ruleflow.runtime.Task task;
    public com.ibm.rules.engine.ruleflow.runtime.Task getTask() {
        return task;
    }
}
