/*
 * Holds the fixed set of decision nodes for the rental car maintenance decision and creates
 * engines that run them. The constructor hands the services to the base class, then fills a
 * name-to-node map with one generated node per name, each built with the full service list. Every
 * engine created here gets this definition. Both engine and definition build their service handler
 * through the same generated handler class, differing only in which init method registers the
 * services.
 */
package gallevan;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.rental_car_maintenance.EngineDataClass;
import com.ibm.rules.generated.rental_car_maintenance.EngineServiceHandlerImpl;

import java.util.HashMap;

import gallevan.generated.Car$0020maintenance$0020record.NodeImpl;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

    public EngineSignature getSignature() {
        // The signature comes from the generated engine data class as a static field, so every
        // definition returns the same object.
        return EngineDataClass.__signature;
    }

    public DecisionEngineDefinition(EngineService[] services) {
        super(services);
        // Called after super(services), so nodes are built only once the base class has taken the
        // services.
        createNodes();
    }

    public DecisionEngine createEngine(EngineService... services) {
        return new DecisionEngine(this, services);
    }

    @Override
    public DecisionEngine createEngine() {
        // An empty array, not null, so the varargs overload receives zero services.
        return createEngine(new EngineService[0]);
    }

    private void createNodes() {
        EngineService[] services = getAllServices();
        // A new HashMap replaces any earlier map; names are keys, so a repeated name would
        // overwrite the node stored before it.
        nodesMap = new HashMap<String, Node>();
        createNodes_0(services);
    }

    private void createNodes_0(EngineService[] services) {

        Node _interceptor_Null_ = null;

        // Node names put here must match the names DecisionEngine passes to runNode and the name
        // each node instance looks up, such as "Car".
        NodeImpl carMaintNode = new NodeImpl(services);
        Node node = nodesMap.put("Car maintenance record", carMaintNode);

        gallevan.generated.Recurrent$0020maintenance$0020needed.NodeImpl recurrentMaintNode = new gallevan.generated.Recurrent$0020maintenance$0020needed.NodeImpl(services);
        node = nodesMap.put("Recurrent maintenance needed", recurrentMaintNode);

        gallevan.generated.Car.NodeImpl carNode = new gallevan.generated.Car.NodeImpl(services);
        node = nodesMap.put("Car", carNode);

        gallevan.generated.Car$0020Return$0020Record.NodeImpl carReturnNode = new gallevan.generated.Car$0020Return$0020Record.NodeImpl(services);
        node = nodesMap.put("Car Return Record", carReturnNode);

        gallevan.generated.Unplanned$0020maintenance$0020needed.NodeImpl unplannedMaintNode = new gallevan.generated.Unplanned$0020maintenance$0020needed.NodeImpl(services);
        node = nodesMap.put("Unplanned maintenance needed", unplannedMaintNode);

        gallevan.generated.Maintenance$0020needed.NodeImpl maintNeededNode = new gallevan.generated.Maintenance$0020needed.NodeImpl(services);
        node = nodesMap.put("Maintenance needed", maintNeededNode);

        gallevan.generated.Cleaning$0020needed.NodeImpl cleaningNeededNode = new gallevan.generated.Cleaning$0020needed.NodeImpl(services);
        node = nodesMap.put("Cleaning needed", cleaningNeededNode);

        gallevan.generated.Rental$0020car$0020maintenance.NodeImpl rentalCarMaintNode = new gallevan.generated.Rental$0020car$0020maintenance.NodeImpl(services);
        node = nodesMap.put("Rental car maintenance", rentalCarMaintNode);

    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
        try {
            // Registers services against the definition rather than an engine, the counterpart of
            // initServicesInEngine in DecisionEngine.
            EngineServiceHandlerImpl.initServicesInDefinition(engineServicesImpl, this);
            return new EngineServiceHandlerImpl(engineServicesImpl);
        } catch (EngineServiceRuntimeException engineServiceRuntimeException) {
            throw engineServiceRuntimeException;
        } catch (Exception builderException) {
            // Any other failure is wrapped with the cause kept, so callers see a single exception
            // type.
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", builderException);
        }
    }
}
