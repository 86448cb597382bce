/*
 * Executes the ruleset sequentially. execute walks a working-memory iterator over the engine data
 * and calls callRules once for each array it yields. That runs the one rule, which sets
 * dailyAdvice when weatherAdvice and name are both non-null. Any exception while reading or
 * testing a condition leaves that condition false; only those accepted by aeh.hasSoftException are
 * also logged.
 */
package decision.gettingStarted.mymodel.daily_advice.generated.Daily$0020advice;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.AEHTuple;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.BoolSupplier;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.aeh;
import com.ibm.rules.runtime.MessageFormatter;

import decision.gettingStarted.mymodel.daily_advice.generated.Daily$0020advice.fastpath.AbstractDeciaSeqEngine;
import decision.gettingStarted.mymodel.daily_advice.generated.Daily$0020advice.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transformed sequential execution engine.
 */
public class SEQEngine
extends AbstractDeciaSeqEngine {

	private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Daily advice.SEQEngine");

	public SEQEngine(RuleEngineDefinition def, EngineService[] engineServices) {
		super(def, engineServices);
	}

	/**
	 * Pairs proj's result with any exception it throws. After a throw, the boolean is false and
	 * the exception is always kept as the second item; soft exceptions are logged as well.
	 */
	public AEHTuple aehEval(BoolSupplier proj) throws Exception {
		boolean item1 = false;
		Exception item2 = null;
		try {
			item1 = proj.get();
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				item1 = false;
				exceptionLogger(e);
			}
			item2 = e;
		}
		return new AEHTuple(item1, item2);
	}

	/**
	 * Reports the exception to exceptionAutomaticallyHandledInCondition, then logs it at FINE with
	 * the location message when one exists, or with a fixed text otherwise. Exceptions from this
	 * reporting are swallowed so they cannot escape into rule evaluation.
	 */
	private void exceptionLogger(Exception e) {
		try {
			exceptionAutomaticallyHandledInCondition(this, e);
			if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
				LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
			} else {
				LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
			}
		} catch (Exception exceptionHandlingException) {
			// ignore
		}
	}

	public final void rule_Advice$0020rule() {
		try {
			String p0 = null;
			// p0set becomes true only if reading weatherAdvice did not throw.
			boolean p0set = false;
			try {
				p0 = engineData.weatherAdvice;
				p0set = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					p0set = false;
					exceptionLogger(e);
				}
			}

			if ((p0set && p0 != null)) {
				boolean c_0_result = false;
				try {
					notifyBeforeStatementExecution(0);
					// The rule's second condition requires a non-null name; the value passed
					// through notifyEvaluation is what decides the condition.
					c_0_result = notifyEvaluation(setLocationIndex(0), engineData.name != null);
					notifyAfterStatementExecution(0);
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						c_0_result = false;
						exceptionLogger(e);
					}
				}
				if (c_0_result) {
					RuleInstanceImpl ruleInstance = null;
					ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], p0);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						AbstractEngineData ed = engineData;
						ruleExecutionStarted(this, ruleInstance);
						try {
							// The counter is raised before the action runs, so a rule whose action
							// throws still counts toward the output's fired-rule count.
							++ruleCounter;
							try {
								ed.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(1);
								// With name "traveller" and weatherAdvice "Stay inside.", {0} and
								// {1} are filled to give "Hello traveller! Stay inside.".
								engineData.dailyAdvice = MessageFormatter.run(((AbstractEngineData) ((AbstractDeciaSeqEngine) this).getEngineData()).getRunContext(), "Hello {0}! {1}", new Object[] { engineData.name, engineData.weatherAdvice }, new String[] { "", "" });
								notifyAfterStatementExecution(1);
								updateData();
								updateGenerators();
							} finally {
								// Pops the instance pushed above even when the action throws,
								// which keeps the execution-object stack balanced.
								ed.popExecutionObject();
							}
						} catch (Exception e) {
							handleExceptionRaisedInAction(e, getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}
				}
			}
		} catch (EngineException se) {
			// EngineException escapes unchanged; any other failure outside the inner handlers goes
			// to handleExceptionRaisedInCondition.
			throw se;
		} catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
	}

	public void callRules() {
		// invoke each rule in order
		rule_Advice$0020rule();
	}

	/**
	 * Returns proj's value, or false if it throws. Unlike aehEval, this drops the exception
	 * instead of returning it.
	 */
	public boolean aehProjF(BoolSupplier proj) throws Exception {
		try {
			boolean b = proj.get();
			return b;
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				exceptionLogger(e);
			}
			return false;
		}
	}

	/**
	 * EngineServiceRuntimeException passes through as is; any other setup failure is wrapped in
	 * one.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			// initialization of engine services
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: " , e);
		}
	}

	public RuleEngineOutput execute(RuleEngineInput monitor) {
		priorExecute(monitor);
		StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) monitor).getWorkingMemory();
		setWorkingMemory(workingMemory);
		_controller = monitor.getExecutionController();
		// The iterator starts at index 0 over the input data, and the loop stops at the first null
		// array or once stop is set.
		WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput) monitor).getData(), workingMemory, 0);
		Object[] arr;
        AbstractEngineData ed = engineData;
        RunningEngine savedEngine = null;
        try{
            // The data's engine is switched to this engine for the run and restored in the
            // finally, even if a rule throws.
            savedEngine = ed.engine;
            ed.engine = this;
		for (arr = wmIter.next(this); !stop && arr != null; arr = wmIter.next(this)) {
			callRules();
		}
		}finally{
			ed.engine = savedEngine;
            if(beforeEngineDepth > -1){
                    ((RunContextImpl)ed.getRunContext()).decrementEngineDepth();
            }
		executionEnded(this, monitor);
		}
		// The output carries the engine data, the fired-rule count and the working memory, whose
		// level is lowered first.
		SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
		output.setFiredRuleCount(ruleCounter);
		workingMemory.decLevel();
		output.setWorkingMemory(workingMemory);
		afterExecute(monitor);
		return output;
	}
}
