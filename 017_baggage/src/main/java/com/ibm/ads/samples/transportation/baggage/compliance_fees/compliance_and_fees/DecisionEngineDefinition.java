package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees;

import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Frequent$0020flyer$0020status.NodeImpl;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Generated Definition Class<br>
 * This implementation of {@link com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition AbstractDeciaEngineDefinition} class creates the nodes 
 * of the decision graph.<br>
 * {@link DecisionEngine} uses this class to execute the graph.<br>
 * Nodes are created in {@link #createNodes()} and stored by name in the nodes map.<br>
 * 
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition{

	@Override
	public EngineSignature getSignature() {
		return EngineDataClass.__signature;
	}

	/**
	 * Constructor, it registers the services and creates the nodes.
	 * @param engineServices
	 */
	public DecisionEngineDefinition(EngineService[] engineServices) {
		super(engineServices);
		// Nodes are created during construction, after the base class has registered the services
		// that getAllServices returns.
		createNodes();
	}
	
	
	/**
	 * Each class can instantiate a decision service {@link DecisionEngine}
	 * @param engineServices
	 * @return a new engine
	 */
	@Override
	public DecisionEngine createEngine(EngineService... engineServices) {
		return new DecisionEngine(this, engineServices);
	}

	/**
	 * Each class can instantiate a decision service {@link DecisionEngine} with
	 * no services.
	 * 
	 * @return a new engine
	 */
	@Override
	public DecisionEngine createEngine() {
		return createEngine(new EngineService[0]);
	}


	/**
	 * Node instances creation<br>
	 * Each nodes is stored in the nodesMap
	 */
	private void createNodes() {
		EngineService[] services =  getAllServices();
		// Replaces the whole map, so calling this again discards every node created before.
		nodesMap = new HashMap<String, Node>();
		createNodes_0(services);
		
	}


	private void createNodes_0(EngineService[] engineServices) {
		Node node = null;
		node = new NodeImpl(engineServices);
		// put returns the earlier value for the key, overwriting node; each name is unique, so it
		// is null each time and only the map entry matters.
		node = nodesMap.put("Frequent flyer status", node);
		// Map order is unimportant; DecisionEngine fixes the run order by name.
		node = new com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Compliance$0020and$0020fees.NodeImpl(engineServices);
		node = nodesMap.put("Compliance and fees", node);
		node = new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Initial$0020booking.NodeImpl(engineServices);
		node = nodesMap.put("Initial booking", node);
		node = new com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Checked$0020Baggage.NodeImpl(engineServices);
		node = nodesMap.put("Checked Baggage", node);
	}

	
	/**
	 * creates a new engineService handler.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			// Binds the services to the definition; DecisionEngine does the same for each engine.
			EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
}
