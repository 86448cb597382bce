/*
 * Defines the loyalty points decision engine and holds its four decision nodes, keyed by name. Its
 * signature comes from the generated engine data class. The constructor hands the services to the
 * base class and then builds the nodes, giving each node all services of the definition.
 * createEngine makes a DecisionEngine bound to this definition, and that engine later looks nodes
 * up by these names when it runs them.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points;

import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Status.NodeImpl;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition
	extends AbstractDeciaEngineDefinition
{
	@Override
	public EngineSignature getSignature() {
		return EngineDataClass.__signature;
	}

	
	/**
	 * Creates the definition with the given services and builds its nodes.
	 */
	public DecisionEngineDefinition(EngineService[] services) {
	
		// The base class must receive the services first, because createNodes reads them back
		// through getAllServices.
		super (services);
	
		createNodes();
	}
	
	@Override
	public DecisionEngine createEngine(EngineService... services) {	
		return new DecisionEngine(this, services);
	}
	
	@Override
	public DecisionEngine createEngine() {	
		// An empty service array means the engine gets no extra services of its own.
		return createEngine(new EngineService[] {});
	}
			

	private void createNodes() {
	
		// get engine services
		EngineService[] services = this.getAllServices();
		
		
		// A HashMap keyed by node name, so the order in which nodes are added here has no effect
		// on run order; DecisionEngine fixes the run order.
		nodesMap = new HashMap<String, Node>();
		
		// create the Nodes and set to the definition
		addNodes(services);
		
	}
	private void addNodes(EngineService... services) {
	Node previousValue = null;
		{		
			NodeImpl node = new NodeImpl(services);
			// Each key must match the name DecisionEngine passes to runNode and the name node
			// instances use with getNode; a duplicate key would replace the earlier node.
			previousValue = nodesMap.put("Status", node);
		}
		{		
			com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points.NodeImpl node = 
			new com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points.NodeImpl(services);
			previousValue = nodesMap.put("Loyalty points", node);
		}
		{		
			com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.NodeImpl node = 
			new com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.NodeImpl(services);
			previousValue = nodesMap.put("Loyalty factor", node);
		}
		{		
			com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Price.NodeImpl node = 
			new com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Price.NodeImpl(services);
			previousValue = nodesMap.put("Price", node);
		}
	}
	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl allServices) {		
		try {
			// Binds the services to this definition, whereas the engine's handler binds them to
			// the engine; failures other than service runtime exceptions are wrapped.
			EngineServiceHandlerImpl.initServicesInDefinition(allServices, this);
			return  new EngineServiceHandlerImpl(allServices);
		}
		catch (EngineServiceRuntimeException enre) {
			throw enre;
		}
		catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	
}
