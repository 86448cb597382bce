/*
 * Runs the Clean address decision. DecisionEngineDefinition creates the engine, and each
 * createInput variant wraps engine data in a DeciaInput. runNodes passes that input to
 * runNodesInOrder, which calls runNode on eleven named nodes. The service handler is built from
 * the same generated EngineServiceHandlerImpl the definition uses, but it is initialised with
 * initServicesInEngine.
 */
package clean_address;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.clean_address.EngineDataClass;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;

/**
 * Engine of the "Clean address" decision: runs its nodes in dependency order.
 */
public class DecisionEngine extends AbstractDeciaEngine {

    @Override
    public AbstractDeciaEngineInput createInput() {
        // With no run context, the data starts with a null RunContext, and true asks for the
        // observer to be put on it.
        return new DeciaInput(this, new EngineDataClass((RunContext)null, this), true);
    }

    public DecisionEngine(DecisionEngineDefinition definition, EngineService... engineServices) {
        super("CleanAddress-clean-address", definition, engineServices);
    }

    @Override
    public DeciaInput createInput(EngineData engineData) {
        // Caller-supplied data is wrapped as it is, and false keeps the observer off it, unlike
        // both other variants.
        return new DeciaInput(this, engineData, false);
    }

    @Override
    public DeciaInput createInput(RunContext context) {
        return new DeciaInput(this, new EngineDataClass(context, this), true);
    }

    @Override
    public void runNodes(DeciaEngineInput engineInput) {
        runNodesInOrder(engineInput);
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
        try {
            // Services are initialised before the handler is built. An
            // EngineServiceRuntimeException passes through unchanged and any other exception is
            // wrapped in one, so callers catch a single type.
            EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl, this);
            return new EngineServiceHandlerImpl(engineServicesImpl);
        } catch (EngineServiceRuntimeException engineServiceRuntimeException) {
            throw engineServiceRuntimeException;
        } catch (Exception builderException) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", builderException);
        }
    }

    /**
     * The address first, then Preprocessing, whose record every check reads; "Errors and warnings"
     * gathers the messages of the checks, and "Clean address" runs last.
     */
    private void runNodesInOrder(DeciaEngineInput engineInput) {
        // Each name is a key that DecisionEngineDefinition puts in nodesMap, so renaming a node
        // means changing both lists.
        runNode("Address", engineInput);
        runNode("Preprocessing", engineInput);
        runNode("Fix state name", engineInput);
        runNode("ZIP", engineInput);
        runNode("City", engineInput);
        runNode("State", engineInput);
        runNode("Street", engineInput);
        runNode("PO Box", engineInput);
        runNode("State and ZIP", engineInput);
        runNode("Errors and warnings", engineInput);
        runNode("Clean address", engineInput);
    }
}
