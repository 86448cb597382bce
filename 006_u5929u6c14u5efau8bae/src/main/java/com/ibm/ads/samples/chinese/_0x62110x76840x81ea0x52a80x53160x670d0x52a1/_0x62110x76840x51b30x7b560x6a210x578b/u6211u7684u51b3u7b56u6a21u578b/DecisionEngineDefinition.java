/*
 * Defines the decision model of the operation. On construction it builds nodesMap from the four
 * node names to their NodeImpl objects, each created with the definition's services. It creates
 * DecisionEngine instances that run those nodes by name. getSignature returns the static signature
 * of EngineDataClass, so the definition and the engine data share one parameter list.
 * createServiceHandler mirrors the engine's version but initialises services in the definition.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Definition of the decision model of operation 我的决策模型-我的决策模型: its nodes by name.
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    // Runs after super(services), which Java requires to come first, so the superclass is
    // initialised before getAllServices is called.
    createNodes();
  }

  public DecisionEngine createEngine(EngineService... runtimeServices) {
    return new DecisionEngine(this, runtimeServices);
  }

  public DecisionEngine createEngine() {
    // Creates an engine with no runtime services.
    return createEngine(new EngineService[0]);
  }

  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }

  private void createNodes() {
    // Fetched once and passed to every NodeImpl, so all four nodes share the same services array.
    EngineService[] services = getAllServices();
    // A new map is built each time createNodes runs; the constructor is its only caller.
    nodesMap = new HashMap<String, Node>();
    Node node;
    node = new com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u540du5b57.NodeImpl(services);
    // The keys must match exactly the names passed to runNode in DecisionEngine.runNodes_0.
    node = nodesMap.put("名字", node);
    node = new com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u5929u6c14.NodeImpl(services);
    node = nodesMap.put("天气", node);
    node = new com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u5929u6c14u5efau8bae.NodeImpl(services);
    node = nodesMap.put("天气建议", node);
    node = new com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u6bcfu65e5u5efau8bae.NodeImpl(services);
    node = nodesMap.put("每日建议", node);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      // Initialises services in this definition before the handler is created, so a failure there
      // stops the handler from being returned.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      // Rethrown unchanged so that it is not wrapped twice.
      throw ex;
    } catch (Exception ex) {
      // Any other exception is wrapped, with the original kept as the cause.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
}
