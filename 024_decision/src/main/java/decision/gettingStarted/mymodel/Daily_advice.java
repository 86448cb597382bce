/*
 * Runs the daily-advice decision. A name and a Weather are wrapped in an Input and copied into the
 * engine's data object. The engine then executes, and run returns the dailyAdvice string that the
 * execution leaves in that data. One engine definition is shared by the class, and each instance
 * creates its own engine from it.
 */
package decision.gettingStarted.mymodel;

import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.EngineDataClass;

import decision.gettingStarted.mydata.Weather;
import decision.gettingStarted.mymodel.daily_advice.DecisionEngineDefinition;
import decision.gettingStarted.mymodel.daily_advice.Input;

public class Daily_advice implements Decision {

	/**
	 * Built once with no engine services and shared by every instance.
	 */
	static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[]{});
	private final Engine engine;

	public Daily_advice() {
		engine = definition.createEngine();
	}

	public static String run(RunContext runContext,String name,Weather weather) {
		Input input = new Input();
		input.name = name;
		input.weather = weather;
		// Each static call constructs a new Daily_advice, so every call gets a fresh engine.
		return new Daily_advice().run(input, runContext);
	}

	public static String run(String name,Weather weather) {
		Input input = new Input();
		input.name = name;
		input.weather = weather;
		// Without a run context, null is passed through to engine.createInput.
		return new Daily_advice().run(input, null);
	}

	public String run(Input input, RunContext runContext) {
		// Only name and weather are copied in; any other data fields keep whatever createInput
		// set.
		EngineInput engineInput = engine.createInput(runContext);
		EngineDataClass engineData = (EngineDataClass) engineInput.getData();
		engineData.name = input.name;
		engineData.weather = input.weather;
		return ((EngineDataClass) engine.execute(engineInput).getData()).dailyAdvice;
	}
}
