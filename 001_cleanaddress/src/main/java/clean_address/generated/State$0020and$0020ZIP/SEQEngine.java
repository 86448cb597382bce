package clean_address.generated.State$0020and$0020ZIP;

import clean_address.generated.State$0020and$0020ZIP.fastpath.AbstractDeciaSeqEngine;
import clean_address.generated.State$0020and$0020ZIP.fastpath.SeqEngineOutputImpl;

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
import com.ibm.rules.generated.clean_address.BoolSupplier;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

/**
 * Sequential engine for the "State and ZIP" rule task. Its rules run in a fixed order against the
 * AdressRecord held in engineData.preprocessing, and each rule that fires overwrites
 * engineData.stateAndZIP with its message, as the ZIP task does; no rule firing leaves it null, which
 * "Errors and warnings" skips.
 * <p>
 * The first commit holds no rule code for this task. The rules are inferred from the task name, the
 * message style of the ZIP task ("Error: ...", "Warning: ..."), the messages "Errors and warnings"
 * reads from the task, and the statement indexes the decision leaves free (61-80):
 * <ul>
 * <li>"ZIP region", a table of ten rows, one per first digit of the ZIP code (the USPS national
 * areas): when the ZIP code starts with a row's digit and the state is a known code listed in
 * another row, it gives "Error: ZIP code does not match the state."</li>
 * </ul>
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

    private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.State and ZIP.SEQEngine");

    /**
     * Rows of the "ZIP region" table: the states, districts and military codes whose ZIP codes start
     * with the row's digit (row 0 for "0", ..., row 9 for "9").
     */
    private static final String[][] ZIP_REGIONS = {
        {"CT", "MA", "ME", "NH", "NJ", "NY", "PR", "RI", "VT", "VI", "AE"},
        {"DE", "NY", "PA"},
        {"DC", "MD", "NC", "SC", "VA", "WV"},
        {"AL", "FL", "GA", "MS", "TN", "AA"},
        {"IN", "KY", "MI", "OH"},
        {"IA", "MN", "MT", "ND", "SD", "WI"},
        {"IL", "KS", "MO", "NE"},
        {"AR", "LA", "OK", "TX"},
        {"AZ", "CO", "ID", "NM", "NV", "UT", "WY", "TX"},
        {"AK", "CA", "HI", "OR", "WA", "AP", "AS", "GU", "MH", "FM", "MP", "PW"}
    };

    private static boolean inRegion(final int row, final String state) {
        return java.util.Arrays.asList(ZIP_REGIONS[row]).contains(state);
    }

    private static boolean inAnyRegion(final String state) {
        for (int row = 0; row < ZIP_REGIONS.length; row++) {
            if (inRegion(row, state)) {
                return true;
            }
        }
        return false;
    }

    public SEQEngine(final RuleEngineDefinition rd, final EngineService[] engineServices) {
        super(rd, engineServices);
    }

    private void exceptionLogger(final Exception e) {
        try {
            this.exceptionAutomaticallyHandledInCondition(this, e);
            if(LOGGER.isLoggable(Level.FINE) && getLocation()!=null) {
                LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString() + ": " + getLocation().getMessage());
            } else {
                LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString() + ": " +"EXCEPTION HANDLING");
            }
        } catch(final Exception lex) {
        }
    }

    public EngineServiceHandler createServiceHandler(final EngineServicesImpl services) {
        try {
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (final EngineServiceRuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    /**
     * Runs one pass of all rules for each tuple from the working-memory iterator, as the ZIP task
     * does.
     */
    public RuleEngineOutput execute(final RuleEngineInput input) {
        this.priorExecute(input);
        StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)input).getWorkingMemory();
        this.setWorkingMemory(workingMemory);
        _controller = input.getExecutionController();
        WorkingMemoryIterator wmIterator = new wmIterImpl_0(((EngineInput)input).getData(), workingMemory, 0);
        AbstractEngineData engineData = this.engineData;
        RunningEngine previousEngine = null;
        try {
            previousEngine = engineData.engine;
            engineData.engine = this;
            for (Object[] wmObjects = wmIterator.next(this); !stop && wmObjects != null; wmObjects = wmIterator.next(this)) {
                callRules();
            }
        } finally {
            engineData.engine = previousEngine;
            if (super.beforeEngineDepth > -1) {
                ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
            }
            this.executionEnded(this, input);
        }
        SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
        output.setFiredRuleCount(ruleCounter);
        workingMemory.decLevel();
        output.setWorkingMemory(workingMemory);
        this.afterExecute(input);
        return output;
    }

    /**
     * Boolean projection: if the supplier throws, the result is false. Only soft exceptions are
     * logged.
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

    public void callRules() { rule_ZIP$0020region(); }

    /**
     * The record the rules read, or null when reading it raised an exception (a soft one is
     * logged).
     */
    private AdressRecord preprocessing() {
        try {
            return engineData.preprocessing;
        } catch(Exception e) {
            if(aeh.hasSoftException(e)) {
                exceptionLogger(e);
            }
            return null;
        }
    }

    /**
     * Fires action actionIndex of rule ruleIndex on the record: the action writes the message into
     * engineData.stateAndZIP, within statement number statement.
     */
    private void fire(final int ruleIndex, final int actionIndex, final AdressRecord record, final int statement, final String message) {
        RuleInstanceImpl rule = getRuleInstance(SEQEngineDefinition.rulesArray[ruleIndex], record);
        currentRule = rule;
        if (rule == null) {
            return;
        }
        rule.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[ruleIndex]).getRuleActions().get(actionIndex));
        AbstractEngineData engineData = this.engineData;
        this.ruleExecutionStarted(this, rule);
        try {
            ruleCounter++;
            try {
                engineData.pushExecutionObject(rule);
                notifyBeforeStatementExecution(statement);
                this.engineData.stateAndZIP = message;
                notifyAfterStatementExecution(statement);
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

    /**
     * One condition and one action per table row (action index = row): row r fires when the ZIP
     * code starts with the digit r and the state is a known code of another row.
     */
    public final void rule_ZIP$0020region() {
        final AdressRecord record = preprocessing();
        if (record == null) {
            return;
        }
        for (int row = 0; row < ZIP_REGIONS.length; row++) {
            final int r = row;
            try {
                notifyBeforeStatementExecution(61 + 2 * r);
                boolean javaCondition = notifyEvaluation(setLocationIndex(61 + 2 * r),
                        aehProjF(() -> record.getZipCode().charAt(0) == (char) ('0' + r))
                        && aehProjF(() -> !inRegion(r, record.getState()) && inAnyRegion(record.getState())));
                notifyAfterStatementExecution(61 + 2 * r);
                if (javaCondition) {
                    fire(0, r, record, 62 + 2 * r, "Error: ZIP code does not match the state.");
                }
            } catch (EngineException e) {
                throw e;
            } catch (Exception e) {
                handleExceptionRaisedInCondition(e, getLocation());
            }
        }
    }

}
