/*
 * Runs the Discount-discount decision over one EngineDataClass: each createInput variant wraps
 * either fresh data or caller-supplied data in a DeciaInput, and runNodes then executes the nodes
 * by name through the definition's node map. The names passed to runNode must therefore be keys
 * that DecisionEngineDefinition put in that map.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.EngineServiceHandlerImpl;

/**
 * Runs the nodes Order, Customer and Discount in that order. Written in the shape of CouponReward's.
 */
public class DecisionEngine extends AbstractDeciaEngine {

    protected EngineDataClass engineData;

    public DecisionEngine(DecisionEngineDefinition definition, EngineService... engineServices) {
      super("Discount-discount", definition, engineServices);
    }

    /**
     * With no run context the fresh data gets a null RunContext, and the input owns that data.
     */
    @Override
    public AbstractDeciaEngineInput createInput() {
        return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
    }

    /**
     * Reuses the caller's data, so ownsData is false and the input does not own it.
     */
    @Override
    public DeciaInput createInput(EngineData engineData) {
        return new DeciaInput(this, engineData, false);
    }

    /**
     * Fresh data bound to the given run context and to this engine, owned by the input.
     */
    @Override
    public DeciaInput createInput(RunContext runContext) {
        return new DeciaInput(this, new EngineDataClass(runContext, this), true);
    }

    @Override
    public void runNodes(DeciaEngineInput engineInput) {
        runAllNodes(engineInput);
    }

    /**
     * Nodes run in this fixed order, so Discount, which takes order and customer as inputs,
     * runs after the nodes that supply them.
     */
    private void runAllNodes(DeciaEngineInput engineInput) {
        runNode("Order", engineInput);

        runNode("Customer", engineInput);

        runNode("Discount", engineInput);
    }

    /**
     * Wires the services into this engine before building the handler; an
     * EngineServiceRuntimeException passes through unchanged while any other exception is wrapped
     * in one, so callers only ever see that type.
     */
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesMap) {
        try {
            EngineServiceHandlerImpl.initServicesInEngine(servicesMap, this);
            return new EngineServiceHandlerImpl(servicesMap);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
}
