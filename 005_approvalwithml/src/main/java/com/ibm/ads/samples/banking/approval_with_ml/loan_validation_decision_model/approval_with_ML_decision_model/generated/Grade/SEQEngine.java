/*
 * Grades a loan from its repayment and corporate score by running one rule's actions inside a
 * sequential rule engine. execute attaches the engine to the shared engine data and walks a
 * working-memory iterator, calling callRules once for each tuple it returns. callRules goes
 * through rule_grade to multi_10_0__0, which picks one of four annual-repayment bands (repayment
 * times 12) and hands off to that band's method. Each band method tests three corporate-score
 * ranges and, for the matching one, fires an action of the first rule in
 * SEQEngineDefinition.rulesArray that writes a new Grade into engineData.grade. Condition
 * exceptions are caught per test and leave that test false, action exceptions go to
 * handleExceptionRaisedInAction, and ruleCounter accumulates the fired actions for execute's
 * output.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Grade;

import com.ibm.ads.samples.banking.approval_with_ml.data.Grade;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Grade.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Grade.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sequential engine whose branch methods read engineData.repayment and engineData.corporateScore
 * and write engineData.grade. Every action it fires belongs to SEQEngineDefinition.rulesArray[0],
 * and the actions are told apart only by their index, 0 to 11.
 */
public class SEQEngine
extends AbstractDeciaSeqEngine {
    /**
     * Named under the engine's aeh logger namespace; exceptionLogger is the only method that
     * writes to it, and it logs only at FINE.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Grade.SEQEngine");

    /**
     * Passes the definition and services straight to the base engine; this class sets up no state
     * of its own.
     */
    public SEQEngine(RuleEngineDefinition engineDefinition, EngineService[] engineServices) {
        super(engineDefinition, engineServices);
    }

    /**
     * Routes to one band method by annual repayment, repayment * 12: [0, 10000) goes to
     * multi_11_1__0, [10000, 30000) to multi_12_2__0, [30000, 60000) to multi_13_3__0, and 60000
     * or more to multi_14_4__0. For example, a repayment of 1500 gives 18000, so only
     * multi_12_2__0 runs. The bands do not overlap. A negative annual value or NaN makes every
     * test false, so no band method runs and engineData.grade is not written here.
     */
    public void multi_10_0__0() {
        boolean result_0_0 = false;
        boolean result_1_1 = false;
        boolean result_2_2 = false;
        boolean result_3_3 = false;
        // Each test sits in its own try, so an exception in one band's test does not stop the
        // later bands from being tested. Whatever is caught, the flag ends up false, and only
        // exceptions that aeh reports as soft are passed to exceptionLogger.
        try {
            // The negated < keeps the lower bound inclusive, so an annual figure of exactly 10000
            // falls into the second band, not this one.
            result_0_0 = !(this.engineData.repayment * 12.0 < 0.0) && this.engineData.repayment * 12.0 < 10000.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_0_0 = false;
                this.exceptionLogger(x);
            }
        }
        // The band method runs before the next test is computed, so later tests read engineData
        // after this band's action has already called updateData.
        if (result_0_0) {
            this.multi_11_1__0();
        }
        try {
            // Same pattern: 10000 belongs to this band and 30000 goes to the next one.
            result_1_1 = !(this.engineData.repayment * 12.0 < 10000.0) && this.engineData.repayment * 12.0 < 30000.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_1_1 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_1_1) {
            this.multi_12_2__0();
        }
        try {
            // 30000 belongs to this band and 60000 goes to the last one.
            result_2_2 = !(this.engineData.repayment * 12.0 < 30000.0) && this.engineData.repayment * 12.0 < 60000.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_2_2 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_2_2) {
            this.multi_13_3__0();
        }
        try {
            // Written as a plain >= rather than a negated <, which makes no difference for
            // ordinary numbers; NaN still fails it.
            result_3_3 = this.engineData.repayment * 12.0 >= 60000.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_3_3 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_3_3) {
            this.multi_14_4__0();
        }
    }

    /**
     * Evaluates a condition through the supplier and returns both outcomes in an AEHTuple: the
     * boolean, and the exception, which is null when nothing was thrown. A thrown exception leaves
     * the value false and is not rethrown from here.
     */
    public AEHTuple aehEval(BoolSupplier supplier) throws Exception {
        boolean v = false;
        Exception x = null;
        try {
            // get() is the only call that can throw here; if it does, v keeps its initial false.
            v = supplier.get();
        }
        catch (Exception exception) {
            if (aeh.hasSoftException(exception)) {
                this.exceptionLogger(exception);
            }
            // Exceptions that are not soft are kept in the tuple as well, only without the call to
            // exceptionLogger.
            x = exception;
        }
        return new AEHTuple(v, x);
    }

    /**
     * Grades the [10000, 30000) annual-repayment band by corporate score: 900 or more gives A,
     * [600, 900) gives B, and [300, 600) gives C, through actions 3, 4 and 5 of the first rule. A
     * score under 300, or NaN, matches none of the three tests, so no action fires and ruleCounter
     * is unchanged. All three tests are evaluated in turn, even after one has fired.
     */
    public void multi_12_2__0() {
        boolean result_0_0 = false;
        boolean result_1_1 = false;
        boolean result_2_2 = false;
        try {
            result_0_0 = this.engineData.corporateScore >= 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_0_0 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_0_0) {
            // Fires one action. getRuleInstance builds an instance of the first rule with an empty
            // fact array, because these actions read engineData directly. A null instance skips
            // the action altogether.
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            // currentRule is set before the null check, so it always holds the latest lookup
            // result, even when that result is null.
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // The index selects which of the rule's actions this instance reports; index 3 is
                // the A cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3));
                AbstractEngineData tmpData = this.engineData;
                // Paired with ruleExecutionEnded in the outer finally, so the end is reported even
                // when the action throws.
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    // Counted before the action body runs, so an action that throws is still
                    // included in the fired count that execute reports.
                    ++this.ruleCounter;
                    try {
                        // The instance is pushed for the duration of the action and popped in the
                        // inner finally, which keeps engineData's execution stack balanced when
                        // the body fails.
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        // Statement ids 87 and 88 bracket the grade assignment and the refresh.
                        // Every action across the four band methods uses its own pair of ids, from
                        // 87 to 110.
                        this.notifyBeforeStatementExecution(87);
                        // A new Grade object replaces any previous one, so when more than one
                        // action writes in a pass, the last one wins.
                        this.engineData.grade = new Grade("A", "Very low risk loan");
                        this.notifyAfterStatementExecution(87);
                        this.notifyBeforeStatementExecution(88);
                        // updateData and updateGenerators run only after the grade is written,
                        // inside their own notified statement.
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(88);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    // An exception from the action body is passed to handleExceptionRaisedInAction
                    // together with getLocation(); what happens next depends on that handler.
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            // The lower bound is inclusive and the upper one exclusive, so a score of exactly 900
            // matches only the first test and 600 matches only this one.
            result_1_1 = this.engineData.corporateScore >= 600.0 && this.engineData.corporateScore < 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_1_1 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_1_1) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 4, the B cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(4));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(89);
                        this.engineData.grade = new Grade("B", "Low risk loan");
                        this.notifyAfterStatementExecution(89);
                        this.notifyBeforeStatementExecution(90);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(90);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            // This is the lowest graded range; a score below 300 leaves every test in this band
            // false.
            result_2_2 = this.engineData.corporateScore >= 300.0 && this.engineData.corporateScore < 600.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_2_2 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_2_2) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 5, the C cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(5));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(91);
                        this.engineData.grade = new Grade("C", "Average risk loan");
                        this.notifyAfterStatementExecution(91);
                        this.notifyBeforeStatementExecution(92);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(92);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
    }

    /**
     * Reports an exception caught while evaluating a condition: first to the base engine through
     * exceptionAutomaticallyHandledInCondition, then to LOGGER at FINE. Anything thrown by either
     * step is swallowed, so reporting never replaces the condition's false result with an error.
     */
    void exceptionLogger(Exception exception) {
        try {
            this.exceptionAutomaticallyHandledInCondition(this, exception);
            // The location message is added only when FINE is enabled and a location exists.
            if (LOGGER.isLoggable(Level.FINE) && this.getLocation() != null) {
                LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": " + this.getLocation().getMessage());
            } else {
                // Also logged at FINE, so java.util.logging discards it unless FINE is enabled. In
                // effect this line writes only when FINE is on and getLocation() is null.
                LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": EXCEPTION HANDLING");
            }
        }
        catch (Exception consumed) {
            // failures while logging are ignored
        }
    }

    /**
     * Runs the single grading rule once; execute calls this once per tuple from the iterator.
     */
    public void callRules() {
        this.rule_grade();
    }

    /**
     * Grades the [0, 10000) band: a score of 900 or more and a score in [600, 900) both give A,
     * through actions 0 and 1, and [300, 600) gives B through action 2. For example, a repayment
     * of 500 (6000 a year) with a score of 650 fires action 1 and sets grade A, while a score of
     * 200 sets nothing.
     */
    public void multi_11_1__0() {
        boolean result_0_0 = false;
        boolean result_1_1 = false;
        boolean result_2_2 = false;
        try {
            result_0_0 = this.engineData.corporateScore >= 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_0_0 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_0_0) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 0, the A cell for a score of 900 or more.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(93);
                        this.engineData.grade = new Grade("A", "Very low risk loan");
                        this.notifyAfterStatementExecution(93);
                        this.notifyBeforeStatementExecution(94);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(94);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            result_1_1 = this.engineData.corporateScore >= 600.0 && this.engineData.corporateScore < 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_1_1 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_1_1) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 1 sets the same A grade as index 0, but it is a separate action, so the
                // fired instance still records which score range matched.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(95);
                        this.engineData.grade = new Grade("A", "Very low risk loan");
                        this.notifyAfterStatementExecution(95);
                        this.notifyBeforeStatementExecution(96);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(96);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            result_2_2 = this.engineData.corporateScore >= 300.0 && this.engineData.corporateScore < 600.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_2_2 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_2_2) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 2, the B cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(97);
                        this.engineData.grade = new Grade("B", "Low risk loan");
                        this.notifyAfterStatementExecution(97);
                        this.notifyBeforeStatementExecution(98);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(98);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
    }

    /**
     * Evaluates the whole grading table once. An EngineException is rethrown unchanged, so it
     * reaches execute's caller. Any other exception that escapes the branch methods goes to
     * handleExceptionRaisedInCondition with the current location, and if that handler returns, so
     * does this method.
     */
    public final void rule_grade() {
        try {
            this.multi_10_0__0();
            return;
        }
        catch (EngineException ee) {
            throw ee;
        }
        catch (Exception exception) {
            this.handleExceptionRaisedInCondition(exception, this.getLocation());
            return;
        }
    }

    /**
     * Works like aehEval but keeps only the boolean: a thrown exception yields false, soft ones
     * are also reported through exceptionLogger, and the exception itself is dropped.
     */
    public boolean aehProjF(BoolSupplier supplier) throws Exception {
        boolean v = false;
        try {
            v = supplier.get();
        }
        catch (Exception exception) {
            if (aeh.hasSoftException(exception)) {
                this.exceptionLogger(exception);
            }
        }
        return v;
    }

    /**
     * Installs the given services into this engine, then builds the handler around the same
     * services object.
     */
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        EngineServiceHandlerImpl res;
        try {
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            res = new EngineServiceHandlerImpl(services);
            return res;
        }
        catch (EngineServiceRuntimeException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    /**
     * Runs one sequential pass: attaches this engine to the working memory and the shared data,
     * calls callRules for each tuple, and packages engineData and ruleCounter into a
     * SeqEngineOutputImpl. The input must implement EngineWithWorkingMemoryInput and hold a
     * StandardWorkingMemory, or the casts throw ClassCastException. If the loop throws, the
     * finally cleanup still runs, but no output is built and decLevel and afterExecute are
     * skipped.
     */
    @Override
    public RuleEngineOutput execute(RuleEngineInput input) {
        SeqEngineOutputImpl result;
        RunningEngine save;
        // priorExecute runs before anything is attached. Its counterpart afterExecute runs at the
        // very end and is reached only when no exception escapes.
        this.priorExecute(input);
        StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory();
        this.setWorkingMemory(wm);
        // Stored in the base field _controller before any tuple is read.
        this._controller = input.getExecutionController();
        // Starts at position 0 over the input data and the working memory; next(this) returns the
        // next tuple, or null when none is left.
        WorkingMemoryIterator it = new wmIterImpl_0(input.getData(), wm, 0);
        AbstractEngineData data = this.engineData;
        Object[] current = null;
        save = null;
        try {
            // Saves the engine previously attached to the shared data so the finally can put it
            // back.
            save = data.engine;
            data.engine = this;
            current = it.next(this);
            // Stops at the first null tuple or once stop is set. The tuple itself is not passed
            // on, because the rule methods read only engineData. An empty iterator means callRules
            // never runs, and this pass adds nothing to ruleCounter.
            while (!this.stop && current != null) {
                this.callRules();
                current = it.next(this);
            }
        }
        finally {
            // Restores the previous engine even when the loop throws.
            data.engine = save;
            if (this.beforeEngineDepth > -1) {
                ((RunContextImpl)data.getRunContext()).decrementEngineDepth();
            }
            // Inside the finally, so the end of execution is reported on failure as well.
            this.executionEnded(this, input);
        }
        // Built after the finally, from the same engineData the rule actions wrote the grade into.
        result = new SeqEngineOutputImpl(this.engineData);
        // ruleCounter counts every action body entered, including any that threw.
        result.setFiredRuleCount(this.ruleCounter);
        // The working memory is lowered one level and then attached to the output, after the
        // engine has been detached from the data.
        wm.decLevel();
        result.setWorkingMemory(wm);
        this.afterExecute(input);
        return result;
    }

    /**
     * Grades the band of 60000 a year and over, the strictest: 900 or more gives C, [600, 900)
     * gives D, and [300, 600) gives E, through actions 9, 10 and 11. For example, a repayment of
     * 6000 gives 72000 a year, and a score of 450 then sets grade E. A score under 300 sets
     * nothing.
     */
    public void multi_14_4__0() {
        boolean result_0_0 = false;
        boolean result_1_1 = false;
        boolean result_2_2 = false;
        try {
            result_0_0 = this.engineData.corporateScore >= 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_0_0 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_0_0) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 9, the C cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(9));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(99);
                        this.engineData.grade = new Grade("C", "Average risk loan");
                        this.notifyAfterStatementExecution(99);
                        this.notifyBeforeStatementExecution(100);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(100);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            result_1_1 = this.engineData.corporateScore >= 600.0 && this.engineData.corporateScore < 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_1_1 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_1_1) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 10, the D cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(10));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(101);
                        this.engineData.grade = new Grade("D", "Risky loan");
                        this.notifyAfterStatementExecution(101);
                        this.notifyBeforeStatementExecution(102);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(102);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            // A score from 300 up to but not including 600 gets the lowest grade used anywhere in
            // the table.
            result_2_2 = this.engineData.corporateScore >= 300.0 && this.engineData.corporateScore < 600.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_2_2 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_2_2) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 11, the E cell and the only action that writes E.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(11));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(103);
                        this.engineData.grade = new Grade("E", "Very risky loan");
                        this.notifyAfterStatementExecution(103);
                        this.notifyBeforeStatementExecution(104);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(104);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
    }

    /**
     * Grades the [30000, 60000) band: 900 or more gives B, [600, 900) gives C, and [300, 600)
     * gives D, through actions 6, 7 and 8. Compared with the [10000, 30000) band, each score range
     * drops one letter, so a score of 700 gives C here but B there.
     */
    public void multi_13_3__0() {
        boolean result_0_0 = false;
        boolean result_1_1 = false;
        boolean result_2_2 = false;
        try {
            result_0_0 = this.engineData.corporateScore >= 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_0_0 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_0_0) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 6, the B cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(6));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(105);
                        this.engineData.grade = new Grade("B", "Low risk loan");
                        this.notifyAfterStatementExecution(105);
                        this.notifyBeforeStatementExecution(106);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(106);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            result_1_1 = this.engineData.corporateScore >= 600.0 && this.engineData.corporateScore < 900.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_1_1 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_1_1) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 7, the C cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(7));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(107);
                        this.engineData.grade = new Grade("C", "Average risk loan");
                        this.notifyAfterStatementExecution(107);
                        this.notifyBeforeStatementExecution(108);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(108);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
        try {
            // As in the other bands, 600 itself falls in the range above, so only scores from 300
            // up to 599.99… reach D here.
            result_2_2 = this.engineData.corporateScore >= 300.0 && this.engineData.corporateScore < 600.0;
        }
        catch (Exception x) {
            if (aeh.hasSoftException((Throwable)x)) {
                result_2_2 = false;
                this.exceptionLogger(x);
            }
        }
        if (result_2_2) {
            RuleInstanceImpl tmpRuleInstance = null;
            Object[] factObjs = new Object[]{};
            tmpRuleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], factObjs);
            this.currentRule = tmpRuleInstance;
            if (tmpRuleInstance != null) {
                // Index 8, the D cell of this band.
                tmpRuleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(8));
                AbstractEngineData tmpData = this.engineData;
                this.ruleExecutionStarted(this, tmpRuleInstance);
                try {
                    ++this.ruleCounter;
                    try {
                        tmpData.pushExecutionObject(tmpRuleInstance);
                        this.notifyBeforeStatementExecution(109);
                        this.engineData.grade = new Grade("D", "Risky loan");
                        this.notifyAfterStatementExecution(109);
                        this.notifyBeforeStatementExecution(110);
                        this.updateData();
                        this.updateGenerators();
                        this.notifyAfterStatementExecution(110);
                    }
                    finally {
                        tmpData.popExecutionObject();
                    }
                }
                catch (Exception exception) {
                    this.handleExceptionRaisedInAction(exception, this.getLocation());
                }
                finally {
                    this.ruleExecutionEnded(this, tmpRuleInstance);
                }
            }
        }
    }
}
