/*
 * Defines the lifetime-value decision: the constructor hands the services to the base class and
 * then builds one node per name into nodesMap, and each node is given the full service list from
 * getAllServices. Each createEngine call returns a new DecisionEngine bound to this definition,
 * which later runs those nodes by name. The signature comes from the static field of
 * EngineDataClass.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

    @Override
    public EngineSignature getSignature() {
        // Shared static signature of the decision's data class, so every definition reports the
        // same one.
        return EngineDataClass.__signature;
    }

    public DecisionEngineDefinition(EngineService[] services) {
        super(services);
        // Runs after super so that getAllServices already sees the services passed in.
        createNodes();
    }

    @Override
    public DecisionEngine createEngine(EngineService... engineServices) {
        return new DecisionEngine(this, engineServices);
    }

    @Override
    public DecisionEngine createEngine() {
        // No extra services: an empty array rather than null.
        return createEngine(new EngineService[0]);
    }

    private void createNodes() {
        EngineService[] services = getAllServices();
        // A fresh map each time, so any nodes added before are dropped.
        this.nodesMap = new HashMap<String, Node>();
        addNodes(services);
    }

    private void addNodes(EngineService[] services) {
        Node node = null;
        // The keys "Customer", "Subscription" and "Lifetime Value" are the exact names that
        // DecisionEngine.runAllNodes passes to runNode; a mismatch leaves that name unmatched.
        node = nodesMap.put("Customer", new com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Customer.NodeImpl(services));
        node = nodesMap.put("Subscription", new decisions.ml2201.retention_with_ml.lifetimevalue.lifetime_Value.generated.Subscription.NodeImpl(services));
        node = nodesMap.put("Lifetime Value", new com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value.NodeImpl(services));
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
        try {
            // The definition variant of the init call; DecisionEngine uses the engine variant.
            EngineServiceHandlerImpl.initServicesInDefinition(engineServicesImpl, this);
            return new EngineServiceHandlerImpl(engineServicesImpl);
        } catch (EngineServiceRuntimeException ex) {
            // Keeps the runtime's own error; other exceptions are wrapped once.
            throw ex;
        } catch (Exception ex) {
            throw new EngineServiceRuntimeException(("Impossible to create engine services: "), ex);
        }
    }

}
