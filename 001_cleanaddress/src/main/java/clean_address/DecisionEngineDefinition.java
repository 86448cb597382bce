/*
 * Builds the node table of the Clean address decision and creates DecisionEngine instances that
 * share it. The constructor hands the services to the base class first and then fills nodesMap,
 * giving every node the same array from getAllServices. nodesMap is a HashMap and keeps no order;
 * the run order lives only in DecisionEngine.runNodesInOrder. The signature and service handler
 * come from the generated EngineDataClass and EngineServiceHandlerImpl.
 */
package clean_address;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.clean_address.EngineDataClass;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Builds the named node table of the "Clean address" decision once; engines created from it reuse
 * the same nodes.
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

    public EngineSignature getSignature() {
        return EngineDataClass.__signature;
    }

    public DecisionEngineDefinition(EngineService[] services) {
        // createNodes reads getAllServices, so the services must already be handed to the base
        // class.
        super(services);
        createNodes();
    }

    public DecisionEngine createEngine(EngineService... services) {
        return new DecisionEngine(this, services);
    }

    @Override
    public DecisionEngine createEngine() {
        // Without services, the engine gets an empty array rather than null.
        return createEngine(new EngineService[0]);
    }

    private void createNodes() {
        EngineService[] services = getAllServices();
        // Keys are the names DecisionEngine passes to runNode. Each node is constructed once per
        // definition, and the City node, for one, builds its own SEQEngineDefinition in its
        // constructor.
        nodesMap = new HashMap<String, Node>();
        nodesMap.put("Address", new clean_address.generated.Address.NodeImpl(services));
        nodesMap.put("Preprocessing", new clean_address.generated.Preprocessing.NodeImpl(services));
        nodesMap.put("Fix state name", new clean_address.generated.Fix$0020state$0020name.NodeImpl(services));
        nodesMap.put("ZIP", new clean_address.generated.ZIP.NodeImpl(services));
        nodesMap.put("City", new clean_address.generated.City.NodeImpl(services));
        nodesMap.put("State", new clean_address.generated.State.NodeImpl(services));
        nodesMap.put("Street", new clean_address.generated.Street.NodeImpl(services));
        nodesMap.put("PO Box", new clean_address.generated.PO$0020Box.NodeImpl(services));
        nodesMap.put("State and ZIP", new clean_address.generated.State$0020and$0020ZIP.NodeImpl(services));
        nodesMap.put("Errors and warnings", new clean_address.generated.Errors$0020and$0020warnings.NodeImpl(services));
        nodesMap.put("Clean address", new clean_address.generated.Clean$0020address.NodeImpl(services));
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
        try {
            // Follows the same pattern as DecisionEngine.createServiceHandler but initialises
            // through initServicesInDefinition, and it also wraps exceptions that are not service
            // exceptions.
            EngineServiceHandlerImpl.initServicesInDefinition(engineServicesImpl, this);
            return new EngineServiceHandlerImpl(engineServicesImpl);
        } catch (EngineServiceRuntimeException engineServiceRuntimeException) {
            throw engineServiceRuntimeException;
        } catch (Exception builderException) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", builderException);
        }
    }
}
