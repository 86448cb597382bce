/*
 * Runs four ZIP-code checks against the address record in the engine data's preprocessing field
 * and writes a status message into the engine data's ZIP field. execute walks the working-memory
 * iterator and calls callRules once for each non-null tuple, stopping when the iterator returns
 * null or stop is set. callRules runs the rules in a fixed order, so a later matching rule
 * overwrites the message an earlier one wrote. Every rule method follows the same steps: read the
 * record, evaluate its condition with exceptions turned into a false result, then get a rule
 * instance, count it, and run its single action between start and end notifications. aehProjF and
 * aehEval wrap a condition so that any exception it throws is caught, and logged only when soft.
 */
package clean_address.generated.ZIP;

import clean_address.generated.ZIP.fastpath.AbstractDeciaSeqEngine;
import clean_address.generated.ZIP.fastpath.SeqEngineOutputImpl;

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
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

public class SEQEngine extends AbstractDeciaSeqEngine {

    /**
     * Used only by exceptionLogger, and only at FINE level, so nothing appears unless FINE is
     * enabled for this logger name.
     */
    private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.ZIP.SEQEngine");

    public SEQEngine(final RuleEngineDefinition rd, final EngineService[] engineServices) {
        super(rd, engineServices);
    }

    /**
     * Reports a handled exception to the engine's observers first, then logs it. Any exception
     * raised while reporting or logging is swallowed, so the caller's condition evaluation carries
     * on.
     */
    private void exceptionLogger(final Exception e) {
        try {
            this.exceptionAutomaticallyHandledInCondition(this, e);
            // The location message is used only when FINE logging is on and a location exists.
            // Otherwise a generic text is passed, which the logger still drops unless FINE is
            // enabled.
            if(LOGGER.isLoggable(Level.FINE) && getLocation()!=null) {
                LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString() + ": " + getLocation().getMessage());
            } else {
                LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString() + ": " +"EXCEPTION HANDLING");
            }
        } catch(final Exception lex) {
        }
    }

    /**
     * Initialises the services against this engine before wrapping them in a handler.
     */
    public EngineServiceHandler createServiceHandler(final EngineServicesImpl services) {
        try {
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (final EngineServiceRuntimeException e) {
            // Service errors pass through unchanged. Any other exception is wrapped below, so
            // callers only ever see EngineServiceRuntimeException from this method.
            throw e;
        } catch (final Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    /**
     * Runs one pass of the rules over the input's data and returns an output carrying the engine
     * data, the fired-rule count and the working memory.
     */
    public RuleEngineOutput execute(final RuleEngineInput input) {
        this.priorExecute(input);
        // The input must carry a StandardWorkingMemory; any other working-memory type fails this
        // cast with a ClassCastException.
        StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)input).getWorkingMemory();
        this.setWorkingMemory(workingMemory);
        _controller = input.getExecutionController();
        // The iterator starts at position 0 over the input data, and each non-null array it
        // returns triggers one full callRules pass.
        WorkingMemoryIterator wmIterator = new wmIterImpl_0(((EngineInput)input).getData(), workingMemory, 0);
        AbstractEngineData engineData = this.engineData;
        RunningEngine previousEngine = null;
        try {
            // Saves the engine currently registered on the shared engine data so that the finally
            // block can put it back after this run, leaving an outer engine's registration in
            // place.
            previousEngine = engineData.engine;
            engineData.engine = this;
            Object[] wmObjects;
            // The tuple contents are not read here, because every rule reads its record from
            // engineData.preprocessing instead.
            for (wmObjects = wmIterator.next(this); !stop && wmObjects != null; wmObjects = wmIterator.next(this)) {
                callRules();
            }
        } finally {
            engineData.engine = previousEngine;
            // The run-context depth is decremented only when beforeEngineDepth is zero or more.
            // This runs even when a rule throws out of the loop.
            if (super.beforeEngineDepth > -1) {
                ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
            }
            this.executionEnded(this, input);
        }
        // Built after the finally block, so an exception escaping the loop skips building the
        // output, decLevel and afterExecute.
        SeqEngineOutputImpl sampleOutput = new SeqEngineOutputImpl(this.engineData);
        sampleOutput.setFiredRuleCount(ruleCounter);
        workingMemory.decLevel();
        sampleOutput.setWorkingMemory(workingMemory);
        this.afterExecute(input);
        return sampleOutput;
    }

    /**
     * Evaluates a condition and returns both its value and any exception it threw. On an exception
     * the value is false and the exception is kept in the tuple rather than rethrown; only soft
     * exceptions are logged.
     */
    public AEHTuple aehEval(final BoolSupplier sup) throws Exception {
        boolean result = false;
        Exception currentException = null;
        try {
            result = sup.get();
        } catch(Exception e) {
            if(aeh.hasSoftException(e)) {
                exceptionLogger(e);
            }
            currentException = e;
        }
        return new AEHTuple(result, currentException);
    }

    /**
     * Rules run in index order 0 to 3 and each one overwrites the ZIP message when it matches, so
     * the last matching rule wins. For "123456", the missing-hyphen rule sets its warning, then
     * the short ZIP+4 rule replaces it because six characters is fewer than nine, and ruleCounter
     * rises by 2.
     */
    public void callRules() { rule_Empty$0020ZIP$0020code(); rule_Short$0020ZIP$0020code(); rule_Missing$0020hyphen$0020in$0020ZIP$002b4$0020code(); rule_Short$0020ZIP$002b4$0020code(); }

    /**
     * Matches when the ZIP has fewer than five characters, for example "1234". An empty ZIP also
     * matches, after the empty rule has already set its message, so the final text for "" is the
     * invalid-code error.
     */
    public final void rule_Short$0020ZIP$0020code() {
        RuleInstanceImpl rule = null;
        try {
            AdressRecord record = null;
            boolean _$skipJava = false;
            try {
                // _$skipJava becomes true only after this read succeeds; with a failed read or a
                // null record the whole rule is skipped.
                record = engineData.preprocessing;
                _$skipJava = true;
            } catch(Exception e) {
                if(aeh.hasSoftException(e)) {
                    // Handle the soft exception
                    _$skipJava = false;
                    exceptionLogger(e);
                }
            }
            if (_$skipJava && record != null) { 

                // when
                boolean javaCondition = false;
                try {
                    notifyBeforeStatementExecution(57);
                    // A null ZIP throws here. The catch below leaves javaCondition false for any
                    // exception and logs only soft ones, so a null ZIP keeps the empty rule's
                    // message.
                    javaCondition = notifyEvaluation(setLocationIndex(57), record.getZipCode().length()<5);
                    notifyAfterStatementExecution(57);
                } catch(Exception e) {
                    if(aeh.hasSoftException(e)) {
                        // Handle the soft exception
                        javaCondition = false;
                        exceptionLogger(e);
                    }
                }
                if (javaCondition == true) {

                    // execute the action
                    rule = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                    // currentRule is assigned before the null check, so it becomes null when no
                    // instance is returned, and the action is then skipped.
                    currentRule = rule;
                    if (rule != null) {
                        // Attaches the first action of rulesArray[1]; this index must stay in step
                        // with the rule order in SEQEngineDefinition.
                        FastRuleAction action = (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0);
                        rule.setRuleAction(action);
                        AbstractEngineData engineData = ((AbstractEngineData) this.engineData);
                        this.ruleExecutionStarted(this, rule);
                        try {
                            // Counted before the action runs, so a rule whose action throws still
                            // adds to the fired count.
                            ruleCounter++;

                            try {
                                // The rule is the current execution object only while the action
                                // runs; it is popped in the finally block even if the assignment
                                // or the update calls fail.
                                engineData.pushExecutionObject(rule);
                                notifyBeforeStatementExecution(58);
                                this.engineData.ZIP = "Error: Invalid ZIP code.";
                                notifyAfterStatementExecution(58);
                                this.updateData();
                                this.updateGenerators();
                            } finally {
                                engineData.popExecutionObject();
                            }
                        } catch (Exception exception) {
                            // Action failures go to the action handler with the current location,
                            // and ruleExecutionEnded still runs afterwards.
                            handleExceptionRaisedInAction(exception, getLocation());
                        } finally {
                            this.ruleExecutionEnded(this, rule);
                        }
                    }

                }
            }
        } catch (EngineException e) {
            // EngineException escapes unchanged; any other exception from the condition or the
            // instance lookup goes to the condition handler.
            throw e;
        } catch (Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }

    /**
     * Warns when the ZIP is longer than five characters and contains no hyphen, for example
     * "123456789".
     */
    public final void rule_Missing$0020hyphen$0020in$0020ZIP$002b4$0020code() {
        RuleInstanceImpl rule = null;
        try {
            AdressRecord record = null;
            boolean _$skipJava = false;
            try {
                record = engineData.preprocessing;
                _$skipJava = true;
            } catch(Exception e) {
                if(aeh.hasSoftException(e)) {
                    // Handle the soft exception
                    _$skipJava = false;
                    exceptionLogger(e);
                }
            }
            if (_$skipJava && record != null) { 

                // when
                notifyBeforeStatementExecution(55);
                final AdressRecord capturedRecord = record;
                // Each operand goes through aehProjF, so a null ZIP makes the first operand false
                // and && skips the second. The second operand reads engineData.preprocessing again
                // rather than capturedRecord. It maps indexOf to 0 when no hyphen is found, so ==0
                // means the hyphen is missing.
                boolean javaCondition =  aehProjF(() -> (capturedRecord.getZipCode().length()>5)) &&  aehProjF(() -> ((((AdressRecord)engineData.preprocessing).getZipCode().indexOf("-")<0?0:1))==0);
                notifyAfterStatementExecution(55);
                if (javaCondition == true) {

                    // execute the action
                    rule = getRuleInstance(SEQEngineDefinition.rulesArray[2], record);
                    currentRule = rule;
                    if (rule != null) {
                        FastRuleAction action = (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0);
                        rule.setRuleAction(action);
                        AbstractEngineData engineData = ((AbstractEngineData) this.engineData);
                        this.ruleExecutionStarted(this, rule);
                        try {
                            ruleCounter++;

                            try {
                                engineData.pushExecutionObject(rule);
                                notifyBeforeStatementExecution(56);
                                this.engineData.ZIP = "Warning: Missing hyphen before the last four digits.";
                                notifyAfterStatementExecution(56);
                                this.updateData();
                                this.updateGenerators();
                            } finally {
                                engineData.popExecutionObject();
                            }
                        } catch (Exception exception) {
                            handleExceptionRaisedInAction(exception, getLocation());
                        } finally {
                            this.ruleExecutionEnded(this, rule);
                        }
                    }

                }
            }
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }

    /**
     * Flags a null or empty ZIP. This rule runs first, so later rules can overwrite its message,
     * as the short-ZIP rule does for an empty string.
     */
    public final void rule_Empty$0020ZIP$0020code() {
        RuleInstanceImpl rule = null;
        try {
            AdressRecord record = null;
            boolean _$skipJava = false;
            try {
                record = engineData.preprocessing;
                _$skipJava = true;
            } catch(Exception e) {
                if(aeh.hasSoftException(e)) {
                    // Handle the soft exception
                    _$skipJava = false;
                    exceptionLogger(e);
                }
            }
            if (_$skipJava && record != null) { 

                // when
                notifyBeforeStatementExecution(53);
                final AdressRecord capturedRecord = record;
                // The null test comes first, and || stops there when it is true, so length() is
                // called only on a non-null ZIP.
                boolean javaCondition = (aehProjF(() -> (capturedRecord.getZipCode()==null)) ||  aehProjF(() -> (capturedRecord.getZipCode().length()==0)));
                notifyAfterStatementExecution(53);
                if (javaCondition == true) {

                    // execute the action
                    rule = getRuleInstance(SEQEngineDefinition.rulesArray[0], record);
                    currentRule = rule;
                    if (rule != null) {
                        FastRuleAction action = (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0);
                        rule.setRuleAction(action);
                        AbstractEngineData engineData = ((AbstractEngineData) this.engineData);
                        this.ruleExecutionStarted(this, rule);
                        try {
                            ruleCounter++;

                            try {
                                engineData.pushExecutionObject(rule);
                                notifyBeforeStatementExecution(54);
                                this.engineData.ZIP = "Error: ZIP code is missing.";
                                notifyAfterStatementExecution(54);
                                this.updateData();
                                this.updateGenerators();
                            } finally {
                                engineData.popExecutionObject();
                            }
                        } catch (Exception exception) {
                            handleExceptionRaisedInAction(exception, getLocation());
                        } finally {
                            this.ruleExecutionEnded(this, rule);
                        }
                    }

                }
            }
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }

    /**
     * Returns the condition's value, or false when it throws. Soft exceptions are logged first and
     * other exceptions are dropped without logging; unlike aehEval, the exception itself is not
     * returned.
     */
    public boolean aehProjF(final BoolSupplier sup) throws Exception {
        try {
            return sup.get();
        } catch(final Exception e) {
            if(aeh.hasSoftException(e)) {
                exceptionLogger(e);
            }
        }
        return false;
    }

    /**
     * Fires for ZIPs longer than 5 characters with fewer than 9 digits, for example "12345-678".
     * "12345-6789" passes, and "123456789" keeps the missing-hyphen warning.
     */
    public final void rule_Short$0020ZIP$002b4$0020code() {
        RuleInstanceImpl rule = null;
        try {
            AdressRecord record = null;
            boolean _$skipJava = false;
            try {
                record = engineData.preprocessing;
                _$skipJava = true;
            } catch(Exception e) {
                if(aeh.hasSoftException(e)) {
                    // Handle the soft exception
                    _$skipJava = false;
                    exceptionLogger(e);
                }
            }
            if (_$skipJava && record != null) { 

                // when
                notifyBeforeStatementExecution(59);
                final AdressRecord capturedRecord = record;
                // Hyphens are removed before counting, and any other characters still count
                // towards nine. "1234-5678" has 9 characters, passes the over-five test, and
                // leaves "12345678" with 8, so the rule fires.
                boolean javaCondition =  aehProjF(() -> ((capturedRecord.getZipCode().length()>5))) &&  aehProjF(() -> ((((AdressRecord)engineData.preprocessing).getZipCode().replace("-", "").length()<9)));
                notifyAfterStatementExecution(59);
                if (javaCondition == true) {

                    // execute the action
                    rule = getRuleInstance(SEQEngineDefinition.rulesArray[3], record);
                    currentRule = rule;
                    if (rule != null) {
                        FastRuleAction action = (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0);
                        rule.setRuleAction(action);
                        AbstractEngineData engineData = ((AbstractEngineData) this.engineData);
                        this.ruleExecutionStarted(this, rule);
                        try {
                            ruleCounter++;

                            try {
                                engineData.pushExecutionObject(rule);
                                notifyBeforeStatementExecution(60);
                                // Overwrites any message set earlier in the same pass, including
                                // the missing-hyphen warning for inputs such as "12345678".
                                this.engineData.ZIP = "Error: Invalid ZIP+4 code.";
                                notifyAfterStatementExecution(60);
                                this.updateData();
                                this.updateGenerators();
                            } finally {
                                engineData.popExecutionObject();
                            }
                        } catch (Exception exception) {
                            handleExceptionRaisedInAction(exception, getLocation());
                        } finally {
                            this.ruleExecutionEnded(this, rule);
                        }
                    }

                }
            }
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }

}
