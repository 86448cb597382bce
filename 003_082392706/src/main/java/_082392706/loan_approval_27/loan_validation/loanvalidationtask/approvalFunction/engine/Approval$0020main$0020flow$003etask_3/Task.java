/*
 * Runs the ruleflow step "Approval main flow>task_3" as plain Java instead of through a rule
 * engine. TaskDefinition creates one instance per call with the shared engine data and the
 * ruleflow. run notifies observers, pushes the instance onto the engine data's task stack and
 * calls body. It then sends the end notice and pops the stack even when body fails. body writes a
 * fresh Report into the engine data. Failures leave run as an EngineException tagged with this
 * task's flow location.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_3;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowImpl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractTaskInstanceNotifier;
import com.ibm.rules.engine.ruleflow.runtime.impl.RuleflowObserverManager;
import com.ibm.rules.engine.ruleflow.runtime.location.RuleflowLocation;
import com.ibm.rules.engine.ruleflow.runtime.task.FunctionTaskInstance;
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
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Report;

import java.util.List;

public class Task extends AbstractTaskInstanceNotifier implements FunctionTaskInstance
{

    private EngineDataClass engineData;
    private RuleflowImpl ruleflow;

    public Task(EngineData data, RuleflowEngine engine)
    {
        // Both casts throw ClassCastException unless the caller passes the generated engine data
        // and ruleflow classes, and body and run depend on those concrete types.
        engineData = (EngineDataClass)data;
        ruleflow = (RuleflowImpl)engine;
        // This is the same name TaskDefinition passes to its superclass, so the task reported to
        // observers is the definition registered under that name.
        task = ((AbstractRuleflowEngine)ruleflow).getDefinition().getTask("Approval main flow>task_3");
    }


    // engine
    public RunningEngineWithWorkingMemory getEngine()
    {
        return ruleflow;
    }
    // start


    public void run() throws EngineExecutionException, EngineInvalidStateException
    {
        ((RuleflowObserverManager)ruleflow).taskStarted(ruleflow, task, ((AbstractRuleflowEngine)ruleflow).input);
        // The push is matched by the pop in finally, so the task stack is popped and taskEnded is
        // sent whether body returns or throws.
        try
        {
            ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)ruleflow).input).getData()).pushTaskObject(this);
            body();
        }
        catch (EngineException ee)
        {
            ((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(ruleflow, task, ee);
            // Engine exceptions keep the locations they already carry, gain this task's flow
            // location and are rethrown as the same object.
            ee.addLocation(new RuleflowLocation("Approval main flow>task_3","Approval main flow>task_3",-1,-1,-1,-1));
            throw ee;
        }
        catch (Exception e)
        {
            ((RuleflowObserverManager)ruleflow).exceptionRaisedInTask(ruleflow, task, e);
            // Any other exception, checked or runtime, is wrapped with an empty location list, so
            // callers of run see only EngineExecutionException or the engine exceptions above.
            EngineException ee = new EngineExecutionException (e, new Location[0]);
            ee.addLocation(new RuleflowLocation("Approval main flow>task_3","Approval main flow>task_3",-1,-1,-1,-1));
            throw ee;
        }
        finally
        {
            ((RuleflowObserverManager)ruleflow).taskEnded(ruleflow, task, ((AbstractRuleflowEngine)ruleflow).output);
            ((AbstractEngineData)((EngineInput)((AbstractRuleflowEngine)ruleflow).input).getData()).popTaskObject();
        }
    }


    // creates the initial report for the borrower and the loan
    private void body() throws EngineExecutionException {
        // Overwrites any report already held by the engine data. The borrower and loan references
        // are handed over as they are, and the other arguments are fixed values, so every run
        // starts from the same report state.
        engineData.report = 
            new Report(
                 true
                 , engineData.borrower
                 , true
                 , (String) null
                 , (Insurance) null
                 , engineData.loan
                 , (List) null
                 , 0.0
                 , (Long) null
                 , 0.0
                );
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
