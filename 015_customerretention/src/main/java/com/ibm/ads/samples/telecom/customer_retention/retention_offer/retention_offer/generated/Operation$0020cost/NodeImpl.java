/*
 * Describes the Operation cost decision node: its kind, its sequence hit policy and its name. It
 * also lists the inputs the node reads (customer and subscription) and the single output it writes
 * (operationCost), each mapped to a display name. The constructor builds the sequence engine
 * definition from the given services and fills the parameter arrays and name maps once, and the
 * getters then hand out those same objects. createNodeInstance turns this description into a
 * runnable NodeInstanceImpl bound to one engine data object and one engine.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Operation$0020cost;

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

  private static NodeKind _kind = NodeKind.Decision;
  private static HitPolicy _hitPolicy = HitPolicy.sequence;
  /**
   * NodeInstanceImpl looks the node up by this exact string, so the two must stay identical.
   */
  private String _name = "Operation cost";
  private String _comments;
  private EngineDefinition _definition;

  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;

  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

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
    super();
    // The definition is created first; each node instance later asks it for a rule engine.
    _definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters() {
    // Arrays.asList gives a fixed-size view backed by the stored array, so set on the list changes
    // the node's inputs, and add or remove throws.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] inputParams = new String[] {
      "customer",
      "subscription"
    };
    return inputParams;
  }

  /**
   * Each init method builds a new object on every call; the constructor stores the results, and
   * the getters return the stored ones, not fresh copies.
   */
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> outputNamesMap = new HashMap<String, String>();
    outputNamesMap.put("operationCost", "Operation cost");
    return outputNamesMap;
  }

  public String[] initOutputParameters() {
    String[] outputParams = new String[] {
      "operationCost"
    };
    return outputParams;
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    // A new instance per call, which finds this node again by name through the engine's
    // definition.
    return new NodeInstanceImpl(engineData, engine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> inputNamesMap = new HashMap<String, String>();
    inputNamesMap.put("customer", "Customer");
    inputNamesMap.put("subscription", "Subscription");
    return inputNamesMap;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

}
