/*
 * Runs a fixed sequence of four address-cleaning rules over the shared engine data, once for each
 * tuple the working-memory iterator yields. execute installs the working memory and makes this
 * engine the current one, loops until the iterator runs out or the stop flag is set, then restores
 * the previous engine and returns engineData with the fired-rule count. Each pass copies
 * fixStateName into cleanAddress, clears a secondary line that repeats the street, moves the
 * secondary line into an empty street, and attaches the errors-and-warnings list. The rules share
 * state only through engineData, so each later rule sees cleanAddress as the earlier ones left it.
 */
package clean_address.generated.Clean$0020address;

import clean_address.generated.Clean$0020address.fastpath.AbstractDeciaSeqEngine;
import clean_address.generated.Clean$0020address.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqEngineServices;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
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
import com.ibm.rules.generated.clean_address.AEHTuple;
import com.ibm.rules.generated.clean_address.BoolSupplier;
import com.ibm.rules.generated.clean_address.EngineDataClass;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

public class SEQEngine extends AbstractDeciaSeqEngine {
    /**
     * The logger name is fixed here. Only exceptionLogger writes to it, and every message it sends
     * is at FINE level.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Clean address.SEQEngine");
    
    /**
     * Create an instance of 'SEQEngine'.
     * @param engineDefinition ({@link RuleEngineDefinition}) the engine definition.
     * @param services ({@link EngineService}[]) the engine services.
     */
    public SEQEngine(RuleEngineDefinition engineDefinition, EngineService[] services) {
        super(engineDefinition, services);
    }
    
    /**
     * Rule at index 0. Whenever fixStateName can be read and is non-null, it replaces cleanAddress
     * with EngineDataClass.copy_adressRecord(fixStateName). It runs first in callRules, so later
     * rules in the same pass edit this result and do not have to build a record of their own.
     */
    public final void rule_Copy$0020by$0020default() {
        try {
            AdressRecord fixStateName_ = null;
            {
                // Despite its name, this flag becomes true only when the read finishes without an
                // exception. Any exception leaves it false, so the rule does not fire; only soft
                // exceptions are also logged.
                boolean hasSoftExceptionInCondition = false;
                try {
                    fixStateName_ = engineData.fixStateName;
                    hasSoftExceptionInCondition = true;
                } catch(Exception e) {
                    if (aeh.hasSoftException(e)) {
                        hasSoftExceptionInCondition = false; exceptionLogger(e);
                    }
                }
                if (hasSoftExceptionInCondition && fixStateName_ != null) {
                    RuleInstanceImpl r = null;
                    // getRuleInstance can return null, and in that case the action is skipped and
                    // ruleCounter is not incremented.
                    currentRule = r = getRuleInstance(SEQEngineDefinition.rulesArray[0], fixStateName_);
                    if (r != null) {
                        r.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                        AbstractEngineData data = engineData;
                        ruleExecutionStarted(this, r);
                        try {
                            // The counter goes up before the action runs, so a fire whose action
                            // then throws is still included in the count that execute reports.
                            ruleCounter++;
                            try {
                                data.pushExecutionObject(r);
                                notifyBeforeStatementExecution(274);
                                engineData.cleanAddress = EngineDataClass.copy_adressRecord(engineData.fixStateName);
                                notifyAfterStatementExecution(274);
                                // Only this rule refreshes data and generators, and it does so
                                // right after cleanAddress is replaced.
                                updateData();
                                updateGenerators();
                            } finally {
                                // The pop sits in finally so the execution-object stack stays
                                // balanced even if the copy throws.
                                data.popExecutionObject();
                            }
                        } catch(Exception e) {
                            // Exceptions thrown in the action go to the action handler, while
                            // exceptions thrown while matching reach the outer catch and the
                            // condition handler; ruleExecutionEnded always pairs with
                            // ruleExecutionStarted.
                            handleExceptionRaisedInAction(e, getLocation());
                        } finally {
                            ruleExecutionEnded(this, r);
                        }
                    }
                }
            }
        } catch(EngineException ex) {
            // An EngineException is rethrown unchanged so it aborts execution instead of being
            // treated as a condition failure.
            throw ex;
        } catch(Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }
    
    /**
     * Reports an exception that a condition absorbed, then logs it at FINE, adding the location
     * message when FINE is enabled and a location exists. Otherwise it logs a generic text at
     * FINE, which the logger drops when FINE is off. Anything thrown while reporting is swallowed,
     * so logging never interrupts rule evaluation.
     */
    private void exceptionLogger(Exception e) {
        try {
            exceptionAutomaticallyHandledInCondition(this, e);
            if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
                LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
            } else {
                LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
            }
        } catch(Exception exception) {
            // skip it
        }
    }
    
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            // Services must be bound into the engine before the handler that wraps them is
            // created.
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch(EngineServiceRuntimeException e) {
            // A service exception already of the right type is passed through as it is; any other
            // exception is wrapped so callers see one exception type.
            throw e;
        } catch(Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
    
    @Override
    public RuleEngineOutput execute(RuleEngineInput input) {
        // Steps run in this order: prior hooks, working memory, controller, iterator, loop, then
        // the finally block, output and after hooks. An exception from the loop propagates after
        // the finally block runs, so no output is built.
        priorExecute(input);
        StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory();
        setWorkingMemory(wm);
        super._controller = input.getExecutionController();
        // The iterator starts at index 0 over the input data. The tuples it returns are used only
        // to decide whether another pass runs, because the rules read engineData rather than the
        // tuple.
        WorkingMemoryIterator itrt = new wmIterImpl_0(((EngineInput)input).getData(), wm, 0);
        AbstractEngineData data = engineData;
        RunningEngine currentEngine = null;
        try {
            // The previous engine is saved and this one is installed, so nested code sees this
            // engine as current; the finally block puts the saved one back.
            currentEngine = data.engine;
            data.engine = this;
            // The stop flag is checked before every pass. With three tuples and no stop, callRules
            // runs three times, and ruleCounter adds up the fires from all passes.
            for (Object[] tuple = itrt.next(this); !stop && tuple != null; tuple = itrt.next(this)) {
                {
                    // the rules to be called:
                    callRules();
                }
            }
        } finally {
            data.engine = currentEngine;
            // The engine depth is decremented only when beforeEngineDepth was recorded, meaning it
            // is greater than -1.
            if (beforeEngineDepth > -1) {
                ((RunContextImpl)data.getRunContext()).decrementEngineDepth();
            }
            executionEnded(this, input);
        }
        // The output carries engineData, including cleanAddress, along with the total number of
        // rules that fired during this execute call.
        SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
        output.setFiredRuleCount(ruleCounter);
        wm.decLevel();
        output.setWorkingMemory(wm);
        afterExecute(input);
        return output;
    }
    
    /**
     * Evaluates a condition and returns both its value and any exception it raised. A throwing
     * condition gives false with the exception, and a normal one gives its value with a null
     * exception. Only soft exceptions are logged, but every exception is returned in the tuple.
     */
    public AEHTuple aehEval(BoolSupplier eval) throws Exception {
        boolean rc = false;
        Exception e = null;
        try {
            rc = eval.get();
        } catch(Exception ex) {
            if(aeh.hasSoftException(ex)) {
                exceptionLogger(ex);
            }
            e = ex;
        }
        return new AEHTuple(rc, e);
    }
    
    /**
     * The order matters: copying must come first, because the later rules edit cleanAddress field
     * by field instead of replacing it.
     */
    public void callRules() {
        rule_Copy$0020by$0020default();
        rule_Remove$0020duplicates();
        rule_Fix$0020empty$0020street$0020name();
        rule_Add$0020errors$0020and$0020warnings();
    }
    
    /**
     * Like aehEval, but it keeps only the boolean. Any exception counts as false, which lets a
     * compound condition treat a null dereference as a failed test instead of an abort.
     */
    public boolean aehProjF(BoolSupplier eval) throws Exception {
        boolean res = false;
        try {
            res = eval.get();
        } catch(Exception e) {
            if(aeh.hasSoftException(e)) {
                exceptionLogger(e);
            }
        }
        return res;
    }
    
    /**
     * Rule at index 2. It fires when fixStateName's street is null or empty and its secondary
     * address info is non-null and non-empty. It then moves that secondary info into
     * cleanAddress's street and sets cleanAddress's secondary info to "".
     */
    public final void rule_Fix$0020empty$0020street$0020name() {
        try {
            AdressRecord fixStateName_ = null;
            {
                boolean hasSoftExceptionInCondition = false;
                try {
                    fixStateName_ = engineData.fixStateName;
                    hasSoftExceptionInCondition = true;
                } catch(Exception e) {
                    if (aeh.hasSoftException(e)) {
                        hasSoftExceptionInCondition = false; exceptionLogger(e);
                    }
                }
                if (hasSoftExceptionInCondition && fixStateName_ != null) {
                    // fixStateName is read a second time under the same guard, and the rule fires
                    // only if both reads succeed and are non-null; both values are bound into the
                    // rule instance.
                    AdressRecord fixStateName_0 = null;
                    {
                        boolean hasSoftExceptionInCondition_0 = false;
                        try {
                            fixStateName_0 = engineData.fixStateName;
                            hasSoftExceptionInCondition_0 = true;
                        } catch(Exception e) {
                            if (aeh.hasSoftException(e)) {
                                hasSoftExceptionInCondition_0 = false; exceptionLogger(e);
                            }
                        }
                        if (hasSoftExceptionInCondition_0 && fixStateName_0 != null) {
                            notifyBeforeStatementExecution(270);
                            boolean rc = false;
                            final AdressRecord underline_fixStateName_ = fixStateName_;
                            final AdressRecord underline_fixStateName_0 = fixStateName_;
                            // fires when the street is empty and the secondary address info is not
                            rc = !(!aehProjF(()->(underline_fixStateName_.getStreet() == null)) && !aehProjF(()->(underline_fixStateName_0.getStreet().length() == 0)) || !aehProjF(()->(engineData.fixStateName.getSecondaryAddressInfo() != null)) || !aehProjF(()->(engineData.fixStateName.getSecondaryAddressInfo().length() != 0)));
                            notifyAfterStatementExecution(270);
                            if (rc) {
                                RuleInstanceImpl r = null;
                                currentRule = r = getRuleInstance(SEQEngineDefinition.rulesArray[2], fixStateName_, fixStateName_0);
                                if (r != null) {
                                    r.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
                                    AbstractEngineData data = engineData;
                                    ruleExecutionStarted(this, r);
                                    try {
                                        ruleCounter++;
                                        try {
                                            data.pushExecutionObject(r);
                                            {
                                                // cleanAddress is normally set by the copy rule, but
                                                // if it is still null, a record with all eight
                                                // fields null is created and stored before the field
                                                // is set.
                                                AdressRecord cleanAddress_ = engineData.cleanAddress;
                                                if (cleanAddress_ == null) {
                                                    cleanAddress_ = engineData.cleanAddress = new AdressRecord((String)null, (String)null, (java.util.List)null, (String)null, (String)null, (String)null, (String)null, (String)null);
                                                }
                                                notifyBeforeStatementExecution(271);
                                                // The new street comes from fixStateName, not from
                                                // cleanAddress, so clearing cleanAddress's secondary
                                                // info earlier in the pass does not change the value
                                                // moved here.
                                                cleanAddress_.setStreet(engineData.fixStateName.getSecondaryAddressInfo());
                                                notifyAfterStatementExecution(271);
                                            }
                                            {
                                                AdressRecord cleanAddress_ = engineData.cleanAddress;
                                                if (cleanAddress_ == null) {
                                                    cleanAddress_ = engineData.cleanAddress = new AdressRecord((String)null, (String)null, (java.util.List)null, (String)null, (String)null, (String)null, (String)null, (String)null);
                                                }
                                                notifyBeforeStatementExecution(272);
                                                cleanAddress_.setSecondaryAddressInfo("");
                                                notifyAfterStatementExecution(272);
                                            }
                                        } finally {
                                            data.popExecutionObject();
                                        }
                                    } catch(Exception e) {
                                        handleExceptionRaisedInAction(e, getLocation());
                                    } finally {
                                        ruleExecutionEnded(this, r);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch(EngineException ex) {
            throw ex;
        } catch(Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }
    
    /**
     * Rule at index 3. It fires whenever errorsAndWarnings can be read and is non-null, and it
     * does not depend on fixStateName. If fixStateName is null, the copy rule never fires, so this
     * rule builds an all-null cleanAddress that holds only the errors.
     */
    public final void rule_Add$0020errors$0020and$0020warnings() {
        try {
            java.util.List errorsAndWarnings_ = null;
            {
                boolean hasSoftExceptionInCondition = false;
                try {
                    errorsAndWarnings_ = engineData.errorsAndWarnings;
                    hasSoftExceptionInCondition = true;
                } catch(Exception e) {
                    if (aeh.hasSoftException(e)) {
                        hasSoftExceptionInCondition = false; exceptionLogger(e);
                    }
                }
                if (hasSoftExceptionInCondition && errorsAndWarnings_ != null) {
                    RuleInstanceImpl r = null;
                    currentRule = r = getRuleInstance(SEQEngineDefinition.rulesArray[3], errorsAndWarnings_);
                    if (r != null) {
                        r.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0));
                        AbstractEngineData data = engineData;
                        ruleExecutionStarted(this, r);
                        try {
                            ruleCounter++;
                            try {
                                data.pushExecutionObject(r);
                                {
                                    AdressRecord cleanAddress_ = engineData.cleanAddress;
                                    if (cleanAddress_ == null) {
                                        cleanAddress_ = engineData.cleanAddress = new AdressRecord((String)null, (String)null, (java.util.List)null, (String)null, (String)null, (String)null, (String)null, (String)null);
                                    }
                                    notifyBeforeStatementExecution(273);
                                    // The list taken from engineData is passed as it stands to
                                    // setErrors.
                                    cleanAddress_.setErrors(engineData.errorsAndWarnings);
                                    notifyAfterStatementExecution(273);
                                }
                            } finally {
                                data.popExecutionObject();
                            }
                        } catch(Exception e) {
                            handleExceptionRaisedInAction(e, getLocation());
                        } finally {
                            ruleExecutionEnded(this, r);
                        }
                    }
                }
            }
        } catch(EngineException ex) {
            throw ex;
        } catch(Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }
    
    /**
     * Rule at index 1. It fires when fixStateName's street equals its secondary address info, and
     * then sets cleanAddress's secondary info to "". For example, street "12 Main St" with the
     * same secondary text clears it, while different text leaves cleanAddress unchanged.
     */
    public final void rule_Remove$0020duplicates() {
        try {
            AdressRecord fixStateName_ = null;
            {
                boolean hasSoftExceptionInCondition = false;
                try {
                    fixStateName_ = engineData.fixStateName;
                    hasSoftExceptionInCondition = true;
                } catch(Exception e) {
                    if (aeh.hasSoftException(e)) {
                        hasSoftExceptionInCondition = false; exceptionLogger(e);
                    }
                }
                if (hasSoftExceptionInCondition && fixStateName_ != null) {
                    boolean andCondResult_0 = false;
                    {
                        try {
                            notifyBeforeStatementExecution(275);
                            // The value returned by notifyEvaluation is used as the test result.
                            // If the street is null, equals cannot be called and the exception
                            // leaves the result false, so the rule does not fire.
                            andCondResult_0 = notifyEvaluation(setLocationIndex(275), fixStateName_.getStreet().equals(engineData.fixStateName.getSecondaryAddressInfo()));
                            notifyAfterStatementExecution(275);
                        } catch(Exception e) {
                            if (aeh.hasSoftException(e)) {
                                andCondResult_0 = false; exceptionLogger(e);
                            }
                        }
                        if (andCondResult_0) {
                            RuleInstanceImpl r = null;
                            currentRule = r = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName_);
                            if (r != null) {
                                r.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
                                AbstractEngineData data = engineData;
                                ruleExecutionStarted(this, r);
                                try {
                                    ruleCounter++;
                                    try {
                                        data.pushExecutionObject(r);
                                        {
                                            AdressRecord cleanAddress_ = engineData.cleanAddress;
                                            // Creates the all-null record only if cleanAddress is
                                            // still null, so the field can be set even when the
                                            // copy rule did not fire.
                                            if (cleanAddress_ == null) {
                                                cleanAddress_ = engineData.cleanAddress = new AdressRecord((String)null, (String)null, (java.util.List)null, (String)null, (String)null, (String)null, (String)null, (String)null);
                                            }
                                            notifyBeforeStatementExecution(276);
                                            cleanAddress_.setSecondaryAddressInfo("");
                                            notifyAfterStatementExecution(276);
                                        }
                                    } finally {
                                        data.popExecutionObject();
                                    }
                                } catch(Exception e) {
                                    handleExceptionRaisedInAction(e, getLocation());
                                } finally {
                                    ruleExecutionEnded(this, r);
                                }
                            }
                        }
                    }
                }
            }
        } catch(EngineException ex) {
            throw ex;
        } catch(Exception e) {
            // Exceptions other than EngineException that the inner guards did not catch, such as
            // one from getRuleInstance, are handed to the condition handler instead of escaping
            // the rule method.
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }
}
