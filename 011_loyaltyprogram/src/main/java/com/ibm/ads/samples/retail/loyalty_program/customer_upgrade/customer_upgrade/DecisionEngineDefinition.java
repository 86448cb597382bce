/*
 * Describes the customer-upgrade decision model. Construction fills a name-to-node map with the
 * "Customer" and "Customer upgrade" node implementations, each built with the services this
 * definition holds. createEngine builds DecisionEngine instances from this definition, and the
 * signature comes from EngineDataClass. createServiceHandler initialises services at definition
 * level, much as DecisionEngine does at engine level.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.EngineServiceHandlerImpl;

import java.util.HashMap;

@SuppressWarnings("all")
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }

  public DecisionEngineDefinition(final EngineService[] services) {
    super(services);
    // Nodes are built after super(services) has run, because createNodes reads the services held
    // by the base class.
    this.createNodes();
  }

  public DecisionEngine createEngine(final EngineService... services) {
    return new DecisionEngine(this, services);
  }

  public DecisionEngine createEngine() {
    // The no-argument form passes an empty service array.
    return this.createEngine(new EngineService[0]);
  }

  private void createNodes() {
    // Reads the services through the EngineServicesImpl view of this definition; the cast fails at
    // run time if the base class is not one.
    EngineService[] _allServices = ((EngineServicesImpl)this).getAllServices();
    // A new HashMap replaces any map already present, so nodes registered before are dropped.
    super.nodesMap = new HashMap<String, com.ibm.rules.engine.decia.runtime.Node>();
    this.registerNodes(_allServices);
  }

  private void registerNodes(final EngineService[] _allServices) {
    com.ibm.rules.engine.decia.runtime.Node _previous = null;
    com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer.NodeImpl _customerNode = new com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer.NodeImpl(_allServices);
    // Keys must match the names that DecisionEngine.runCustomerNodes passes to runNode; putting a
    // repeated key would replace the earlier node.
    _previous = super.nodesMap.put("Customer", _customerNode);
    com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade.NodeImpl _customer$0020upgradeNode = new com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade.NodeImpl(_allServices);
    _previous = super.nodesMap.put("Customer upgrade", _customer$0020upgradeNode);
  }

  public EngineServiceHandler createServiceHandler(final EngineServicesImpl services) {
    {
      try {
        try {
          // Same pattern as DecisionEngine.createServiceHandler, but services are initialised
          // against the definition instead of an engine.
          EngineServiceHandlerImpl.initServicesInDefinition(services, this);
          return new EngineServiceHandlerImpl(services);
        } catch (final EngineServiceRuntimeException excep) {
          throw excep;
        }
      } catch (Exception _e) {
        throw new EngineServiceRuntimeException("Impossible to create engine services: ", _e);
      }
    }
  }
}
