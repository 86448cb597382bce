/*
 * Runs a sequential rule pass over weather data. execute pulls parameter tuples from a
 * working-memory iterator, and for each tuple callRules fires the storm-warning rule and then the
 * decision table. The decision table picks at most one row by the range of the rain forecast, and
 * its lowest band also requires the temperature to equal 寒冷. Each fired rule adds a fixed message
 * to the shared aggregate in engineData and copies the aggregate's boxed result into
 * engineData.天气建议. Any exception while a condition is evaluated makes that condition false; those
 * for which aeh.hasSoftException returns true are also logged.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u5929u6c14u5efau8bae;

import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u5929u6c14u5efau8bae.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u5929u6c14u5efau8bae.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e.u5929u6c14;
import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e.u6e29u5ea6;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqEngineServices;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.aeh;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no rule state of its own; engineData, ruleCounter, currentRule and stop are inherited
 * and shared by every rule method below.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
	/**
	 * Used only by exceptionLogger, which writes every message at Level.FINE.
	 */
	private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.天气建议.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleDefinition, EngineService[] services) {
		super(ruleDefinition, services);
	}

	/**
	 * Never rethrows despite its throws clause: a failing supplier yields a tuple of false plus
	 * the exception, so the caller decides what to do with it.
	 */
	public AEHTuple aehEval(BoolSupplier expression) throws Exception {
		Exception e = null;
		boolean r = false;
		try {
			r = expression.get();
		} catch (Exception ex) {
			if (aeh.hasSoftException(ex)) {
				exceptionLogger(ex);
			}
			e = ex;
		}
		return new AEHTuple(r, e);
	}

	/**
	 * Reports a handled condition exception to the engine observers first, then logs it; the
	 * location message is added only when FINE is enabled and a location is set.
	 */
	void exceptionLogger(Exception ex) {
		// Any exception raised while notifying or logging is swallowed, so logging can never
		// interrupt rule evaluation.
		try {
			exceptionAutomaticallyHandledInCondition(this, ex);
			if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
				LOGGER.log(Level.FINE,
						"AEH_LOG: " + ex.toString() + ": " + getLocation().getMessage());
			} else {
				LOGGER.log(Level.FINE,"AEH_LOG: " + ex.toString() + ": " + "EXCEPTION HANDLING");
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Evaluates the three rain-forecast rows in order, re-reading the forecast for each one. The
	 * bands [0,20), [20,80) and [80,100) do not overlap, so at most one row fires per call; a
	 * forecast below 0, at or above 100, or NaN fires none.
	 */
	public void multi_1_0__0(u5929u6c14 weather) {
		boolean b = false;
		try {
			double rainForecast = engineData.天气.get降雨预测();
			// Example: a forecast of 10 passes (10 is not below 0 and is below 20), so the nested
			// temperature check runs.
			b = !(rainForecast < 0.0) && rainForecast < 20.0;
		} catch (Exception ex) {
			// A non-soft exception is not rethrown; b keeps the false it was given before the try,
			// so the row is skipped silently without logging.
			if (aeh.hasSoftException(ex)) {
				b = false;
				exceptionLogger(ex);
			}
		}
		if (false || b) {

			// The lowest band alone does not fire a rule; it only enables the temperature test in
			// multi_2_1__0.
			multi_2_1__0(weather);

		}
		// Reset so a failure reading the forecast for this row cannot reuse the previous row's
		// result.
		b = false;
		try {
			double rainForecast = engineData.天气.get降雨预测();
			// Example: a forecast of 50 gives !(50 < 20) = true and 50 < 80 = true, so this row
			// fires action 1 of rule 1.
			b = !(rainForecast < 20.0) && rainForecast < 80.0;
		} catch (Exception ex) {
			if (aeh.hasSoftException(ex)) {
				b = false;
				exceptionLogger(ex);
			}
		}
		if (false || b) {
			RuleInstanceImpl ruleInstance = null;
			// All three rows share rule 1 and differ only in which action index they set; a null
			// instance skips the action and leaves ruleCounter unchanged.
			ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1],weather);
	        currentRule = ruleInstance;
	        if (ruleInstance != null) {

	        /* Set the rule action */
	        ruleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(1));

	        EngineData data = engineData;
	        ruleExecutionStarted(this,ruleInstance);
	        try {
	            // Incremented before the action runs, so a firing is counted even if its action
	            // later throws.
	            ruleCounter++;
	        	
	        	try {
	                // Makes this rule instance the current execution object while the action runs;
	                // the finally below pops it so the stack stays balanced on failure.
	                data.pushExecutionObject(ruleInstance);

	// ------------------------------------------------------------------------

{ // wsl.block
  notifyBeforeStatementExecution(6); // notifyBlockStart
  String aggregateElem = null;

  // --------- wsl.foreachStatementAction
  notifyBeforeStatementExecution(6);

  aggregateElem = "可能下雨。可能需要带伞。";
  notifyAfterStatementExecution(6); // --------- wsl.foreachStatementAction

  notifyBeforeStatementExecution(6); // --------- wsl.addStatement

  if (aggregateElem != null) {
      notifyBeforeStatementExecution(6);
      // Appends to the aggregate shared by every rule, so messages from the storm rule and a table
      // row accumulate in one result.
      data.__deciaAggregateVar.add(aggregateElem);
      notifyAfterStatementExecution(6);
  }
  notifyAfterStatementExecution(6);// --------- wsl.addStatement

  notifyAfterStatementExecution(6); // wsl.foreach
}
notifyBeforeStatementExecution(7);
        // Runs after the message is added and before the execution object is popped, so the
        // refresh still happens within this rule's execution context.
        this.updateData();
        this.updateGenerators();
notifyAfterStatementExecution(7);
	// ------------------------------------------------------------------------

	        } finally {
	                data.popExecutionObject();
	        }
	        // Copied after each firing, so 天气建议 always reflects every message added so far in this
	        // execution.
	        data.天气建议 = data.__deciaAggregateVar.getBoxedResult();

	        } catch (Exception ex) {
	                // Exceptions from the action are passed to the engine handler with the current
	                // location rather than escaping this method.
	                handleExceptionRaisedInAction(ex,getLocation());
	        } finally {
	                // Paired with ruleExecutionStarted on every path, including failure.
	                ruleExecutionEnded(this,ruleInstance);
	        }

	}
	
		}
		b = false;
		try {
			double rainForecast = engineData.天气.get降雨预测();
			// Example: a forecast of 90 fires action 2; exactly 100 fails 100 < 100 and fires
			// nothing.
			b = !(rainForecast < 80.0) && rainForecast < 100.0;
		} catch (Exception ex) {
			if (aeh.hasSoftException(ex)) {
				b = false;
				exceptionLogger(ex);
			}
		}
		if (false || b) {
			RuleInstanceImpl ruleInstance = null;
			ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1],weather);
	        currentRule = ruleInstance;
	        if (ruleInstance != null) {

	        /* Set the rule action */
	        ruleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(2));

	        EngineData data = engineData;
	        ruleExecutionStarted(this,ruleInstance);
	        try {
	            ruleCounter++;
	        	
	        	try {
	                data.pushExecutionObject(ruleInstance);

	// ------------------------------------------------------------------------

{ // wsl.block
  notifyBeforeStatementExecution(8); // notifyBlockStart
  String aggregateElem = null;

  // --------- wsl.foreachStatementAction
  notifyBeforeStatementExecution(8);

  aggregateElem = "下雨天。建议带伞。";
  notifyAfterStatementExecution(8); // --------- wsl.foreachStatementAction

  notifyBeforeStatementExecution(8); // --------- wsl.addStatement

  if (aggregateElem != null) {
      notifyBeforeStatementExecution(8);
      data.__deciaAggregateVar.add(aggregateElem);
      notifyAfterStatementExecution(8);
  }
  notifyAfterStatementExecution(8);// --------- wsl.addStatement

  notifyAfterStatementExecution(8); // wsl.foreach
}
notifyBeforeStatementExecution(9);
        this.updateData();
        this.updateGenerators();
notifyAfterStatementExecution(9);
	// ------------------------------------------------------------------------

	        } finally {
	                data.popExecutionObject();
	        }
	        data.天气建议 = data.__deciaAggregateVar.getBoxedResult();

	        } catch (Exception ex) {
	                handleExceptionRaisedInAction(ex,getLocation());
	        } finally {
	                ruleExecutionEnded(this,ruleInstance);
	        }

	}
	
		}
	}

	public void multi_2_1__0(u5929u6c14 weather) {
		boolean b = false;
		try {
			// Objects.equals treats a null temperature as not equal, so a missing temperature
			// gives false instead of an exception.
			b = Objects.equals(engineData.天气.get温度(), u6e29u5ea6.寒冷);
		} catch (Exception ex) {
			if (aeh.hasSoftException(ex)) {
				b = false;
				exceptionLogger(ex);
			}
		}
		if (false || b) {
			RuleInstanceImpl ruleInstance = null;
			// Uses action 0 of the same rule 1 that the other two rows use.
			ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1],weather);
	        currentRule = ruleInstance;
	        if (ruleInstance != null) {

	        /* Set the rule action */
	        ruleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));

	        EngineData data = engineData;
	        ruleExecutionStarted(this,ruleInstance);
	        try {
	            ruleCounter++;
	        	
	        	try {
	                data.pushExecutionObject(ruleInstance);

	// ------------------------------------------------------------------------

{ // wsl.block
  notifyBeforeStatementExecution(4); // notifyBlockStart
  String aggregateElem = null;

  // --------- wsl.foreachStatementAction
  notifyBeforeStatementExecution(4);

  aggregateElem = "天气冷。加件衣服。";
  notifyAfterStatementExecution(4); // --------- wsl.foreachStatementAction

  notifyBeforeStatementExecution(4); // --------- wsl.addStatement

  if (aggregateElem != null) {
      notifyBeforeStatementExecution(4);
      data.__deciaAggregateVar.add(aggregateElem);
      notifyAfterStatementExecution(4);
  }
  notifyAfterStatementExecution(4);// --------- wsl.addStatement

  notifyAfterStatementExecution(4); // wsl.foreach
}
notifyBeforeStatementExecution(5);
        this.updateData();
        this.updateGenerators();
notifyAfterStatementExecution(5);
	// ------------------------------------------------------------------------

	        } finally {
	                data.popExecutionObject();
	        }
	        data.天气建议 = data.__deciaAggregateVar.getBoxedResult();

	        } catch (Exception ex) {
	                handleExceptionRaisedInAction(ex,getLocation());
	        } finally {
	                ruleExecutionEnded(this,ruleInstance);
	        }

	}

		}
	}

	/**
	 * Fires rule 0 when the weather object reports a storm warning; its condition goes through
	 * notifyEvaluation at location index 2 so observers see the evaluated value.
	 */
	public final void rule_暴风预警规则() {
		try {
			u5929u6c14 weather = null;
			boolean b = false;
			try {
				weather = engineData.天气;
				b = true;
			} catch (Exception ex) {
				if (aeh.hasSoftException(ex)) {
					b = false;
					exceptionLogger(ex);
				}
			}
			// A null weather object skips the rule entirely, with no condition notification.
			if (b && weather != null) {
				boolean result = false;

	//--------- wsl.caseCondition
				try {
				    this.notifyBeforeStatementExecution(2);
				    result = notifyEvaluation(setLocationIndex(2),weather.is风暴预警());
				    this.notifyAfterStatementExecution(2);
				} catch (Exception ex) {
			        // If the condition throws, notifyAfterStatementExecution(2) is skipped and the
			        // rule does not fire.
			        if (aeh.hasSoftException(ex)) {
			            result = false;
			            this.exceptionLogger(ex);
			        }
				}
				if (result) {
					RuleInstanceImpl ruleInstance = null;
					// Rule 0 has a single action, index 0.
					ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0],weather);
			        currentRule = ruleInstance;
			        if (ruleInstance != null) {

			        /* Set the rule action */
			        ruleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));

			        EngineData data = engineData;
			        ruleExecutionStarted(this,ruleInstance);
			        try {
			            ruleCounter++;
			        	
			        	try {
			                data.pushExecutionObject(ruleInstance);

	// ------------------------------------------------------------------------

{ // wsl.block
  notifyBeforeStatementExecution(3); // notifyBlockStart
  String aggregateElem = null;

  // --------- wsl.foreachStatementAction
  notifyBeforeStatementExecution(3);

  aggregateElem = "请留在居所！暴风预警已启动。";
  notifyAfterStatementExecution(3); // --------- wsl.foreachStatementAction

  notifyBeforeStatementExecution(3); // --------- wsl.addStatement

  if (aggregateElem != null) {
      notifyBeforeStatementExecution(3);
      data.__deciaAggregateVar.add(aggregateElem);
      notifyAfterStatementExecution(3);
  }
  notifyAfterStatementExecution(3);// --------- wsl.addStatement

  notifyAfterStatementExecution(3); // wsl.foreach
}
			        // Unlike the table rows, this refresh is not wrapped in statement
			        // notifications.
			        this.updateData();
			        this.updateGenerators();
	// ------------------------------------------------------------------------

			        } finally {
			                data.popExecutionObject();
			        }
			        data.天气建议 = data.__deciaAggregateVar.getBoxedResult();

			        } catch (Exception ex) {
			                handleExceptionRaisedInAction(ex,getLocation());
			        } finally {
			                ruleExecutionEnded(this,ruleInstance);
			        }

				}
			}
			}
		}
		catch(EngineException e) {
				// Engine exceptions propagate unchanged; only other exceptions are routed to the
				// condition handler below.
				throw e;
		}
		catch(Exception e) {
			handleExceptionRaisedInCondition(e,getLocation());
		}

	}

	/**
	 * The storm rule always runs before the decision table, so its message, when present, is added
	 * to the aggregate first.
	 */
	public void callRules() {
		rule_暴风预警规则();
		rule_天气决策表();

	}

	/**
	 * Returns the supplier's value, or false for any exception; only soft exceptions are logged.
	 */
	public boolean aehProjF(BoolSupplier weather) throws Exception {
		try {
			return weather.get();
		} catch (Exception ex) {
			if (aeh.hasSoftException(ex)) {
				exceptionLogger(ex);
			}
			return false;
		}

	}

	/**
	 * Registers the services with this engine before building the handler; service exceptions pass
	 * through as they are, and any other failure is wrapped in EngineServiceRuntimeException.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new EngineServiceHandlerImpl(services);
		}
		catch(EngineServiceRuntimeException e) {
				throw e;
		}
		catch(Exception s) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ",s);
		}
		
	}

	/**
	 * Only guards access to the weather object; all row logic lives in multi_1_0__0.
	 */
	public final void rule_天气决策表() {
		try {
			u5929u6c14 weather = null;
			boolean b = false;
			try {
				weather = engineData.天气;
				b = true;
			} catch (Exception ex) {
				if (aeh.hasSoftException(ex)) {
					b = false;
					exceptionLogger(ex);
				}
			}
			if (b && weather != null) {
				multi_1_0__0(weather);
			}
		}
		catch(EngineException e) {
				throw e;
		}
		catch(Exception e) {
			handleExceptionRaisedInCondition(e,getLocation());
		}

	}

	public RuleEngineOutput execute(RuleEngineInput in) {
	    priorExecute(in);
	    // Assumes the input carries a StandardWorkingMemory; any other kind fails this cast.
	    StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)in).getWorkingMemory();
	    setWorkingMemory(wm);
	    _controller = in.getExecutionController();
	    // Yields one parameter array per iteration; null marks the end of the data.
	    WorkingMemoryIterator iter = new wmIterImpl_0(((EngineInput)in).getData(),wm,0);

		Object[] objParameters = null;


	    

	    AbstractEngineData data = engineData;
	
			RunningEngine engine = null;



	    try {
	        // The previous engine is saved so the finally block can restore it, which keeps nested
	        // engine runs from losing their caller's engine.
	        engine = data.engine;
	        data.engine = this;
	        objParameters = iter.next(this);
			// Stops early when the inherited stop flag is set; otherwise callRules runs once for
			// each tuple the iterator returns.
			while (!stop && (objParameters != null)) {

			                         




	//activates rules
	           callRules();
	                objParameters = iter.next(this);
			            }
	    } finally {
	        // Restored before executionEnded, even when a rule throws.
	        data.engine = engine;

			    // Only undoes a depth increment when a depth was recorded for this run.
			    if (beforeEngineDepth > -1) {
					((RunContextImpl)data.getRunContext()).decrementEngineDepth();

	            }

	        executionEnded(this,in);
	    }


	    
	    // The output reads engineData, so it carries the 天气建议 value left by the last rule that
	    // fired.
	    SeqEngineOutputImpl out = new SeqEngineOutputImpl(engineData);
	    out.setFiredRuleCount(ruleCounter);
	    // Lowers the working-memory level after the run and before the memory is attached to the
	    // output.
	    wm.decLevel();
	    out.setWorkingMemory(wm);
	    afterExecute(in);
	    return out;
	}
}
