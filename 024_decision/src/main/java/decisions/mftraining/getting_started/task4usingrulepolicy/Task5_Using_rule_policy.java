/*
 * Runs the decision operation: the static run methods pack a name and a Weather into an Input,
 * create a new instance, and run it. The instance copies these into the engine data, executes its
 * engine, and returns the dailyAdvice field of the resulting data.
 */
package decisions.mftraining.getting_started.task4usingrulepolicy;

import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.EngineDataClass;

import decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.DecisionEngineDefinition;
import decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.Input;

/**
 * Main class of the decision operation Task5-Using-rule-policy.
 */
public class Task5_Using_rule_policy implements Decision {

  /**
   * A single static definition with no engine services is shared by every instance.
   */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[] {});

  private final Engine engine;
  
  /**
   * Default constructor.
   */
  public Task5_Using_rule_policy() {
    // Each instance builds its own engine, and each static run call creates a new instance, so no
    // engine is reused across calls.
    engine = definition.createEngine();
  }

  public static String run(RunContext runContext, java.lang.String in0, decision.gettingStarted.mydata.Weather in1) {
    Input input = new Input();
    input.name = in0;
    input.weather = in1;
    Task5_Using_rule_policy executable = new Task5_Using_rule_policy();

    return executable.run(input, runContext);
  }

  public static String run(java.lang.String in0, decision.gettingStarted.mydata.Weather in1) {
    // Delegates with a null run context.
    return run(null, in0, in1);
  }
  
  /**
   * Runs the engine with the specified input.
   * 
   * @param input Input of the operation.
   * @param runContext Run context.
   * @return Output of the operation.
   */
  public String run(Input input, RunContext runContext) {
    // The engine input is created from the run context, which may be null.
    EngineInput<EngineDataClass> engineInput = engine.createInput(runContext);
    EngineDataClass engineData = engineInput.getData();
    engineData.name = input.name;
    engineData.weather = input.weather;
    Engine<EngineDataClass> engineWithData = engine;
    // The advice is read from the data returned by execute rather than from the engineData local.
    EngineDataClass engineOutput = engineWithData.execute(engineInput).getData();

    // returns the updated output
    return engineOutput.dailyAdvice;
  }
}
