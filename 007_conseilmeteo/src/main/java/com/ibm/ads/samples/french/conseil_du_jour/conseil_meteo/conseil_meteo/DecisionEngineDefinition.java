/*
 * Holds the decision's node set and signature. The constructor hands the services to the base
 * class. createNodes then fills a new nodesMap with four node instances, keyed by the names
 * DecisionEngine.runNodes_0 passes to runNode. createEngine builds DecisionEngine instances tied
 * to this definition. createServiceHandler sets up services at definition level, while
 * DecisionEngine does the same at engine level.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo;

import com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Nom.NodeImpl;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
	public EngineSignature getSignature() {
		// Comes from EngineDataClass's static __signature, so every instance returns the same
		// object.
		return EngineDataClass.__signature;
	}

	public DecisionEngineDefinition(EngineService[] engineServices) {
		super(engineServices);
		// Called after super(...) has taken the services, which createNodes reads back through
		// getAllServices.
		createNodes();
	}

	public DecisionEngine createEngine(EngineService... engineServices) {
		return new DecisionEngine(this, engineServices);
	}

	public DecisionEngine createEngine() {
		// Delegates with an empty services array, so the engine gets no extra services.
		return createEngine(new EngineService[0]);
	}

	private void createNodes() {
		EngineService[] engineServices = getAllServices();
		// Replaces any earlier map wholesale instead of adding to it.
		nodesMap = new HashMap<String, Node>();
		createNodes_0(engineServices);
	}

	private void createNodes_0(EngineService[] engineServices) {
		Node node = null;
		// The imported NodeImpl is the Nom node. The other three are written with fully qualified
		// names because they share the simple name NodeImpl.
		node = new NodeImpl(engineServices);
		node = nodesMap.put("Nom", node);
		node = new com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020mue9tue9o.NodeImpl(
				engineServices);
		node = nodesMap.put("Conseil météo", node);
		node = new com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Prue9vision$0020mue9tue9o.NodeImpl(
				engineServices);
		node = nodesMap.put("Prévision météo", node);
		node = new com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions.NodeImpl(
				engineServices);
		node = nodesMap.put("Conseil lié aux prévisions", node);
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException runtimeException) {
			// Rethrown unchanged. Any other exception is wrapped with a fixed message and its
			// cause.
			throw runtimeException;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
}
