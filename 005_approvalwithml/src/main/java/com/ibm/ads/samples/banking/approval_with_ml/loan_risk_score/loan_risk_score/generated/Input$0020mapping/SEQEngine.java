/*
 * Executes the single sequential rule of the input-mapping node. execute installs this engine on
 * the shared EngineData, walks the working-memory iterator and calls callRules once for each tuple
 * it yields. The rule checks that a loan and a borrower are present and computes a periodic
 * payment from the loan's rate, amount and number of payments. It then stores a new Input built
 * from these values in engineData.inputMapping. Exceptions in individual condition steps end that
 * evaluation, while failures in the action or the condition as a whole go to the inherited
 * handlers. The fired-rule count and working memory come back in a SeqEngineOutputImpl.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

import y9dx18706.banking.approval_with_ml.loanriskscore.Input;

public class SEQEngine extends AbstractDeciaSeqEngine {

    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Input mapping.SEQEngine");


    public SEQEngine(RuleEngineDefinition engineDefinition, EngineService[] services) {
        super(engineDefinition, services);
    }


    public void callRules() {
        rule_input$0020mapping$0020rule();
    }

    /**
     * Reports an exception through exceptionAutomaticallyHandledInCondition and, at FINE level,
     * logs it with the current location's message, or with a fixed text when no location is set.
     * Any exception raised while reporting is dropped, so reporting never interrupts rule
     * evaluation.
     */
    void exceptionLogger(Exception e) {
        try {
            exceptionAutomaticallyHandledInCondition(this, e);
            if (LOGGER.isLoggable(Level.FINE)) {
                if (getLocation() != null)
                    LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "" + getLocation().getMessage());
                else
                    LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "" + "EXCEPTION HANDLING");
            }
        } catch (Exception ex1) {
        }
    }


    /**
     * Evaluates a boolean supplier and treats any exception as false; only exceptions for which
     * aeh.hasSoftException holds are logged.
     */
    public boolean aehProjF(BoolSupplier supplier) throws Exception {
        try {
            return supplier.get();
        } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
                exceptionLogger(ex);
            }
            return false;
        }
    }


    /**
     * Works like aehProjF but also returns the caught exception alongside the false result; on
     * success the exception is null.
     */
    public AEHTuple aehEval(BoolSupplier supplier) throws Exception {
        boolean b;
        Exception e = null;
        try {
            b = supplier.get();
        } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
                exceptionLogger(ex);
            }
            e = ex;
            b = false;
        }
        return new AEHTuple(b, e);
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        // An EngineServiceRuntimeException passes through unchanged; every other exception is
        // wrapped in one with a fixed message.
        try {
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    @BusinessName("rule_input mapping rule")
    public final void rule_input$0020mapping$0020rule() {
        try {
            Loan aehVar = null;
            boolean aehStatus = false;
            // Each condition step follows the same pattern: the status flag starts false and
            // becomes true only after the value is read, so any exception leaves it false and
            // stops this branch. Only exceptions recognized by aeh.hasSoftException are logged.
            try {
                aehVar = engineData.loan;
                aehStatus = true;
            } catch (Exception ex) {
                if (aeh.hasSoftException(ex)) {
                    aehStatus = false;
                    exceptionLogger(ex);

                }
            }
            // A null loan skips the rule without raising an error.
            if (aehStatus != false && aehVar != null) {
                long aehVar_3 = 0;
                boolean aehStatus_3 = false;
                try {
                    aehVar_3 = aehVar.getNumberOfMonthlyPayments();
                    aehStatus_3 = true;
                } catch (Exception ex) {
                    if (aeh.hasSoftException(ex)) {
                        aehStatus_3 = false;
                        exceptionLogger(ex);

                    }
                }
                if (aehStatus_3 != false) {
                    double aehVar_4 = 0.0d;
                    boolean aehStatus_4 = false;
                    try {
                        aehVar_4 = engineData.loan.getRate();
                        aehStatus_4 = true;
                    } catch (Exception ex) {
                        if (aeh.hasSoftException(ex)) {
                            aehStatus_4 = false;
                            exceptionLogger(ex);

                        }
                    }
                    if (aehStatus_4 != false) {
                        double aehVar_5 = 0.0d;
                        boolean aehStatus_5 = false;
                        try {
                            // Divides rate times amount by one minus (1 + rate) raised to minus
                            // the payment count. For example, with rate 0.01, amount 1000 and 12
                            // payments, 1.01^-12 is about 0.8874, so the result is 10 / 0.1126,
                            // about 88.85. Because this is double arithmetic, a zero denominator
                            // yields NaN or infinity rather than an exception, and the status
                            // still becomes true.
                            aehVar_5 = ((aehVar_4 * engineData.loan.getAmount()) / (1.0d - com.ibm.rules.runtime.Math.pow(1.0d + aehVar_4, (double) -aehVar_3)));
                            aehStatus_5 = true;
                        } catch (Exception ex) {
                            if (aeh.hasSoftException(ex)) {
                                aehStatus_5 = false;
                                exceptionLogger(ex);

                            }
                        }
                        if (aehStatus_5 != false) {
                            Loan aehVar_6 = null;
                            boolean aehStatus_6 = false;
                            try {
                                aehVar_6 = engineData.loan;
                                aehStatus_6 = true;
                            } catch (Exception ex) {
                                if (aeh.hasSoftException(ex)) {
                                    aehStatus_6 = false;
                                    exceptionLogger(ex);

                                }
                            }
                            if (aehStatus_6 != false && aehVar_6 != null) {
                                Borrower aehVar_7 = null;
                                boolean aehStatus_7 = false;
                                try {
                                    aehVar_7 = engineData.borrower;
                                    aehStatus_7 = true;
                                } catch (Exception ex) {
                                    if (aeh.hasSoftException(ex)) {
                                        aehStatus_7 = false;
                                        exceptionLogger(ex);

                                    }
                                }
                                if (aehStatus_7 != false && aehVar_7 != null) {
                                    RuleInstanceImpl aehVar_8 = null;
                                    // The rule is bound to the tuple (loan, loan, borrower); if
                                    // getRuleInstance returns null the rule does not fire and
                                    // currentRule is left null.
                                    aehVar_8 = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[]{aehVar, aehVar_6, aehVar_7});

                                    currentRule = aehVar_8;
                                    if (aehVar_8 != null) {
                                        aehVar_8.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));

                                        ruleExecutionStarted(this, aehVar_8);
                                        try {
                                            // The counter rises before the action runs, so a rule
                                            // whose action throws still counts toward the
                                            // fired-rule count.
                                            ruleCounter++;
                                            try {
                                                engineData.pushExecutionObject(aehVar_8);
                                                notifyBeforeStatementExecution(0);
                                                // Amount and payment count are read again from
                                                // engineData, while the rate and payment reuse the
                                                // values computed in the condition. The arguments
                                                // are credit score, yearly income, amount, payment
                                                // count, rate and the computed payment, in that
                                                // order.
                                                engineData.inputMapping = new Input(engineData.borrower.getCreditScore(), engineData.borrower.getYearlyIncome(), engineData.loan.getAmount(),
                                                        engineData.loan.getNumberOfMonthlyPayments(), aehVar_4, aehVar_5);
                                                notifyAfterStatementExecution(0);
                                                updateData();
                                                updateGenerators();

                                            } finally {
                                                // Popping in finally keeps the execution-object
                                                // stack balanced even when the action throws.
                                                engineData.popExecutionObject();
                                            }
                                        } catch (Exception e) {
                                            // Action exceptions go to the action handler, and
                                            // ruleExecutionEnded is still signalled in the finally
                                            // below.
                                            handleExceptionRaisedInAction(e, getLocation());
                                        } finally {
                                            ruleExecutionEnded(this, aehVar_8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (EngineException ee) {
            // Engine exceptions propagate unchanged; any other exception from the rule body goes
            // to the condition handler.
            throw ee;
        } catch (Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }


    @Override
    public RuleEngineOutput execute(RuleEngineInput input) {
        priorExecute(input);
        StandardWorkingMemory wm = (StandardWorkingMemory) input.getWorkingMemory();
        setWorkingMemory(wm);
        this._controller = input.getExecutionController();
        WorkingMemoryIterator wmIter = new wmIterImpl_0(input.getData(), wm, 0);
        AbstractEngineData rulesetArchive = engineData;
        RunningEngine previousEngine = null;
        try {
            // The engine already set on the shared data is saved here and restored in finally, so
            // after a nested execution the data points back to the caller's engine.
            previousEngine = rulesetArchive.engine;
            rulesetArchive.engine = this;
            Object[] wmIterObj;
            // Calls the rule once per tuple and ends when the stop flag is set or the iterator
            // yields null.
            for (wmIterObj = wmIter.next(this); !stop && wmIterObj != null; wmIterObj = wmIter.next(this)) {
                callRules();
            }
        } finally {
            rulesetArchive.engine = previousEngine;
            // The run context's engine depth is decremented only when beforeEngineDepth is greater
            // than -1.
            if (beforeEngineDepth > -1) {
                ((RunContextImpl) rulesetArchive.getRunContext()).decrementEngineDepth();
            }
            executionEnded(this, input);
        }

        // The output wraps the same engineData, so the inputMapping written by the rule can be
        // read from it; the fired count it reports is ruleCounter.
        SeqEngineOutputImpl output = (SeqEngineOutputImpl) new SeqEngineOutputImpl(engineData);
        output.setFiredRuleCount(ruleCounter);
        wm.decLevel();
        output.setWorkingMemory(wm);
        afterExecute(input);
        return output;
    }

}
