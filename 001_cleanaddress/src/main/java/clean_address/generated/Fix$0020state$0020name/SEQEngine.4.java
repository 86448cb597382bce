package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import clean_address.generated.Fix$0020state$0020name.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;

import unnamed.AdressRecord;

/**
 * Each multi_15_0__N method first calls multi_15_0__(N-1), so calling one runs every
 * lower-numbered state rule in the chain before its own test, lowest number first.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
    /**
     * Set to true as soon as any state rule in the chain matches, even when getRuleInstance
     * returns null and no action runs.
     */
    protected boolean multi_15_0_;

    /**
     * Runs the preceding state rules, then replaces the code "MO" with "Missouri".
     */
    public void multi_15_0__24(unnamed.AdressRecord input) {
        try {
            // Called first so the lower-numbered rules write fixStateName before this one. Every
            // rule tests the same preprocessing state, so at most one test in the chain can match.
            multi_15_0__23(input);
            // Nothing in this method increments firedCount, so the check at the end never fires.
            // Only the match branch sets multi_15_0_.
            int firedCount = 0;
            boolean matched = false;
            try {
                // The test reads the preprocessing record, not fixStateName, so the names written
                // by earlier rules in the chain cannot change which code matches. A null state
                // makes equals throw, and that lands in the catch below.
                matched = this.engineData.preprocessing.getState().equals("MO");
            } catch (Exception e) {
                // A soft exception counts as a non-match and is logged. Any other exception is
                // swallowed and matched stays false.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                multi_15_0_ = true;
                // Every state rule shares rule definition 1. The action index passed to get below
                // is what tells the rules apart, and it matches this method's suffix.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(24));
                    AbstractEngineData currentEngineData = this.engineData;
                    // ruleExecutionStarted is always paired with ruleExecutionEnded in the finally
                    // block, so listeners see every start closed even when the action throws.
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        // Counted before the action runs, so a rule whose action throws still
                        // counts toward the fired-rule total that execute reports.
                        ruleCounter++;
                        try {
                            // The push is undone by the pop in the inner finally, which keeps the
                            // execution-object stack balanced when the action fails.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            // Statement ids 143 to 145 belong to this rule. Each rule uses three
                            // ids in a row: read fixStateName, create it if absent, then set the
                            // name.
                            notifyBeforeStatementExecution(143);
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(143);
                            notifyBeforeStatementExecution(144);
                            // fixStateName is created lazily by whichever rule fires first. Its
                            // fields start null apart from the state set below, and later rules
                            // reuse the same object.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(144);
                            notifyBeforeStatementExecution(145);
                            fixStateName.setState("Missouri");
                            notifyAfterStatementExecution(145);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Action failures go to the engine's handler, so the chain goes on to the
                        // next rule unless the handler throws.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including one thrown by the earlier rules in the chain, leaves
            // through rethrow$. An exception from a lower rule therefore skips this rule's test
            // entirely.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "MS" with "Mississippi".
     */
    public void multi_15_0__23(unnamed.AdressRecord input) {
        try {
            // Chain order here: rule 23 runs before this method tests for "MS".
            multi_15_0__22(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                matched = this.engineData.preprocessing.getState().equals("MS");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                multi_15_0_ = true;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(23));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            currentEngineData.pushExecutionObject(ruleInstance);
                            // Statement ids 146 to 148 belong to this rule.
                            notifyBeforeStatementExecution(146);
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(146);
                            notifyBeforeStatementExecution(147);
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(147);
                            notifyBeforeStatementExecution(148);
                            fixStateName.setState("Mississippi");
                            notifyAfterStatementExecution(148);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "NE" with "Nebraska".
     */
    public void multi_15_0__26(unnamed.AdressRecord input) {
        try {
            // Rule 26 depends on rule 25, which in turn depends on rule 24, so the whole chain up
            // through Montana runs before the test for "NE".
            multi_15_0__25(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                matched = this.engineData.preprocessing.getState().equals("NE");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                multi_15_0_ = true;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(26));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            currentEngineData.pushExecutionObject(ruleInstance);
                            // Statement ids 149 to 151 belong to this rule.
                            notifyBeforeStatementExecution(149);
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(149);
                            notifyBeforeStatementExecution(150);
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(150);
                            notifyBeforeStatementExecution(151);
                            fixStateName.setState("Nebraska");
                            notifyAfterStatementExecution(151);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "MT" with "Montana".
     */
    public void multi_15_0__25(unnamed.AdressRecord input) {
        try {
            // Runs rule 24, which ends with "MO", before testing for "MT".
            multi_15_0__24(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                matched = this.engineData.preprocessing.getState().equals("MT");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                multi_15_0_ = true;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(25));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            currentEngineData.pushExecutionObject(ruleInstance);
                            // Statement ids 152 to 154 belong to this rule.
                            notifyBeforeStatementExecution(152);
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(152);
                            notifyBeforeStatementExecution(153);
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(153);
                            notifyBeforeStatementExecution(154);
                            fixStateName.setState("Montana");
                            notifyAfterStatementExecution(154);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "AA" with "Armed Forces Americas".
     */
    public void multi_15_0__60(unnamed.AdressRecord input) {
        try {
            // Rule 60 depends on rule 59, which is defined elsewhere in this class.
            multi_15_0__59(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                matched = this.engineData.preprocessing.getState().equals("AA");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                multi_15_0_ = true;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(60));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            currentEngineData.pushExecutionObject(ruleInstance);
                            // Statement ids 155 to 157 belong to this rule.
                            notifyBeforeStatementExecution(155);
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(155);
                            notifyBeforeStatementExecution(156);
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(156);
                            notifyBeforeStatementExecution(157);
                            fixStateName.setState("Armed Forces Americas");
                            notifyAfterStatementExecution(157);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public RuleEngineOutput execute(RuleEngineInput i) {
        // Setup has to come before the working memory and controller are read here.
        priorExecute(i);
        
        StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)i).getWorkingMemory();
        
        setWorkingMemory(wm);
        
        _controller = i.getExecutionController();
        
        // get working memory iterator
        WorkingMemoryIterator iter = new wmIterImpl_0(((EngineInput)i).getData(), wm, 0);
        
        AbstractEngineData currentEngineData = engineData;
        RunningEngine oldEngine = (RunningEngine)null;
        try {  
            
            // make this engine the running one, remembering the previous one
            oldEngine = currentEngineData.engine;
            currentEngineData.engine = this;
            
            // while there is things in the working memory
            // that the engine can match
            Object[] results = iter.next(this);
            // The stop flag is checked before each tuple, so a stop request ends the loop without
            // fetching any more results.
            while(!stop && (results != null )) {
                callRules();
                results = iter.next(this);
            }
        }finally{
            // Restored even when a rule throws, so the enclosing engine becomes the running one
            // again.
            currentEngineData.engine = oldEngine;
            // The engine depth is decremented only when beforeEngineDepth was set, that is when it
            // is above -1, to match an earlier increment.
            if(beforeEngineDepth > -1) {
                RunContextImpl runContext = (RunContextImpl) currentEngineData.getRunContext();
                runContext.decrementEngineDepth();
            }

            executionEnded(this, i);
        }
        
        SeqEngineOutputImpl out = new SeqEngineOutputImpl(engineData);
        // ruleCounter includes actions that threw after the counter was incremented.
        out.setFiredRuleCount(ruleCounter);
        
        // The working-memory level is lowered only on normal completion. If the loop throws, this
        // line and afterExecute are skipped.
        wm.decLevel();
        out.setWorkingMemory(wm);
        
        afterExecute(i);
        
        return out;
    }

    /**
     * Runs the preceding state rules, then replaces the code "AP" with "Armed Forces Pacific".
     */
    public void multi_15_0__61(unnamed.AdressRecord input) {
        try {
            // AP is the last link in this chain: calling it runs rule 60 and everything below it
            // first.
            multi_15_0__60(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                matched = this.engineData.preprocessing.getState().equals("AP");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                multi_15_0_ = true;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(61));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            currentEngineData.pushExecutionObject(ruleInstance);
                            // Statement ids 158 to 160 belong to this rule.
                            notifyBeforeStatementExecution(158);
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(158);
                            notifyBeforeStatementExecution(159);
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(159);
                            notifyBeforeStatementExecution(160);
                            fixStateName.setState("Armed Forces Pacific");
                            notifyAfterStatementExecution(160);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "LA" with "Louisiana".
     */
    public void multi_15_0__17(unnamed.AdressRecord input) {
        try {
            // Rule 17 depends on rule 16, which is defined elsewhere in this class.
            multi_15_0__16(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                matched = this.engineData.preprocessing.getState().equals("LA");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                multi_15_0_ = true;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(17));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            currentEngineData.pushExecutionObject(ruleInstance);
                            // Statement ids 161 to 163 belong to this rule.
                            notifyBeforeStatementExecution(161);
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(161);
                            notifyBeforeStatementExecution(162);
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(162);
                            notifyBeforeStatementExecution(163);
                            fixStateName.setState("Louisiana");
                            notifyAfterStatementExecution(163);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
