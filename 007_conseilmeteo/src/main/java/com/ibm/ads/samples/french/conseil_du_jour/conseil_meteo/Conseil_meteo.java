/*
 * Exposes the decision as a plain Java call. The static run helpers copy a name and a
 * Prue9visionMue9tue9orologique into an Input and build a fresh Conseil_meteo. Its instance run
 * copies those values into the engine's data object, executes the engine and returns the
 * conseilMétéo string left in the result. Every instance shares one static engine definition but
 * creates its own engine from it.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo;

import com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.DecisionEngineDefinition;
import com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.Input;
import com.ibm.ads.samples.french.conseil_du_jour.donnees.Prue9visionMue9tue9orologique;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.EngineDataClass;

public class Conseil_meteo implements Decision {
	/**
	 * Built once, when the class loads, with no engine services.
	 */
	static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
	private final Engine engine;

	public Conseil_meteo() {
		this.engine = definition.createEngine();
	}

	public static String run(RunContext context, String nom, Prue9visionMue9tue9orologique prévisionMétéo) {
		Input deciaInput = new Input();
		deciaInput.nom = nom;
		deciaInput.prévisionMétéo = prévisionMétéo;
		return new Conseil_meteo().run(deciaInput, context);
	}

	public static String run(String nom, Prue9visionMue9tue9orologique prévisionMétéo) {
		Input deciaInput = new Input();
		deciaInput.nom = nom;
		deciaInput.prévisionMétéo = prévisionMétéo;
		// Passes a null RunContext, which reaches engine.createInput.
		return new Conseil_meteo().run(deciaInput, null);
	}

	public String run(Input deciaInput, RunContext context) {
		EngineInput engineInput = engine.createInput(context);
		EngineDataClass engineData = (EngineDataClass) engineInput.getData();
		engineData.nom = deciaInput.nom;
		engineData.prévisionMétéo = deciaInput.prévisionMétéo;
		// Reads the data returned by execute rather than the input's data, replacing the
		// engineData reference.
		engineData = (EngineDataClass) engine.execute(engineInput).getData();
		return engineData.conseilMétéo;
	}
}
