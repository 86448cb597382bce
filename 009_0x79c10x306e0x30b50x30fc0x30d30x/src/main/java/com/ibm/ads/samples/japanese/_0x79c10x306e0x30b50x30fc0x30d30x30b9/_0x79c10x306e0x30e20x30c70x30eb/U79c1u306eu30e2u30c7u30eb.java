/*
 * Entry point of operation 私のモデル-私のモデル. The static run methods wrap their two arguments in an
 * Input and hand it to a new instance. That instance copies them into fresh engine data, executes
 * the engine and reads back 今日のアドバイス. The definition is built once when the class loads and is
 * shared, while each instance builds its own engine from it, so every static call costs one engine
 * creation.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb;

import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u5929u6c17;
import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.DecisionEngineDefinition;
import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.EngineDataClass;

/**
 * Main class of the decision operation 私のモデル-私のモデル.
 */
public class U79c1u306eu30e2u30c7u30eb implements Decision {
  /** One shared definition; each instance creates its own engine from it. */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
  private final Engine engine;

  public U79c1u306eu30e2u30c7u30eb() {
    // One engine per instance, created from the shared definition with no runtime services.
    engine = definition.createEngine();
  }

  public static String run(RunContext runContext, String 名前, u5929u6c17 天気) {
    Input input = new Input();
    input.名前 = 名前;
    input.天気 = 天気;
    // A new instance, and so a new engine, for every call.
    return new U79c1u306eu30e2u30c7u30eb().run(input, runContext);
  }

  public static String run(String 名前, u5929u6c17 天気) {
    Input input = new Input();
    input.名前 = 名前;
    input.天気 = 天気;
    // Passes a null RunContext; DecisionEngine.createInput then builds the data with a null
    // context, just as createInput() does.
    return new U79c1u306eu30e2u30c7u30eb().run(input, null);
  }

  /** Copies the inputs into the engine data, runs the nodes and returns 今日のアドバイス (null if no rule set it). */
  public String run(Input input, RunContext runContext) {
    // Fresh data for each call, so values from an earlier run do not carry over into this one.
    EngineInput engineInput = engine.createInput(runContext);
    EngineDataClass engineData = (EngineDataClass) engineInput.getData();
    engineData.名前 = input.名前;
    engineData.天気 = input.天気;
    // The output data is cast again because execute returns the general type.
    return ((EngineDataClass) engine.execute(engineInput).getData()).今日のアドバイス;
  }
}
