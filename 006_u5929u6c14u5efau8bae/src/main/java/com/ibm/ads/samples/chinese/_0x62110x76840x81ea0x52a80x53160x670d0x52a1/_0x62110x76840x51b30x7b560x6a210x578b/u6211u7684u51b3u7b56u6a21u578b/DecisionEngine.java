/*
 * Engine of the operation, created by DecisionEngineDefinition. The createInput overloads wrap
 * engine data in a DeciaInput: either a fresh EngineDataClass with setOffsets true, or the
 * caller's data with setOffsets false. runNodes calls runNode for the four nodes by name in a
 * fixed order. createServiceHandler initialises services in this engine and wraps unexpected
 * failures in EngineServiceRuntimeException.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.EngineServiceHandlerImpl;

/**
 * Decision engine of operation 我的决策模型-我的决策模型: runs its nodes in dependency order.
 */
public class DecisionEngine extends AbstractDeciaEngine {
  public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
    super("我的决策模型-我的决策模型", definition, services);
  }

  public AbstractDeciaEngineInput createInput() {
    // Fresh data with no run context.
    return new DeciaInput(this, new EngineDataClass(null, this), true);
  }

  public DeciaInput createInput(EngineData data) {
    // Reuses the caller's data as given and passes setOffsets false.
    return new DeciaInput(this, data, false);
  }

  public DeciaInput createInput(RunContext context) {
    return new DeciaInput(this, new EngineDataClass(context, this), true);
  }

  public void runNodes(DeciaEngineInput input) {
    runNodes_0(input);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      // Rethrown unchanged so that it is not wrapped a second time by the handler below.
      throw ex;
    } catch (Exception ex) {
      // Any other exception is wrapped, with the original kept as the cause.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  private void runNodes_0(DeciaEngineInput input) {
    // The two input nodes run before 天气建议 and 每日建议. Each name must match a key that
    // DecisionEngineDefinition.createNodes puts into nodesMap.
    runNode("名字", input);
    runNode("天气", input);
    runNode("天气建议", input);
    runNode("每日建议", input);
  }
}
