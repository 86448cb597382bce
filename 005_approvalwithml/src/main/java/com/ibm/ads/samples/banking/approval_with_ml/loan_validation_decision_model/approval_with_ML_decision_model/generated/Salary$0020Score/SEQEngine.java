/*
 * Computes a salary score for the borrower held in the shared engine data by sorting the yearly
 * income into one of eight half-open brackets. execute sets up the working memory, marks this
 * engine as the running engine, and calls callRules once for each tuple the working-memory
 * iterator returns until the iterator runs out or the stop flag is set. callRules runs
 * rule_salary$0020score, which goes on only when a borrower is present. multi_8_0__1 first runs
 * multi_8_0__0 for the four lower brackets and then tests the four upper ones. Each matching
 * bracket writes engineData.salaryScore and counts one fired rule.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Salary$0020Score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Salary$0020Score.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Salary$0020Score.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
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

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sequential engine whose state across a run is the inherited engineData (which holds the borrower
 * and salaryScore), ruleCounter, currentRule and the stop flag. All rule instances come from
 * SEQEngineDefinition.rulesArray[0], and each bracket selects its own action index on that one
 * rule.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

    // to log in the fine level
    private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Salary Score.SEQEngine");

    /**
     * Passes the definition and the service array to the superclass unchanged.
     */
    public SEQEngine(RuleEngineDefinition engineDefinition, EngineService[] services) {
        super(engineDefinition, services);
    }

    // System
    public AEHTuple aehEval(BoolSupplier j) throws Exception {
        // Both slots start empty, so a normal evaluation yields (result, null) and a failed one
        // yields (false, exception).
        Exception aehException = null;
        boolean aehOut = false;
        try {
            // If get throws, aehOut keeps its initial false, so the tuple never carries a
            // half-computed result.
            aehOut = j.get();
        } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
                exceptionLogger(ex);
            }
            // Every caught exception is stored in the tuple whether or not it is soft. Only soft
            // ones are logged as well, so callers must inspect the tuple to see hard failures.
            aehException = ex;
        }
        return new AEHTuple(aehOut, aehException);
    }

    // System
    void exceptionLogger(Exception e) {
        try {
            // The engine is notified that the exception was handled in a condition before any log
            // text is built. If building the message fails, that notification has already
            // happened.
            this.exceptionAutomaticallyHandledInCondition(this, e);
            String serException = e.toString();
            // A location message is used only when FINE logging is enabled and a location exists.
            // Otherwise the fixed text stands in for the location.
            if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
                String result = "AEH_LOG: " + serException + ": " + this.getLocation().getMessage();
                LOGGER.log(Level.FINE, result);
            } else {
                // This branch also logs at FINE, so when FINE is disabled the logger drops the
                // message and only the notification above has any effect.
                String result = "AEH_LOG: " + serException + ": " + "EXCEPTION HANDLING";
                LOGGER.log(Level.FINE, result);
            }
        } catch (Exception other) {
            // failures while logging are ignored
        }
    }

    // All rules
    public void callRules() {
        // Each pass runs the single salary rule, which tests all eight income brackets once.
        rule_salary$0020score();
    }

    // System
    public boolean aehProjF(BoolSupplier j) throws Exception {
        try {
            // Unlike aehEval, this variant keeps no exception. Any failure becomes false, which
            // makes the projection fail as if the condition were simply not met.
            return j.get();
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                exceptionLogger(e);
            }
            // Non-soft exceptions also end here as false, but without logging.
            return false;
        }
    }

    // System
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            // The services are first bound to this engine and only then wrapped in a handler. A
            // failure during binding means no handler is returned.
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException cause) {
            // An EngineServiceRuntimeException is rethrown as it is, so it is not wrapped twice.
            throw cause;
        } catch (Exception cause) {
            // Any other exception, checked or unchecked, is wrapped with a fixed message and keeps
            // the original as the cause.
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", cause);
        }
    }

    // Salary score
    @BusinessName("rule_salary score")
    public final void rule_salary$0020score() {
        try {
            // A null borrower is treated as no match, and the bracket tests are skipped entirely.
            Borrower borrower = null;
            boolean dabc_cond = false;

            // Check intersection of domain
            // Get object from the engine
            try {
                // The borrower is taken from the shared engine data, not from the working-memory
                // tuple that drives the loop in execute.
                borrower = this.engineData.borrower;
                dabc_cond = true;
            } catch (Exception e) {
                // A non-soft exception leaves dabc_cond false as well, because the assignment
                // never ran. The rule is then skipped silently instead of being logged.
                if (aeh.hasSoftException(e)) {
                    dabc_cond = false;
                    exceptionLogger(e);
                }
            }

            // Check condition
            // [borrower] is Bor
            if (dabc_cond && (borrower) != null) {
                // Only a present borrower reaches the bracket tests. salaryScore otherwise keeps
                // whatever value it held before.
                multi_8_0__1(borrower);
            }
        } catch (EngineException e) {
            // Engine exceptions propagate to the caller unchanged. Every other exception goes to
            // handleExceptionRaisedInCondition together with the current location.
            throw e;
        } catch (Exception e) {
            this.handleExceptionRaisedInCondition(e, getLocation());
        }
    }

    // System
    @Override
    public RuleEngineOutput execute(RuleEngineInput ruleInput) {
        // Runs before any cast or state change, so the prior hook sees the raw input.
        priorExecute(ruleInput);
        // The input must implement EngineWithWorkingMemoryInput and carry a StandardWorkingMemory.
        // A ClassCastException here happens before the try block, so executionEnded and the depth
        // decrement below are not reached.
        EngineWithWorkingMemoryInput inputWithWM = (EngineWithWorkingMemoryInput)ruleInput;
        StandardWorkingMemory wm = (StandardWorkingMemory) inputWithWM.getWorkingMemory();
        setWorkingMemory(wm);
        // Keeps the caller's execution controller for the rest of this run.
        _controller = ruleInput.getExecutionController();
        // System
        WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput) ruleInput).getData(), wm, 0);
        // System
        final RunningEngine previousRunningEngine = this.engineData.engine;
        // The try/finally guarantees that the running-engine slot is restored and the end of
        // execution is reported even when a rule throws.
        try {
            {
                // Marks this engine as the running engine for the duration of the loop, so code
                // reading engineData.engine during rule execution sees this engine.
                this.engineData.engine = this;
                // The returned tuple is used only as a continue/stop signal and is not passed to
                // callRules. Each non-null tuple triggers a full pass that rereads engineData, and
                // the stop flag is checked before every pass.
                Object[] deal = wmIter.next(this);
                while (!(stop) && deal != null) {
                    callRules();
                    deal = wmIter.next(this);
                }
            }

        } finally {
            // Restores whatever engine was running before, which lets one engine run inside
            // another.
            this.engineData.engine = previousRunningEngine;
            // System
            if (!(beforeEngineDepth <= -1)) {
                // The run context's engine depth is decremented only when beforeEngineDepth is
                // greater than -1, i.e. 0 or above.
                RunContextImpl runContext = (RunContextImpl)((AbstractEngineData)this.engineData).getRunContext();
                runContext.decrementEngineDepth();
            }
            // Reported on both normal and exceptional exit.
            this.executionEnded(this, ruleInput);
        }
        // System
        SeqEngineOutputImpl ruleOutput = new SeqEngineOutputImpl(this.engineData);
        // The count covers every pass of the loop. It is raised before each action runs, so
        // actions that threw are counted too.
        ruleOutput.setFiredRuleCount(ruleCounter);
        // This step and afterExecute run only after a normal exit. If the loop throws, the finally
        // block runs but control does not reach here.
        wm.decLevel();
        ruleOutput.setWorkingMemory(wm);
        afterExecute(ruleInput);
        // The output wraps the same engineData that the rules wrote salaryScore into.
        return ruleOutput;
    }

    // Salary score
    // Salary score. Rule applied for. Salary score
    public void multi_8_0__1(Borrower borrower) {
        // Upper half of the salary scale, run after the lower half. The brackets are 50000 to
        // 80000 scoring 150, 80000 to 120000 scoring 200, 120000 to 200000 scoring 250, and 200000
        // and up scoring 300. Together with the lower half they cover every income, so at most one
        // assignment is made per pass as long as each test reads the same income.
        RuleInstanceImpl ruleInstance = null;
        Rule rule = null;
        // The lower brackets are always tested first, so their conditions are evaluated even when
        // the income will land in an upper bracket.
        multi_8_0__0(borrower);
        boolean dabc_cond = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor < 80000 and >= 50000
        try {
            // Each bracket rereads the income from engineData.borrower rather than from the
            // parameter, which is used only to build the rule instance.
            double localBor = this.engineData.borrower.getYearlyIncome();
            // The upper bound is tested first. For example, 50000 gives true (score 150), while
            // 80000 fails here and falls to the next bracket.
            dabc_cond = (localBor >= 80000.0 ? false : localBor >= 50000.0);
        } catch (Exception e) {
            // A non-soft exception leaves the condition false as well, just without logging.
            if (aeh.hasSoftException(e)) {
                dabc_cond = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond) {
            ruleInstance = null;
            // All eight brackets share rulesArray[0] and differ only in the action index set
            // below. A null instance skips the action without counting it.
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            // currentRule is updated even when the instance is null, so it reflects the last
            // attempt and not necessarily the last rule that fired.
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                // Upper brackets use actions 4 to 7 in order, and lower brackets use actions 0 to
                // 3.
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(4));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    // The counter is raised before the action, so a failing action still counts as
                    // fired.
                    ruleCounter++;
                    try {
                        // The rule instance stays on the execution-object stack while its
                        // statements run and is popped in the inner finally.
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor < 80000 and >= 50000
                        super.notifyBeforeStatementExecution(62);
                        // then_block
                        this.engineData.salaryScore = 150.0;
                        super.notifyAfterStatementExecution(62);
                        super.notifyBeforeStatementExecution(63);
                        // After the score is assigned, the engine data and generators are
                        // refreshed, and each statement is bracketed by before/after notifications
                        // that share one id.
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(63);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        // Popping in finally keeps the execution-object stack balanced when the
                        // action throws.
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
        boolean dabc_cond1 = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor < 120000 and >= 80000
        try {
            double localBor = this.engineData.borrower.getYearlyIncome();
            // For example, 119999.99 gives true and a score of 200, while 120000 fails and is
            // handled by the next bracket.
            dabc_cond1 = (localBor >= 120000.0 ? false : localBor >= 80000.0);
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                dabc_cond1 = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond1) {
            ruleInstance = null;
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(5));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    ruleCounter++;
                    try {
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor < 120000 and >= 80000
                        super.notifyBeforeStatementExecution(64);
                        // then_block
                        this.engineData.salaryScore = 200.0;
                        super.notifyAfterStatementExecution(64);
                        super.notifyBeforeStatementExecution(65);
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(65);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
        boolean dabc_cond2 = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor < 200000 and >= 120000
        try {
            double localBor = this.engineData.borrower.getYearlyIncome();
            // For example, 150000 gives true and a score of 250, while exactly 200000 goes to the
            // last bracket.
            dabc_cond2 = (localBor >= 200000.0 ? false : localBor >= 120000.0);
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                dabc_cond2 = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond2) {
            ruleInstance = null;
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(6));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    ruleCounter++;
                    try {
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor < 200000 and >= 120000
                        super.notifyBeforeStatementExecution(66);
                        // then_block
                        this.engineData.salaryScore = 250.0;
                        super.notifyAfterStatementExecution(66);
                        super.notifyBeforeStatementExecution(67);
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(67);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
        boolean dabc_cond3 = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor >= 200000
        try {
            double localBor = this.engineData.borrower.getYearlyIncome();
            // This bracket has no upper bound, so any income of 200000 or more, for example
            // 1000000, scores 300.
            dabc_cond3 = (localBor >= 200000.0 ? true : false);
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                dabc_cond3 = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond3) {
            ruleInstance = null;
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(7));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    ruleCounter++;
                    try {
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor >= 200000
                        super.notifyBeforeStatementExecution(68);
                        // then_block
                        this.engineData.salaryScore = 300.0;
                        super.notifyAfterStatementExecution(68);
                        super.notifyBeforeStatementExecution(69);
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(69);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
    }

    // Salary score
    // Salary score. Rule applied for. Salary score
    public void multi_8_0__0(Borrower borrower) {
        // Lower half of the salary scale. The brackets are under 10000 scoring 21, 10000 to 20000
        // scoring 50, 20000 to 30000 scoring 80, and 30000 to 50000 scoring 120. Each lower bound
        // is inclusive and each upper bound exclusive.
        RuleInstanceImpl ruleInstance = null;
        Rule rule = null;
        boolean dabc_cond = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor < 10000
        try {
            double localBor = this.engineData.borrower.getYearlyIncome();
            // The test is written as the negation of >= 10000, so negative incomes and also NaN
            // (for which every comparison is false) land in this bracket and score 21. For
            // example, 9999.99 gives 21, while 10000 fails here.
            dabc_cond = (localBor >= 10000.0 ? false : true);
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                dabc_cond = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond) {
            ruleInstance = null;
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                // Actions 0 to 3 belong to the lower brackets in ascending order of income.
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(0));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    ruleCounter++;
                    try {
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor < 10000
                        super.notifyBeforeStatementExecution(70);
                        // then_block
                        this.engineData.salaryScore = 21.0;
                        super.notifyAfterStatementExecution(70);
                        super.notifyBeforeStatementExecution(71);
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(71);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
        boolean dabc_cond1 = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor < 20000 and >= 10000
        try {
            double localBor = this.engineData.borrower.getYearlyIncome();
            // For example, exactly 10000 gives true and a score of 50, while 20000 fails and moves
            // to the next bracket.
            dabc_cond1 = (localBor >= 20000.0 ? false : localBor >= 10000.0);
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                dabc_cond1 = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond1) {
            ruleInstance = null;
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(1));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    ruleCounter++;
                    try {
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor < 20000 and >= 10000
                        super.notifyBeforeStatementExecution(72);
                        // then_block
                        this.engineData.salaryScore = 50.0;
                        super.notifyAfterStatementExecution(72);
                        super.notifyBeforeStatementExecution(73);
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(73);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
        boolean dabc_cond2 = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor < 30000 and >= 20000
        try {
            double localBor = this.engineData.borrower.getYearlyIncome();
            // For example, 25000 gives true and a score of 80, while 30000 fails here.
            dabc_cond2 = (localBor >= 30000.0 ? false : localBor >= 20000.0);
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                dabc_cond2 = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond2) {
            ruleInstance = null;
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(2));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    ruleCounter++;
                    try {
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor < 30000 and >= 20000
                        super.notifyBeforeStatementExecution(74);
                        // then_block
                        this.engineData.salaryScore = 80.0;
                        super.notifyAfterStatementExecution(74);
                        super.notifyBeforeStatementExecution(75);
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(75);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
        boolean dabc_cond3 = false;

        // We compute the condition of the rule
        // Check intersection of domain
        // if yearly [borrower] is Bor < 50000 and >= 30000
        try {
            double localBor = this.engineData.borrower.getYearlyIncome();
            // For example, 49999 gives true and a score of 120, while exactly 50000 fails and is
            // scored 150 by the first upper bracket in multi_8_0__1.
            dabc_cond3 = (localBor >= 50000.0 ? false : localBor >= 30000.0);
        } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
                dabc_cond3 = false;
                exceptionLogger(e);
            }
        }
        if (dabc_cond3) {
            ruleInstance = null;
            ruleInstance = getRuleInstance(rule = (Rule) (SEQEngineDefinition.rulesArray[0]), borrower);
            currentRule = ruleInstance;
            if (ruleInstance != null) {
                ruleInstance.setRuleAction((FastRuleAction) rule.getRuleActions().get(3));
                final AbstractEngineData engineData = this.engineData;
                this.ruleExecutionStarted(this, ruleInstance);
                try {
                    ruleCounter++;
                    try {
                        engineData.pushExecutionObject(ruleInstance);
                        // then_block
                        // if yearly [borrower] is Bor < 50000 and >= 30000
                        super.notifyBeforeStatementExecution(76);
                        // then_block
                        this.engineData.salaryScore = 120.0;
                        super.notifyAfterStatementExecution(76);
                        super.notifyBeforeStatementExecution(77);
                        this.updateData();
                        this.updateGenerators();
                        super.notifyAfterStatementExecution(77);
                    }
                    // Transform a Trap to a try/catch
                    finally {
                        engineData.popExecutionObject();
                    }
                } catch (Exception e) {
                    // System
                    this.handleExceptionRaisedInAction(e, getLocation());
                } finally {
                    // System
                    this.ruleExecutionEnded(this, ruleInstance);
                }
            }
        }
    }

}
