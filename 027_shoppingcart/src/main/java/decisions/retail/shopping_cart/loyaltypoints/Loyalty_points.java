/*
 * Computes loyalty points from a customer status and a price. It copies both into the engine's
 * data object, executes the engine and reads back the loyaltyPoints field. Each static helper
 * builds an Input and a fresh instance per call, so each call gets its own engine.
 */
package decisions.retail.shopping_cart.loyaltypoints;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.EngineDataClass;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import decisions.retail.shopping_cart.loyaltypoints.loyalty_points.Input;

public class Loyalty_points implements com.ibm.decision.run.Decision {

  /**
   * Built once when the class loads, with no engine services, and shared by every instance to
   * create its engine.
   */
  static final EngineDefinition definition = new decisions.retail.shopping_cart.loyaltypoints.loyalty_points.DecisionEngineDefinition(new EngineService[0]);

  private final Engine engine;

	public Loyalty_points() {
		engine = definition.createEngine();
	}

	public static Double run(RunContext runContext, Status status, Double price) {
		Input inObj = new Input();
		inObj.status = status;
		inObj.price = price;
		return new Loyalty_points().run(inObj, runContext);
	}

	public static Double run(Status status, Double price) {
		Input inObj = new Input();
		inObj.status = status;
		inObj.price = price;
		return new Loyalty_points().run(inObj, (RunContext) null);
	}

	public Double run(Input inObj, RunContext runContext) {
    EngineInput input = engine.createInput(runContext);
    // The cast depends on DecisionEngine.createInput(RunContext) building an EngineDataClass.
    EngineDataClass data = (EngineDataClass) input.getData();
    data.status = inObj.status;
    data.price = inObj.price;
		EngineOutput output = engine.execute(input);
		EngineDataClass edata = (EngineDataClass) output.getData();
		return edata.loyaltyPoints;

	}

}
