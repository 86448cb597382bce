/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardNetwork;
import com.ibm.rules.engine.rete.runtime.util.LocationPool;
import com.ibm.rules.engine.rete.runtime.util.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * Runs a rete rule set on engine data: the network matches the data, the agenda fires the matched
 * rule actions by priority, and after each body's update the network re-matches the data, so the
 * agenda gains the activations that now match and loses those that no longer do.
 */
public abstract class AbstractReteEngine extends RuleEngineObserverManager
        implements RuleEngine, RunningEngine, EngineServiceHandlerFactory {
    private final EngineServicesImpl engineServices;
    private final LocationPool locationPool = new LocationPool();
    private IlrStandardNetwork network;
    private StandardNetworkState state;

    protected AbstractReteEngine(String name, AbstractReteEngineDefinition definition, EngineService[] services) {
        this.engineServices = new EngineServicesImpl(definition, services);
        createServiceHandler(engineServices);
    }

    /** The agenda; with refraction an activation fires at most once per execution. */
    protected AgendaController createAgendaController(boolean refraction) {
        return new AgendaController(refraction);
    }

    protected void setNetwork(IlrStandardNetwork network, StandardNetworkState state) {
        this.network = network;
        this.state = state;
    }

    public EngineServicesImpl getEngineServices() {
        return engineServices;
    }

    public LocationPool getLocationPool() {
        return locationPool;
    }

    public <T> T getService(Class<T> serviceClass) {
        return engineServices.getService(serviceClass);
    }

    public void note(String message) {
        note(this, message);
    }

    protected abstract void checkData(EngineData engineData);

    public abstract RuleEngineInput createRuleEngineInput();

    public abstract RuleEngineInput createRuleEngineInput(EngineData engineData);

    /** The engine creates its own data, which carries no run context. */
    public RuleEngineInput createRuleEngineInput(RunContext runContext) {
        return createRuleEngineInput();
    }

    public EngineInput createInput() {
        return createRuleEngineInput();
    }

    public EngineInput createInput(RunContext runContext) {
        return createRuleEngineInput();
    }

    public RuleEngineOutput<EngineData> execute(EngineInput input) {
        EngineData data = input.getData();
        state.getConditionExecEnv().setEngineData(data);
        state.getBodyExecEnv().setEngineData(data);
        executionStarted(this, input);
        AgendaController agenda = state.getAgendaController();
        agenda.reset();
        state.takeDataChanged();
        network.propagate(state);
        for (RuleInstanceImpl instance = agenda.next(); instance != null; instance = agenda.next()) {
            ruleExecutionStarted(this, instance);
            state.getBodyExecEnv().fire(instance);
            ruleExecutionEnded(this, instance);
        }
        executionEnded(this, input);
        return () -> data;
    }

    /** Marks the engine data changed (the body code calls it after an assignment). */
    public void updateData(int update) {
        network.getEngineDataUpdate(update).apply(state);
    }

    /** Re-matches the network when the engine data changed since the last match. */
    public void updateGenerators() {
        if (state.takeDataChanged()) {
            network.propagate(state);
        }
    }

    /** A condition that throws does not match (rethrown is false). */
    public void exceptionRaisedInCondition(RunningEngine engine, Exception exception, boolean rethrown) {
        exceptionAutomaticallyHandledInCondition(engine, exception);
    }

    /** An action that throws ends the execution (rethrown is true). */
    public void exceptionRaisedInAction(RunningEngine engine, Exception exception, RuleInstance instance, boolean rethrown) {
        event("exception in action of " + instance.getRule().getName(), engine, exception);
    }
}
