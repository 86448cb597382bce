/*
 * Runs the ruleflow task "Eligibility sub flow>task_3" as one step of a running ruleflow. The
 * constructor finds the task by name in the ruleflow's definition and creates a fast-path engine
 * from that task's own definition, using the ruleflow's services. run builds input from the shared
 * engine data, gives it the ruleflow's working memory and executes. It reports task start, end and
 * any exception to the ruleflow's observers, and keeps this task pushed on the engine data for the
 * whole run.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.RuleflowImpl;

import com.ibm.rules.engine.fastpath.runtime.FastpathEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruleflow.runtime.RuleTask;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractTaskInstanceNotifier;
import com.ibm.rules.engine.ruleflow.runtime.impl.RuleflowObserverManager;
import com.ibm.rules.engine.ruleflow.runtime.location.RuleflowLocation;
import com.ibm.rules.engine.ruleflow.runtime.task.RuleTaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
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
	private RuleflowImpl ruleflow;
	private com.ibm.rules.engine.ruleflow.runtime.Task task;
	private EngineDataClass engineData;
	private FastpathEngine ruleEngine;

	/**
	 * The casts require the engine data to be an EngineDataClass, the ruleflow a RuleflowImpl, the
	 * named task a RuleTask, and its engine a FastpathEngine. Any mismatch throws
	 * ClassCastException here, before anything runs.
	 */
	public Task(EngineData e, RuleflowEngine r)
	{
		engineData = (EngineDataClass) e;
		ruleflow = (RuleflowImpl) r;
		task = ruleflow.getDefinition().getTask("Eligibility sub flow>task_3");
		ruleEngine = (FastpathEngine) ((RuleTask) task).getDefinition().createEngine(ruleflow.getServices());
	}

	/**
	 * Returns the enclosing ruleflow, not the inner fast-path engine.
	 */
	public RunningEngineWithWorkingMemory getEngine()
	{
		return (RunningEngineWithWorkingMemory) ruleflow;
	}

	public int getFiringLimit()
	{
		return 0;
	}

	public void run() throws EngineExecutionException, EngineInvalidStateException
	{
		RuleEngineOutput output = null;
		// The input is created before taskStarted so observers receive the same input object that
		// is executed.
		RuleEngineInput input = ruleEngine.createRuleEngineInput(engineData);
		((RuleflowObserverManager) ruleflow).taskStarted(ruleflow, task, input);
		// The finally block runs whether execute returns or throws, so taskEnded is always
		// reported and the pushed task object is popped.
		try
		{
			((AbstractEngineData) ruleflow.input.getData()).pushTaskObject(this);
			((ObserverManager) ruleEngine).initRunContextAsObservable(input.getData().getRunContext());
			((EngineWithWorkingMemoryInput) input).setWorkingMemory(ruleflow.getWorkingMemory());
			// If execute throws, output stays null, and taskEnded then receives null.
			output = ruleEngine.execute(input);
		}
		catch (EngineException e)
		{
			((RuleflowObserverManager) ruleflow).exceptionRaisedInTask(ruleflow, task, e);
			// An EngineException keeps its type and gains this task's location before being
			// rethrown.
			RuleflowLocation location = new RuleflowLocation("Eligibility sub flow>task_3", "Eligibility sub flow>task_3", -1, -1, -1, -1);
			e.addLocation(location);
			throw e;
		}
		catch (Exception e1)
		{
			((RuleflowObserverManager) ruleflow).exceptionRaisedInTask(ruleflow, task, e1);
			// Any other exception is wrapped in an EngineExecutionException that starts with no
			// locations, then gets this task's location.
			EngineException ee = new EngineExecutionException(e1, new Location[0]);
			RuleflowLocation location = new RuleflowLocation("Eligibility sub flow>task_3", "Eligibility sub flow>task_3", -1, -1, -1, -1);
			ee.addLocation(location);
			throw ee;
		}
		finally
		{
			((RuleflowObserverManager) ruleflow).taskEnded(ruleflow, task, output);
			((AbstractEngineData) ruleflow.input.getData()).popTaskObject();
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
