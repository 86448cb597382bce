package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;

import unnamed.AdressRecord;

/**
 * Each multi_15_0__N method first calls multi_15_0__(N-1), so calling one runs the whole
 * lower-numbered chain before its own check. Calling multi_15_0__46 tests every code from the
 * start of the chain, lowest number first, and its own "WA" test comes last.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

    /**
     * Set to true once any step in this chain has matched its state code, even when no rule
     * instance is then obtained.
     */
    protected boolean multi_15_0_;

    /**
     * Sets the fixed state name to "Texas" when the preprocessed state code equals "TX". The lower
     * steps of the chain run first.
     */
    public void multi_15_0__42(AdressRecord record) {
        try
        {
            // The lower steps run first, so their checks and actions finish before this one. Each
            // step compares the same preprocessed code against a different literal. Since the
            // actions shown change only fixStateName, at most one step in a chain matches.
            multi_15_0__41(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // A null state makes equals throw, which the catch below turns into a non-match.
                // Only codes with the exact case and spelling "TX" match.
                conditionMet = engineData.preprocessing.getState().equals("TX");
            } catch (Exception e) {
                // Only soft exceptions are logged. Any other Exception also leaves conditionMet
                // false and is dropped without being logged.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // The flag is raised as soon as the code matches, before it is known whether
                // getRuleInstance returns an instance.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                // A null instance skips the action entirely, so ruleCounter and the start/end
                // notifications are left untouched.
                if(ruleInstance != null)
                {
                    // The action index equals the method suffix (42 here), and each step selects
                    // its own action from the one shared rule at rulesArray[1].
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(42)));
                    AbstractEngineData data = engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // The counter is incremented before the action body runs, so a rule whose
                        // action then throws is still counted.
                        ruleCounter += 1;
                        try
                        {
                            // The push here is matched by the pop in the finally block, so the
                            // execution stack stays balanced even when the action throws.
                            data.pushExecutionObject(ruleInstance);
                            // Statement ids run in consecutive triples per step (206, 207, 208
                            // here). Each before/after pair wraps exactly one statement.
                            notifyBeforeStatementExecution(206);
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(206);
                            notifyBeforeStatementExecution(207);
                            // The target record is created lazily on first use and stored back in
                            // engineData. Every later matching step then writes into the same
                            // record instead of creating a new one.
                            if(fixStateName == null)
                            {
                                // All eight constructor arguments are null, so the new record
                                // carries nothing but the state set below.
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(207);
                            notifyBeforeStatementExecution(208);
                            fixStateName.setState("Texas");
                            notifyAfterStatementExecution(208);
                        }
                        finally
                        {
                            // The pop runs on every path out of the action body, including the
                            // case where setState throws.
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Exceptions from the action are passed to the handler rather than out of
                        // this method, so the rest of the chain is not aborted by them.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // The end notification always follows the start notification once an
                        // instance exists, whether or not the action failed.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            // executed is never assigned true in this method, so this branch cannot set the flag;
            // the flag is raised above instead.
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the fixed state name to "Tennessee" when the code equals "TN", after running
     * multi_15_0__40 and everything below it.
     */
    public void multi_15_0__41(AdressRecord record) {
        try
        {
            multi_15_0__40(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // A null state makes equals throw, and the catch below then treats it as no match.
                conditionMet = engineData.preprocessing.getState().equals("TN");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action index 41 matches this method's suffix.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(41)));
                    AbstractEngineData data = engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        ruleCounter += 1;
                        try
                        {
                            data.pushExecutionObject(ruleInstance);
                            // Statement ids 209 to 211 belong to this step.
                            notifyBeforeStatementExecution(209);
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(209);
                            notifyBeforeStatementExecution(210);
                            // The record is shared with every other step; it is only created here
                            // if no earlier step has created it.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(210);
                            notifyBeforeStatementExecution(211);
                            fixStateName.setState("Tennessee");
                            notifyAfterStatementExecution(211);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the fixed state name to "Vermont" when the code equals "VT", after multi_15_0__43 and
     * the lower steps.
     */
    public void multi_15_0__44(AdressRecord record) {
        try
        {
            multi_15_0__43(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                conditionMet = engineData.preprocessing.getState().equals("VT");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action index 44 matches this method's suffix.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(44)));
                    AbstractEngineData data = engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        ruleCounter += 1;
                        try
                        {
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(212);
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(212);
                            notifyBeforeStatementExecution(213);
                            // The record is reused if an earlier step in the chain already created
                            // it.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(213);
                            notifyBeforeStatementExecution(214);
                            fixStateName.setState("Vermont");
                            notifyAfterStatementExecution(214);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the fixed state name to "Utah" when the code equals "UT". It calls multi_15_0__42
     * first, so "TX" and the lower codes are tested before this one.
     */
    public void multi_15_0__43(AdressRecord record) {
        try
        {
            multi_15_0__42(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                conditionMet = engineData.preprocessing.getState().equals("UT");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action index 43 matches this method's suffix.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(43)));
                    AbstractEngineData data = engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        ruleCounter += 1;
                        try
                        {
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(215);
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(215);
                            notifyBeforeStatementExecution(216);
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(216);
                            notifyBeforeStatementExecution(217);
                            fixStateName.setState("Utah");
                            notifyAfterStatementExecution(217);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the fixed state name to "Washington" when the code equals "WA". Calling this method
     * runs every lower step, including "VA", "VT", "UT", "TX" and "TN", before this check.
     */
    public void multi_15_0__46(AdressRecord record) {
        try
        {
            multi_15_0__45(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                conditionMet = engineData.preprocessing.getState().equals("WA");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action index 46 matches this method's suffix.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(46)));
                    AbstractEngineData data = engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        ruleCounter += 1;
                        try
                        {
                            data.pushExecutionObject(ruleInstance);
                            // Statement ids 221 to 223 are used here, while the "VA" step uses 227
                            // to 229, so the ids do not follow the method order.
                            notifyBeforeStatementExecution(221);
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(221);
                            notifyBeforeStatementExecution(222);
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(222);
                            notifyBeforeStatementExecution(223);
                            fixStateName.setState("Washington");
                            notifyAfterStatementExecution(223);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the fixed state name to "Alaska" when the code equals "AK", after multi_15_0__0 has
     * run.
     */
    public void multi_15_0__1(AdressRecord record) {
        try
        {
            multi_15_0__0(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                conditionMet = engineData.preprocessing.getState().equals("AK");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action index 1 matches this method's suffix.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(1)));
                    AbstractEngineData data = engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        ruleCounter += 1;
                        try
                        {
                            data.pushExecutionObject(ruleInstance);
                            // Statement ids 218 to 220 are used here even though this step is near
                            // the start of the chain.
                            notifyBeforeStatementExecution(218);
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(218);
                            notifyBeforeStatementExecution(219);
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(219);
                            notifyBeforeStatementExecution(220);
                            fixStateName.setState("Alaska");
                            notifyAfterStatementExecution(220);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the fixed state name to "Virginia" when the code equals "VA", after multi_15_0__44 and
     * the lower steps.
     */
    public void multi_15_0__45(AdressRecord record) {
        try
        {
            multi_15_0__44(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                conditionMet = engineData.preprocessing.getState().equals("VA");
            } catch (Exception e) {
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action index 45 matches this method's suffix.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(45)));
                    AbstractEngineData data = engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        ruleCounter += 1;
                        try
                        {
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(227);
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(227);
                            notifyBeforeStatementExecution(228);
                            // The record is reused if an earlier step in the chain already created
                            // it.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(228);
                            notifyBeforeStatementExecution(229);
                            fixStateName.setState("Virginia");
                            notifyAfterStatementExecution(229);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }
}
