/*
 * Describes the "Lifetime Value" decision node, which takes "customer" and "subscription" as
 * inputs, produces "lifetimeValue" as its output, and holds the SEQEngineDefinition whose rules
 * compute that output. The constructor builds the definition and the parameter lists once. Later,
 * NodeInstanceImpl calls getDefinition to create a rule engine and reads the result under the
 * output name.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value;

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
   * Static, so kind and hit policy are shared by all instances and are assigned again by each
   * constructor call.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;

  @Override
  public NodeKind getKind() {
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

  public NodeImpl(EngineService[] factories) {
    // Decision kind, unlike the Customer input node, so running this node executes rules.
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "Lifetime Value";

    // Built from the same factories passed to this constructor; getDefinition returns it, and
    // NodeInstanceImpl calls createEngine on it.
    _definition = new SEQEngineDefinition(factories);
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
    // A fixed-size view over the array rather than a copy.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] __params =
        new String[] {
          "customer",
          "subscription",
        };
    return __params;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    // Only "lifetimeValue" is an output, and it maps to this node's own name, while the input map
    // links each input to "Customer" or "Subscription".
    map.put("lifetimeValue", "Lifetime Value");
    return map;
  }

  public String[] initOutputParameters() {
    String[] __params =
        new String[] {
          "lifetimeValue",
        };
    return __params;
  }

  @Override
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Each call yields a fresh instance, which creates its own rule engine from this node's
    // definition.
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("customer", "Customer");
    map.put("subscription", "Subscription");
    return map;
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
