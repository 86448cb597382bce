/*
 * Runs operation 私のモデル-私のモデル by calling runNode for its four nodes in a fixed order, and builds
 * the inputs that carry the decision data. An input either wraps a new EngineDataClass, with or
 * without a RunContext, and passes setOffsets true, or wraps caller-supplied data with setOffsets
 * false.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.EngineServiceHandlerImpl;

/**
 * Decision engine of operation 私のモデル-私のモデル: runs its nodes in dependency order.
 */
public class DecisionEngine extends AbstractDeciaEngine {
  public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
    super("私のモデル-私のモデル", definition, services);
  }

  public AbstractDeciaEngineInput createInput() {
    // Same as createInput(RunContext) with a null context.
    return new DeciaInput(this, new EngineDataClass(null, this), true);
  }

  public DeciaInput createInput(EngineData data) {
    return new DeciaInput(this, data, false);
  }

  public DeciaInput createInput(RunContext context) {
    return new DeciaInput(this, new EngineDataClass(context, this), true);
  }

  public void runNodes(DeciaEngineInput input) {
    runNodes_0(input);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    // An EngineServiceRuntimeException is rethrown as is, so it is not wrapped twice. Any other
    // exception from the init hook or the handler constructor is wrapped with the message.
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  private void runNodes_0(DeciaEngineInput input) {
    // Order matters: node 今日のアドバイス takes 名前 and 天気のアドバイス as inputs, so those run first. These
    // names must match the nodesMap keys set in DecisionEngineDefinition.createNodes.
    runNode("名前", input);
    runNode("天気", input);
    runNode("天気のアドバイス", input);
    runNode("今日のアドバイス", input);
  }
}
