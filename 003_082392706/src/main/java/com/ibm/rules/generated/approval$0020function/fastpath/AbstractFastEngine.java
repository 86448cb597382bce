/*
 * Common base of the approval function's FAST engines. priorExecute must run at the start of each
 * execute: it takes the engine data, working memory and execution controller from the input and
 * raises the run context's engine depth. Subclasses then fill the agenda, and their conditions
 * push matched objects on tuple before calling addInstance. insert, retract and retractAll change
 * the working memory taken from the input and notify observers, while update, updateData and
 * updateGenerators do nothing.
 */
package com.ibm.rules.generated.approval$0020function.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.FastpathEngine;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.StandardAgenda;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;
import com.ibm.rules.generated.approval$0020function.RuleProperties;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Base of the FAST engines of the approval ruleflow's rule tasks. A FAST engine evaluates every
 * condition once (fillAgenda); each match calls addInstance with the matched objects pushed on
 * tuple, and the engine then fires the agenda's instances one by one, in the order they arrived.
 */
public abstract class AbstractFastEngine extends AbstractDebugSeqEngineNotifier implements FastpathEngine, RunningEngineWithWorkingMemory, EngineServiceHandlerFactory {

    /**
     * Set from each input by priorExecute, and null before the first execution.
     */
    protected EngineDataClass engineData;

    /**
     * addInstance looks rules up by name through this definition.
     */
    public RuleEngineDefinition _definition;

    protected StandardAgenda _agenda;

    /** The objects a condition has matched so far, used as a stack. */
    protected LinkedList<Object> tuple = new LinkedList<Object>();

    /**
     * The current input's working memory, set by priorExecute; insert, retract and retractAll need
     * it non-null.
     */
    protected Collection<Object> wm;

    /**
     * May be null, in which case FASTEngine skips the stop check.
     */
    protected ExecutionController _controller;

    protected int ruleCounter;
    /**
     * Cleared by priorExecute and set by afterExecute.
     */
    protected boolean stop;
    protected String stopMessage;

    /** The run context depth before this engine started; -1 without a run context. */
    public int beforeEngineDepth;

    public final EngineServiceHandler serviceHandler;

    public AbstractFastEngine(RuleEngineDefinition definition, EngineService[] engineServices) {
        super(definition, engineServices);
        _definition = definition;
        // Built from the services passed to the base class, through the subclass's
        // createServiceHandler.
        serviceHandler = createServiceHandler(this.engineServices);
    }

    public abstract void fillAgenda();

    public abstract boolean executeRuleAction(RuleInstance currentRule);

    public StandardAgenda getAgenda() {
        return _agenda;
    }

    /**
     * Adds an instance of the rule on the objects of tuple, to run the rule's variant-th action
     * (its actions in index order: a decision table has one per row).
     */
    public void addInstance(String ruleName, int variant) {
        // For a name the definition does not know, FASTEngineDefinition returns null, and the loop
        // below then throws a NullPointerException.
        Rule<RuleProperties> rule = _definition.getRule(ruleName);
        FastRuleAction<?> action = null;
        // Only non-null actions are counted. With actions [a0, null, a2] and variant 1, a0 takes k
        // from 1 to 0, the null is skipped without a decrement, and a2 is chosen. A variant past
        // the last action leaves action null.
        int k = variant;
        for (RuleAction a : rule.getRuleActions()) {
            if (a != null && k-- == 0) {
                action = (FastRuleAction<?>) a;
                break;
            }
        }
        // toArray copies the current stack, so popping tuple afterwards does not change the
        // instance's objects.
        RuleInstanceImpl<RuleProperties> instance = new RuleInstanceImpl<RuleProperties>(rule, engineData, tuple.toArray());
        instance.setRuleAction(action);
        _agenda.addInstance(instance);
    }

    public RuleEngineInput createRuleEngineInput() {
        return createRuleEngineInput(new EngineDataClass(this));
    }

    public RuleEngineInput createRuleEngineInput(EngineData data) {
        // Wraps the given data. The run context overload creates new engine data instead and
        // passes true.
        return new DefaultRuleEngineInput(this, data, false);
    }

    public RuleEngineInput createRuleEngineInput(RunContext runContext) {
        return new DefaultRuleEngineInput(this, new EngineDataClass(runContext, this), true);
    }

    public EngineInput createInput() {
        return createRuleEngineInput();
    }

    public EngineInput createInput(RunContext runContext) {
        return createRuleEngineInput(runContext);
    }

    public EngineOutput<EngineData> execute(EngineInput input) {
        return execute((RuleEngineInput) input);
    }

    public void priorExecute(RuleEngineInput input) {
        // Cleared first so a stop from an earlier run does not carry over.
        stop = false;
        EngineServiceHandler.initDependantServices(this);
        beforeEngineDepth = -1;
        RunContext runContext = input.getData().getRunContext();
        if (runContext != null) {
            // The depth before the increment is saved, and FASTEngine lowers it back when
            // execution ends.
            beforeEngineDepth = ((RunContextImpl) runContext).getEngineDepth();
            ((RunContextImpl) runContext).incrementEngineDepth();
        }
        initRunContextAsObservable(runContext);
        executionStarted(this, input);
        // The casts require engine data of EngineDataClass and an input that carries a working
        // memory.
        engineData = (EngineDataClass) input.getData();
        wm = ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
        _controller = input.getExecutionController();
    }

    public void afterExecute(RuleEngineInput input) {
        stop = true;
    }

    public void reset() {
        // Only the counter is zeroed here; FASTEngine also replaces its agenda.
        ruleCounter = 0;
        EngineServiceHandler.resetDependantServices(this);
    }

    public void note(String message) {
        note(this, message);
    }

    public Collection<Object> getWorkingMemory() {
        return wm;
    }

    public void insert(Object obj) {
        // wm is set only by priorExecute, so inserting before any execution throws a
        // NullPointerException.
        wm.add(obj);
        objectInserted(this, obj);
    }

    /**
     * Empty: conditions are not re-evaluated when an object changes.
     */
    public void update(Object obj) {
    }

    public void retract(Object obj) {
        wm.remove(obj);
        objectRetracted(this, obj);
    }

    public void retractAll() {
        wm.clear();
        allObjectsRetracted(this);
    }

    /** Conditions are evaluated once, when the agenda is filled: nothing to refresh. */
    public void updateData() {
    }

    public void updateGenerators() {
    }
}
