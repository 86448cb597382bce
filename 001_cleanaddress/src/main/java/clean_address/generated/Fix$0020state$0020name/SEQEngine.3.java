package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.clean_address.BoolSupplier;
import com.ibm.rules.generated.clean_address.EngineDataClass;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;

import unnamed.AdressRecord;

/**
 * Sequential engine for the "Fix state name" rule task: rule 0 copies the preprocessing record
 * into fixStateName, and rule 1 holds a chain of checks, each mapping one two-letter state code to
 * its full name.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

    /**
     * Set to true once any step of the state-code chain has found a match.
     */
    protected boolean multi_15_0_;


    @SuppressWarnings("unchecked")
    public void multi_15_0__51(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Each step first runs the step with the next lower suffix, so the state checks run in
            // ascending chain order before this one; the chain starts from multi_15_0__48.
            multi_15_0__50(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // A null preprocessing record or null state throws here; a soft exception is
                // logged and treated as not applicable, while any other exception is swallowed and
                // leaves applicable false.
                applicable = ((this.engineData.preprocessing.getState().equals("DC")));
            } catch (Exception x_) {
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                multi_15_0_ = true;
                // This local is never read; the action works on __ruleInstance below.
                final RuleInstanceImpl ruleInstance = null;
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                // getRuleInstance may return null, in which case the action is skipped but
                // multi_15_0_ stays set because applicability was already recorded.
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(51));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(125);
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(125);
                            this.notifyBeforeStatementExecution(126);
                            // The target record is created lazily: if "Copy by default" has not
                            // filled fixStateName, a record with every field null is stored so the
                            // state can still be set.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(126);
                            this.notifyBeforeStatementExecution(127);
                            // Only the state field is overwritten; other fields keep whatever the
                            // copied or freshly created record holds.
                            altPreprocessing.setState("District of Columbia");
                            this.notifyAfterStatementExecution(127);
                        } finally {
                            // Popping in finally keeps the execution-object stack balanced even
                            // when the action throws.
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Action failures go to the engine's handler rather than aborting the
                        // chain; ruleExecutionEnded still runs afterwards.
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            // fired is never incremented in this method, so this branch cannot run; the flag is
            // set only in the applicable branch.
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            // Any throwable, including checked ones, leaves through rethrow$ so the method needs
            // no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    public void multi_15_0__50(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Runs before the "DC" check and after the "WY" check, keeping chain order by suffix.
            multi_15_0__49(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // String.equals is case-sensitive, so only the exact code "AS" matches; "as"
                // leaves the state unchanged.
                applicable = ((this.engineData.preprocessing.getState().equals("AS")));
            } catch (Exception x_) {
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(50));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(128);
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(128);
                            this.notifyBeforeStatementExecution(129);
                            // Same lazy creation as the other steps, so whichever matching step
                            // runs first creates the record for the later ones.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(129);
                            this.notifyBeforeStatementExecution(130);
                            altPreprocessing.setState("American Samoa");
                            this.notifyAfterStatementExecution(130);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    public void multi_15_0__49(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Continues the chain downward; the step with suffix 48 runs before this "WY" check.
            multi_15_0__48(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                applicable = ((this.engineData.preprocessing.getState().equals("WY")));
            } catch (Exception x_) {
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(49));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(131);
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(131);
                            this.notifyBeforeStatementExecution(132);
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(132);
                            this.notifyBeforeStatementExecution(133);
                            altPreprocessing.setState("Wyoming");
                            this.notifyAfterStatementExecution(133);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Evaluates a condition and turns any exception into false; soft exceptions are also logged,
     * others are only dropped.
     */
    public boolean aehProjF(BoolSupplier condition) throws Exception {
        try {
            return condition.get();
        } catch (Exception x_) {
            if (aeh.hasSoftException(x_)) {
                exceptionLogger(x_);
            }
            // Reached for every exception, logged or not, so a caller never sees a condition
            // failure as a throw.
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public void multi_15_0__20(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // The step with suffix 19 runs before this "MA" check, and the "MI" step calls this
            // one.
            multi_15_0__19(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                applicable = ((this.engineData.preprocessing.getState().equals("MA")));
            } catch (Exception x_) {
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(20));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(134);
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(134);
                            this.notifyBeforeStatementExecution(135);
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(135);
                            this.notifyBeforeStatementExecution(136);
                            altPreprocessing.setState("Massachusetts");
                            this.notifyAfterStatementExecution(136);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * <pre><code>
     * rule "Copy by default"  {
     *   When:
     *     preprocessing != null;
     * }
     * </code></pre>
     */
    public final void rule_Copy$0020by$0020default()  {
        // Rule 0 runs independently of the state chain; if it runs later, its copy replaces any
        // state name already set in fixStateName.
        try {
            try {
                boolean found = false; // result of "preprocessing"
                AdressRecord currentPreprocessingAdressInstance = null; // input variable
                try {
                    // Only a field read, so found becomes true unless engineData itself is null;
                    // the null check on the record is made below.
                    currentPreprocessingAdressInstance = this.engineData.preprocessing;
                    found = true;
                } catch (Exception x_) {
                    if (aeh.hasSoftException(x_)) {
                        found = false;
                        this.exceptionLogger(x_);
                    }
                }
                // Both conditions are required: a failed read or a null preprocessing record skips
                // the copy and leaves fixStateName as it was.
                if (found && currentPreprocessingAdressInstance != null) { // rule condition
                    final RuleInstanceImpl ruleInstance = null;
                    final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                    SEQEngineDefinition.rulesArray[0],
                    currentPreprocessingAdressInstance);
                    this.currentRule = __ruleInstance;

                    if (__ruleInstance != null) {
                        __ruleInstance.setRuleAction(
                            (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                        final AbstractEngineData __data = engineData;
                        ruleExecutionStarted(this, __ruleInstance);
                        try {
                            ruleCounter++;
                            try {
                                __data.pushExecutionObject(__ruleInstance);
                                this.notifyBeforeStatementExecution(239);
                                // fixStateName gets a copy, so later setState calls on it leave
                                // the preprocessing record's own state unchanged.
                                this.engineData.fixStateName = EngineDataClass.copy_adressRecord(this.engineData.preprocessing);
                                this.notifyAfterStatementExecution(239);
                                // Refreshes engine data and generators after fixStateName is
                                // replaced, so later steps see the new record.
                                updateData();
                                updateGenerators();
                            }
                            finally {
                                __data.popExecutionObject();
                            }

                        } catch (Exception e) {
                            this.handleExceptionRaisedInAction(e, this.getLocation());
                        } finally {
                            ruleExecutionEnded(this, __ruleInstance);
                        }
                    }

                }
            }
            catch (EngineException e) { throw e; }
            catch (Exception e) {
                this.handleExceptionRaisedInCondition(e, this.getLocation());
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    public void multi_15_0__22(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // The "MI" step, via multi_15_0__21, runs before this "MN" check, so the order is MA,
            // MI, MN.
            multi_15_0__21(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // Only the exact code "MN" matches; any other value, null or failure leaves the
                // step inactive.
                applicable = ((this.engineData.preprocessing.getState().equals("MN")));
            } catch (Exception x_) {
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(22));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(137);
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(137);
                            this.notifyBeforeStatementExecution(138);
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(138);
                            this.notifyBeforeStatementExecution(139);
                            altPreprocessing.setState("Minnesota");
                            this.notifyAfterStatementExecution(139);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    public void multi_15_0__21(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Calls the "MA" step first, placing this "MI" check between "MA" and "MN".
            multi_15_0__20(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                applicable = ((this.engineData.preprocessing.getState().equals("MI")));
            } catch (Exception x_) {
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(21));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(140);
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(140);
                            this.notifyBeforeStatementExecution(141);
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(141);
                            this.notifyBeforeStatementExecution(142);
                            // Written into fixStateName, never into preprocessing, so all checks
                            // in the chain still compare against the original two-letter code.
                            altPreprocessing.setState("Michigan");
                            this.notifyAfterStatementExecution(142);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
