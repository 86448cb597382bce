/*
 * Holds what every DecisionEngine of the loyalty discount shares: the parameter signature taken
 * from EngineDataClass and a map from node name to Node, built once in the constructor.
 * createEngine hands this definition to each new engine, which looks nodes up by name when it runs
 * them, so the keys here and the names used in runNode and getNode must agree.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Defines the three nodes of the loyalty discount decision. Written in the shape of CouponReward's.
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

    @Override
    public EngineSignature getSignature() {
      return EngineDataClass.__signature;
    }

    /**
     * The base constructor runs first and createNodes after it, so getAllServices can supply the
     * services when the nodes are built, and nodesMap is complete before any engine is created.
     */
    public DecisionEngineDefinition(EngineService[] services){
      super(services);
      createNodes();
    }

    @Override
    public DecisionEngine createEngine(EngineService... engineServices) {
    	return new DecisionEngine(this, engineServices);
    }

    /**
     * Same as createEngine with services, passing an empty array.
     */
    @Override
    public DecisionEngine createEngine() {
    	return createEngine(new EngineService[0]);
    }

    private void createNodes() {
    EngineService[] services = getAllServices();

      // Keys must match the names passed to runNode and getNode exactly, spaces included, as in
      // "Discount".
      nodesMap = new HashMap<String, Node>();

      addNodes(services);
    }

    /**
     * Insertion order here does not set run order: a HashMap keeps none, and DecisionEngine fixes
     * the order by name.
     */
    private void addNodes(EngineService[] services) {
    Node node = null;

      node = new com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Order.NodeImpl(services);
      nodesMap.put("Order", node);
      node = new com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Discount.NodeImpl(services);
      nodesMap.put("Discount", node);
      node = new com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Customer.NodeImpl(services);
      nodesMap.put("Customer", node);

    }

    /**
     * Same wrapping as in DecisionEngine, but services are initialized at definition level through
     * initServicesInDefinition.
     */
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesMap) {
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(servicesMap, this);
            return new EngineServiceHandlerImpl(servicesMap);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
}
