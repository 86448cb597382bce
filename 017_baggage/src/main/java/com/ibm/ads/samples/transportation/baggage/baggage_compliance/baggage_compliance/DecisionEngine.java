/*
 * Evaluates the baggage compliance decision by running four named nodes, in a fixed order, against
 * one data object. Inputs built from nothing or from a RunContext get a new EngineDataClass and
 * are flagged for disposal. Inputs wrapping data supplied by the caller are not flagged, so that
 * data stays with the caller. The definition supplies the nodes, and service handler creation is
 * handed to EngineServiceHandlerImpl.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {

    protected EngineDataClass engineData;

    public DecisionEngine(DecisionEngineDefinition definition, EngineService... specializedServices) {
        super("BaggageCompliance-baggage-compliance", definition, specializedServices);
    }

    @Override
    public AbstractDeciaEngineInput createInput() {
        return new DeciaInput(this, new EngineDataClass(null, this), true);
    }

    @Override
    public DeciaInput createInput(EngineData data) {
        return new DeciaInput(this, data, false);
    }

    @Override
    public DeciaInput createInput(RunContext runContext) {
        return new DeciaInput(this, new EngineDataClass(runContext, this), true);
    }

    @Override
    public void runNodes(DeciaEngineInput engineInput) {
                        {runBaggageNodes(engineInput);}
            }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            // Services are initialized against this engine before the handler wraps them. An
            // EngineServiceRuntimeException is rethrown unchanged and any other exception is
            // wrapped in one, so callers only ever see that single exception type.
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

                                                                                                                                                                    /**
                                                                                                                                                                     * The order matters. The "baggage" input node runs
                                                                                                                                                                     * first and the two checks run next. "Baggage
                                                                                                                                                                     * Compliance" runs last because its node maps its
                                                                                                                                                                     * inputs weightCheck and sizeCheck to "Weight check"
                                                                                                                                                                     * and "Size check". Each name must match a key in
                                                                                                                                                                     * DecisionEngineDefinition's nodesMap exactly,
                                                                                                                                                                     * including case and spaces.
                                                                                                                                                                     */
                                                                                                                                                                    private void runBaggageNodes(DeciaEngineInput engineInput) {
        runNode("baggage", engineInput);
        runNode("Weight check", engineInput);
        runNode("Size check", engineInput);
        runNode("Baggage Compliance", engineInput);
    }
    
}
