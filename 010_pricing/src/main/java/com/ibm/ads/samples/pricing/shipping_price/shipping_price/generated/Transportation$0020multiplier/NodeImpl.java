/*
 * Describes the "Transportation multiplier" decision node to the decision engine. It gives the
 * node's kind, its sequence hit policy, its inputs distance and method, its single output
 * transportationMultiplier and a display label for each parameter name. The constructor fills
 * every field once, including an SEQEngineDefinition built from the given services, and the
 * getters return those values afterwards. When the node runs, createNodeInstance hands out a
 * NodeInstanceImpl, which looks this node up by the same name and creates a rule engine from
 * getDefinition.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {

  /**
   * This field and _hitPolicy are static, so each construction writes the class-wide value and
   * every instance reports the same kind and hit policy.
   */
  private static com.ibm.rules.engine.decia.runtime.NodeKind _kind;

  private static com.ibm.rules.engine.decia.runtime.HitPolicy _hitPolicy;

  private String _name;

  private String _comments;

  private EngineDefinition _definition;

  private Map<String, String> nodeInputNamesMap;

  private String[] nodeInputParameters;

  private String[] nodeOutputParameters;

  private Map<String, String> nodeOutputNamesMap;

  @Override
  public com.ibm.rules.engine.decia.runtime.NodeKind getKind() {
    return _kind;
  }

  @Override
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  @Override
  public String getName() {
    return _name;
  }

  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    _comments = comments;
  }

  public NodeImpl(EngineService[] services) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    // NodeInstanceImpl looks the node up by this exact string, so the two strings must stay equal.
    _name = "Transportation multiplier";
    // Each NodeImpl builds its own definition. NodeInstanceImpl calls createEngine on it to get
    // the rule engine for a run.
    _definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  @Override
  public EngineDefinition getDefinition() {
    return _definition;
  }

  @Override
  public List<String> getInputParameters() {
    // Arrays.asList returns a fixed-size view backed by the field, not a copy, so calling set on
    // the returned list changes the stored array.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    return new String[] {
        "distance",
        "method"
    };
  }

  /**
   * Create a Function to initialize the Constant linking each
   * bom entries to its name:
   * "orderItem" -> "Order Item"
   */
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> nodeOutputNamesMap = new HashMap<>();
    nodeOutputNamesMap.put("transportationMultiplier", "Transportation multiplier");
    return nodeOutputNamesMap;
  }

  public String[] initOutputParameters() {
    return new String[] {
        "transportationMultiplier"
    };
  }

  @Override
  public Map<String, String> getInputNamesMap() {
    // The stored HashMap is returned itself, so a caller that changes it changes what later calls
    // see.
    return nodeInputNamesMap;
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  /**
   * Create a Function to initialize the Constant linking each
   * bom entries to its name:
   * "orderItem" -> "Order Item"
   */
  public Map<String, String> initInputNamesMap() {
    Map<String, String> nodeInputNamesMap = new HashMap<>();
    nodeInputNamesMap.put("distance", "Distance");
    nodeInputNamesMap.put("method", "Method");
    return nodeInputNamesMap;
  }

  @Override
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  @Override
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

}
