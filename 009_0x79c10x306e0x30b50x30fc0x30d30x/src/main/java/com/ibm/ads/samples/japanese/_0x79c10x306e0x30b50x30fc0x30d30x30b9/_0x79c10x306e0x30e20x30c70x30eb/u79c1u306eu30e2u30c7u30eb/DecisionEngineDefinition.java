/*
 * Describes the decision model of operation 私のモデル-私のモデル. At construction it registers one node
 * object per decision variable in nodesMap, keyed by the names DecisionEngine passes to runNode.
 * It creates DecisionEngine instances that share this definition. Its signature is the one
 * EngineDataClass builds, so engines and callers agree on the parameter names.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Definition of the decision model of operation 私のモデル-私のモデル: its nodes by name.
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    // Nodes are built during construction, so every engine created later finds nodesMap already
    // filled.
    createNodes();
  }

  public DecisionEngine createEngine(EngineService... runtimeServices) {
    return new DecisionEngine(this, runtimeServices);
  }

  public DecisionEngine createEngine() {
    // Passes an empty array rather than null, so the engine gets no runtime services.
    return createEngine(new EngineService[0]);
  }

  public EngineSignature getSignature() {
    // The signature is static, so every definition and engine share one signature object.
    return EngineDataClass.__signature;
  }

  private void createNodes() {
    EngineService[] services = getAllServices();
    // A new map replaces any earlier one. Every node receives the same services array, and, as the
    // 今日のアドバイス NodeImpl shows, a node builds its own SEQEngineDefinition from it.
    nodesMap = new HashMap<String, Node>();
    Node node;
    node = new com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u540du524d.NodeImpl(services);
    node = nodesMap.put("名前", node);
    node = new com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u5929u6c17.NodeImpl(services);
    node = nodesMap.put("天気", node);
    node = new com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u5929u6c17u306eu30a2u30c9u30d0u30a4u30b9.NodeImpl(services);
    node = nodesMap.put("天気のアドバイス", node);
    node = new com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9.NodeImpl(services);
    node = nodesMap.put("今日のアドバイス", node);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    // Same wrapping pattern as DecisionEngine.createServiceHandler, but the hook called is
    // initServicesInDefinition.
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
}
