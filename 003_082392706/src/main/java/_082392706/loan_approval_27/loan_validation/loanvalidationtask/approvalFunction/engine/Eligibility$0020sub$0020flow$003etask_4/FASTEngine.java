/*
 * Fast-path engine for a single rule, "Approval.approval", that either confirms a loan report's
 * approval or rejects it. fillAgenda calls condition once to queue at most one rule instance,
 * choosing an action index from the report's state. execute then repeatedly takes the agenda's
 * first instance and runs the action that rulesTable holds at that index. It stops when the agenda
 * yields null or a controller stops execution, then returns an output carrying the fired-rule
 * count and the working memory. Engine data, agenda, tuple and counters are fields inherited from
 * AbstractFastEngine.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engineutil.gen.CompileTimeConstantArrayContainsMethods;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.StandardAgenda;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.approval$0020function.RuleProperties;
import com.ibm.rules.generated.approval$0020function.fastpath.AbstractFastEngine;
import com.ibm.rules.generated.approval$0020function.fastpath.FastEngineOutputImpl;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Report;

import java.util.function.BiConsumer;

public class FASTEngine extends AbstractFastEngine
{
	// Rule actions, looked up by their action index
	private static final BiConsumer[] rulesTable;

	/**
	 * The position of each entry is the action index passed to addInstance in condition. Index 0
	 * is the approval message and index 1 the rejection, so reordering the entries swaps the
	 * outcomes.
	 */
	static
	{
		rulesTable = new BiConsumer[]
		{ (BiConsumer<FASTEngine, RuleInstance<RuleProperties>>) FASTEngine::rule_Approval$002eapproval_action_0,
			(BiConsumer<FASTEngine, RuleInstance<RuleProperties>>) FASTEngine::rule_Approval$002eapproval_action_1 };
	}

	public FASTEngine(RuleEngineDefinition d, EngineService[] s)
	{
		super(d, s);
		// The agenda is created after the base constructor finishes; reset replaces it the same
		// way.
		_agenda = new StandardAgenda(this);
	}

	public void condition()
	{
		try
		{
			try
			{
				Report pd_fr = null;
				// With no report in the engine data, nothing is queued and execute fires no rule.
				if ((pd_fr = engineData.report) != null)
				{
					// The report is added to tuple before the instance is queued and removed right
					// after, so tuple returns to its earlier size.
					tuple.add(engineData.report);
					// Approved with a grade accepted by contains1 queues index 0. An unapproved
					// report queues index 1 without calling getGrade, because && short-circuits.
					// An approved report whose grade fails also gets index 1.
					if (engineData.report.isApproved() && CompileTimeConstantArrayContainsMethods.contains1(engineData.report.getGrade()))
					{
						addInstance("Approval.approval", 0);
					}
					else
					{
						addInstance("Approval.approval", 1);
					}
					tuple.removeLast();
				}
			}
			catch (EngineException e)
			{
				// Engine exceptions propagate unchanged; other exceptions go to
				// handleExceptionRaisedInCondition with the current location.
				throw e;
			}
			catch (Exception e)
			{
				handleExceptionRaisedInCondition(e, getLocation());
			}
		}
		catch (Throwable undeclared$)
		{
			// Any throwable left over is rethrown unchecked through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Rejection action: sets the report's approved flag to false and adds the rejection message.
	 * Each statement is bracketed by before and after notifications carrying its statement number,
	 * and data and generators are updated afterward.
	 */
	public final void rule_Approval$002eapproval_action_1(RuleInstance<com.ibm.rules.generated.approval$0020function.RuleProperties> currentRule)
	{
		try
		{
			try
			{
				Object[] tuple = currentRule.getTuple();
				Report pd_fr = (Report) tuple[0];
				notifyBeforeStatementExecution(109);
				engineData.report.setApproved(false);
				notifyAfterStatementExecution(109);
				notifyBeforeStatementExecution(110);
				engineData.report.addTo_messages("We are sorry. Your loan has not been approved");
				notifyAfterStatementExecution(110);
				updateData();
				updateGenerators();
			}
			catch (Exception e)
			{
				handleExceptionRaisedInAction(e, getLocation());
			}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Approval action: leaves the approved flag as it is and only adds the congratulation message,
	 * then updates data and generators.
	 */
	public final void rule_Approval$002eapproval_action_0(RuleInstance<com.ibm.rules.generated.approval$0020function.RuleProperties> currentRule)
	{
		try
		{
			try
			{
				Object[] tuple = currentRule.getTuple();
				Report pd_fr = (Report) tuple[0];
				notifyBeforeStatementExecution(111);
				engineData.report.addTo_messages("Congratulations! Your loan has been approved");
				notifyAfterStatementExecution(111);
				updateData();
				updateGenerators();
			}
			catch (Exception e)
			{
				handleExceptionRaisedInAction(e, getLocation());
			}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	public void fillAgenda()
	{
		condition();
	}

	public void reset()
	{
		// The fresh agenda drops any instances queued in an earlier run before the base state is
		// reset.
		_agenda = new StandardAgenda(this);
		super.reset();
	}

	public EngineServiceHandler createServiceHandler(com.ibm.rules.engine.service.internal.EngineServicesImpl services)
	{
		try
		{
			// Same handler setup as the definition, except services are initialized against this
			// engine.
			com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl(services);
		}
		catch (EngineServiceRuntimeException e)
		{
			throw e;
		}
		catch (Exception ex)
		{
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
		}
	}

	public boolean executeRuleAction(RuleInstance currentRule)
	{
		super.currentRule = currentRule;
		// A controller can veto this instance before it runs. Returning false records the stop
		// message and ends execute's loop.
		if (_controller != null)
		{
			stop = _controller.stopExecution(currentRule);
			if (stop)
			{
				stopMessage = _controller.getStopMessage(currentRule);
				return false;
			}
		}
		AbstractEngineData engineData = (AbstractEngineData) this.engineData;
		// The action's index selects the rulesTable entry. For example, the index 1 queued for an
		// unapproved report runs the rejection action.
		int currentRuleActionID = currentRule.getRuleAction().getIndex();
		ruleExecutionStarted(this, currentRule);
		try
		{
			engineData.pushExecutionObject(currentRule);
			rulesTable[currentRuleActionID].accept(this, currentRule);
			// Only an action that completes normally is counted.
			ruleCounter++;
		}
		finally
		{
			// Runs even if the action throws, so the execution object pushed above is always
			// popped and the end of execution is always reported.
			engineData.popExecutionObject();
			ruleExecutionEnded(this, currentRule);
		}
		return true;
	}

	public RuleEngineOutput execute(RuleEngineInput input)
	{
		priorExecute(input);
		AbstractEngineData engineData = (AbstractEngineData) this.engineData;
		RunningEngine rootEngine = null;
		try
		{
			// The engine data's current engine is swapped to this engine and restored in finally,
			// so the caller's engine is current again after the run.
			rootEngine = engineData.engine;
			engineData.engine = this;
			fillAgenda();
			RuleInstance current = getAgenda().getFirstInstance();
			while (current != null)
			{
				if (!executeRuleAction(current)) break;
				current = getAgenda().getFirstInstance();
			}
		}
		finally
		{
			engineData.engine = rootEngine;
			// The run context's engine depth is decremented only when beforeEngineDepth is 0 or
			// more.
			if (beforeEngineDepth > -1)
			{
				((RunContextImpl) engineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, input);
		}
		// The output is built only after a normal run. With one queued, uncontrolled instance that
		// completes normally, the counter increases by exactly one.
		FastEngineOutputImpl output = new FastEngineOutputImpl(this.engineData);
		StandardWorkingMemory memory = (StandardWorkingMemory) super.getWorkingMemory();
		output.setFiredRuleCount(ruleCounter);
		// The working memory's level is decreased before the memory is handed to the output.
		memory.decLevel();
		output.setWorkingMemory(memory);
		afterExecute(input);
		return output;
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The unchecked cast lets checked throwables escape this method. Its RuntimeException
		// return type lets callers write throw rethrow$(...), but the method never returns.
		throw (T) thrown;
	}
}
