/*
 * Runs the lifetime-value decision over one EngineDataClass per input. Each createInput variant
 * wraps new or caller-supplied data in a DeciaInput. runNodes then executes the three named nodes
 * in turn on that input, and the names must match the keys that DecisionEngineDefinition puts in
 * nodesMap. When asked for a service handler, it first initialises the services on this engine.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.EngineServiceHandlerImpl;

/**
 * Decision engine that runs the nodes of "LifetimeValue-Lifetime-Value" in a fixed order over one shared
 * EngineDataClass.
 */
public class DecisionEngine extends AbstractDeciaEngine {

    protected EngineDataClass engineData;

    public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
        super("LifetimeValue-Lifetime-Value", definition, services);
    }

    @Override
    public AbstractDeciaEngineInput createInput() {
        // No run context is available here, so the new data gets null; the flag is true because
        // this engine created the data.
        return new DeciaInput(this, new EngineDataClass(null,this), true);
    }

    @Override
    public DeciaInput createInput(EngineData data) {
        // Wraps data the caller already owns; false marks it as supplied rather than created here.
        return new DeciaInput(this, data, false);
    }

    @Override
    public DeciaInput createInput(RunContext runContext) {
        // Same as the no-argument form, but the new data keeps runContext so nodes can reach it
        // during the run.
        return new DeciaInput(this, new EngineDataClass(runContext, this), true);
    }

    @Override
    public void runNodes(DeciaEngineInput engineInput) {
        runAllNodes(engineInput);

    }

    @Override
    public EngineServiceHandler createServiceHandler(final EngineServicesImpl engineServicesImpl) {
        try {
            // Services are set up on the engine before the handler that wraps them is built.
            EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl, this);
            return new EngineServiceHandlerImpl(engineServicesImpl);
        } catch (EngineServiceRuntimeException ex) {
            // Rethrown unchanged so the runtime's own service error is not wrapped a second time;
            // any other exception is wrapped with a fixed message.
            throw ex;
        } catch (Exception ex) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
        }
    }

    private void runAllNodes(DeciaEngineInput engineInput) {
        // Order matters: each node runs after the nodes whose outputs it reads.
        runNode("Customer", engineInput);
        // Each name must be a key in the definition's nodesMap.
        runNode("Subscription", engineInput);
        runNode("Lifetime Value", engineInput);
    }

}
