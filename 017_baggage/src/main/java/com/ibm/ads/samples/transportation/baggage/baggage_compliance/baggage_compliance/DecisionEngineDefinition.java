/*
 * Builds the catalog of decision nodes that engines look up by name, and creates engines bound to
 * it. The base class receives the specialized services. The constructor then creates one node
 * object for each of the four names, handing each the full services array from getAllServices. The
 * signature comes from EngineDataClass, so every engine made here shares its parameter layout.
 * Service handlers for the definition follow the same error handling as DecisionEngine's.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.EngineServiceHandlerImpl;

import java.util.HashMap;
import java.util.Map;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

    public EngineSignature getSignature() {
        return EngineDataClass.__signature;
    }

    public DecisionEngineDefinition(EngineService[] specializedServices) {
        super(specializedServices);
        // Nodes are built during construction, so the definition is complete before any engine is
        // created from it.
        createNodes();
    }

    public DecisionEngine createEngine(EngineService... specializedServices) {
        return new DecisionEngine(this, specializedServices);
    }

    /**
     * This is the form Baggage_compliance calls, so its engines receive an empty array of extra
     * services.
     */
    public DecisionEngine createEngine() {
        return createEngine(new EngineService[0]);
    }

    private void createNodes(){
        EngineService[] services = getAllServices();
        Map<String, Node> nodes = new HashMap<String, Node>();
        // The new map is stored in the inherited nodesMap field before any node is added. Its keys
        // are the names that DecisionEngine.runBaggageNodes and NodeInstanceImpl use to look nodes
        // up.
        this.nodesMap = nodes;

                                                                                                                                                        putNodes(services);
        }

        private void putNodes(EngineService[] services){
                Node node=null;

                        node = new com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.baggage.NodeImpl(services);
        // Map.put returns the previous value for the key, which is assigned to node. Each key is
        // put only once, so that value is null, and the next line overwrites node anyway.
        node = this.nodesMap.put("baggage", node);
                                                                    node = new com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Weight$0020check.NodeImpl(services);
        node = this.nodesMap.put("Weight check", node);
                                                                    node = new com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check.NodeImpl(services);
        node = this.nodesMap.put("Size check", node);
                                                                    node = new com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Baggage$0020Compliance.NodeImpl(services);
        node = this.nodesMap.put("Baggage Compliance", node);
                            }

            
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            // Same pattern as DecisionEngine.createServiceHandler, except the services are
            // initialized against this definition rather than against an engine.
            EngineServiceHandlerImpl.initServicesInDefinition(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

}
