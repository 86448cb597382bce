/*
 * Runs the rental car maintenance decision by building input objects around engine data and
 * executing named nodes in a fixed order. Inputs built from a run context, or from nothing, get
 * fresh engine data and the observer flag set to true. Input built on caller-supplied engine data
 * passes false instead. The service handler registers services in this engine first, then wraps
 * them; any failure other than the engine's own service exception is rewrapped in one.
 */
package gallevan;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.rental_car_maintenance.EngineDataClass;
import com.ibm.rules.generated.rental_car_maintenance.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {

    protected EngineDataClass engineData;

    @Override
    public AbstractDeciaEngineInput createInput() {
        // A null run context is passed, so the fresh engine data is not tied to any run.
        return new DeciaInput(this, new EngineDataClass((RunContext)null, this), true);
    }

    public DecisionEngine(DecisionEngineDefinition definition, EngineService... engineServices) {
        super("RentalCarMaintenance-rental-car-maintenance", definition, engineServices);
    }

    @Override
    public DeciaInput createInput(EngineData engineData) {
        // Reuses the caller's engine data as is and passes false, unlike the other two factories.
        return new DeciaInput(this, engineData, false);
    }

    @Override
    public DeciaInput createInput(RunContext context) {
        return new DeciaInput(this, new EngineDataClass(context, this), true);
    }

    @Override
    public void runNodes(DeciaEngineInput engineInput) {
        // Nodes always run in the one fixed sequence below, whatever the input holds.
        runNodesInOrder(engineInput);
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
        try {
            EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl, this);
            return new EngineServiceHandlerImpl(engineServicesImpl);
        } catch (EngineServiceRuntimeException engineServiceRuntimeException) {
            // Rethrown unchanged so the general catch below does not wrap it a second time.
            throw engineServiceRuntimeException;
        } catch (Exception builderException) {
            // Any other failure, checked or unchecked, is wrapped with its cause kept.
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", builderException);
        }
    }

    /**
     * Each name must match a key the definition put in its node map. The listed order is the run
     * order, with the car and record nodes first and the overall rental car maintenance node last.
     */
    private void runNodesInOrder(DeciaEngineInput engineInput) {
        runNode("Car maintenance record", engineInput);
        runNode("Car", engineInput);
        runNode("Car Return Record", engineInput);
        runNode("Recurrent maintenance needed", engineInput);
        runNode("Unplanned maintenance needed", engineInput);
        runNode("Maintenance needed", engineInput);
        runNode("Cleaning needed", engineInput);
        runNode("Rental car maintenance", engineInput);
    }
}
