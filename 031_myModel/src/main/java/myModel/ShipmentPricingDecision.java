/*
 * Runs the shipment pricing ruleflow through the rule engine. A static engine definition creates a
 * new engine on each call, and optional observers are attached to it. The four inputs are then set
 * as named parameters, and the Price output is returned as a Double. The shorter run overload
 * delegates here with no options.
 */
package myModel;

import com.ibm.rules.dmn.runtime.IEngineRunOptions;
import com.ibm.rules.engine.observer.Observable;
import com.ibm.rules.engine.observer.Observer;
import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.myModel.ShipmentPricing.ruleflow.RuleflowDefinitionImpl;

/**
 * Decision Shipment pricing
 */
public class ShipmentPricingDecision {

	
	
	/**
	 * One definition is shared by all calls; only the engines created from it are per call.
	 */
	static final EngineDefinition def = new RuleflowDefinitionImpl(new EngineService[0]);
	
	/**
	 * Calculate shipment pricing with engine run options
	 *
	 * @returns All the output parameters
	 */
	public static Double run (
				Shipment shipment,
				CustomerStatus customer,
				Method method,
				Double distance,
				IEngineRunOptions options) {
		Engine e = null;
		if (e == null) {
			Engine engine = def.createEngine();
			// Engine and note observers are attached only when the options object is non-null and
			// that observer is non-null. The engine is cast to Observable to register them.
			if (options != null) {
				Observer o;
				o = options.getEngineObserver();
				if (o != null) {
					((Observable)engine).addObserver(o);
				}
				o = options.getNoteObserver();
				if (o != null) {
					((Observable)engine).addObserver(o);
				}
			}
			e = engine;
		}
		// Inputs are bound by name, and the arguments are passed on with no null checks.
		EngineInput pIn = e.createInput();
		pIn.setParameter("Shipment", shipment);
		pIn.setParameter("Customer", customer);
		pIn.setParameter("Method", method);
		pIn.setParameter("Distance", distance);
		EngineOutput pOut = e.execute(pIn);
		// The cast expects the engine to leave a Double, or nothing, under Price.
		Double pk_res_dp0 = (Double) pOut.getParameter("Price");
		return pk_res_dp0;
	}

	
	/**
	 * Calculate shipment pricing
	 *
	 * @returns All the output parameters
	 */
	public static Double run (
				Shipment shipment,
				CustomerStatus customer,
				Method method,
				Double distance) {
		return run(shipment, customer, method, distance, null);
	}
}
