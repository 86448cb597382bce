/*
 * Entry point of the decision operation 我的决策模型-我的决策模型. The static run methods pack 名字 and 天气 into
 * an Input and run a new instance, so each call gets a new engine created from the shared
 * definition. The instance run gets fresh engine data bound to the run context and copies the two
 * inputs into it. It then executes the engine, which runs the nodes, and reads 每日建议 from the data
 * that execute returns.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b;

import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.DecisionEngineDefinition;
import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.Input;
import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e.u5929u6c14;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.EngineDataClass;

/**
 * Main class of the decision operation 我的决策模型-我的决策模型.
 */
public class U6211u7684u51b3u7b56u6a21u578b implements Decision {
  /** One shared definition; each instance creates its own engine from it. */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
  /**
   * Created in the constructor from the shared definition and used by this instance's run for
   * every call.
   */
  private final Engine engine;

  public U6211u7684u51b3u7b56u6a21u578b() {
    engine = definition.createEngine();
  }

  public static String run(RunContext runContext, String 名字, u5929u6c14 天气) {
    Input input = new Input();
    input.名字 = 名字;
    input.天气 = 天气;
    return new U6211u7684u51b3u7b56u6a21u578b().run(input, runContext);
  }

  /**
   * Same as the overload above, but the engine data gets a null run context.
   */
  public static String run(String 名字, u5929u6c14 天气) {
    Input input = new Input();
    input.名字 = 名字;
    input.天气 = 天气;
    return new U6211u7684u51b3u7b56u6a21u578b().run(input, null);
  }

  /** Copies the inputs into the engine data, runs the nodes and returns 每日建议 (null if no rule set it). */
  public String run(Input input, RunContext runContext) {
    // createInput(RunContext) wraps a fresh EngineDataClass bound to the context, so no value from
    // an earlier run carries over.
    EngineInput engineInput = engine.createInput(runContext);
    EngineDataClass engineData = (EngineDataClass) engineInput.getData();
    engineData.名字 = input.名字;
    engineData.天气 = input.天气;
    // The result is read from the data of the execution result, not through the engineData
    // reference filled above.
    return ((EngineDataClass) engine.execute(engineInput).getData()).每日建议;
  }
}
