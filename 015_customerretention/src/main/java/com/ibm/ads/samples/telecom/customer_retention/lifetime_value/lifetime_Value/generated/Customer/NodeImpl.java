/*
 * Describes the "Customer" node of the decision graph as an input-data node whose one parameter,
 * "customer", is both its input and its output. The constructor fills the parameter arrays and
 * name maps once, the getters hand them to the engine, and createNodeInstance builds the
 * NodeInstanceImpl that carries out each run.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Customer;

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
   * Static, so these two fields are shared by all instances and are assigned again by each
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
    // InputData kind: the matching NodeInstanceImpl only passes its input through and executes no
    // rules.
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    _name = "Customer";

    // Each init method returns a fresh array or map, so the four calls are independent and their
    // order does not matter.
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
    // Arrays.asList wraps the array without copying, so callers get a fixed-size list backed by
    // nodeInputParameters.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] __params =
        new String[] {
          "customer",
        };
    return __params;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    // Links the parameter name to a node name; both the input and the output maps send "customer"
    // to "Customer".
    map.put("customer", "Customer");
    return map;
  }

  public String[] initOutputParameters() {
    String[] __params =
        new String[] {
          "customer",
        };
    return __params;
  }

  @Override
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Returns a new instance on each call; that instance finds this node by the name "Customer" in
    // the engine's definition, so _name and that lookup key must stay equal.
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("customer", "Customer");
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
