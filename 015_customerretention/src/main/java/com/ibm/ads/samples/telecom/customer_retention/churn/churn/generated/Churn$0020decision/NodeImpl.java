/*
 * Describes the "Churn decision" node as a decision node with a sequence hit policy: its name, its
 * rule-engine definition, and the parameters it reads and writes. The inputs customer and
 * subscription are mapped to the nodes "Customer" and "Subscription", and the single output
 * churnDecision is mapped to this node itself. NodeInstanceImpl looks the node up by name and
 * creates its rule engine from the SEQEngineDefinition built here.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Churn$0020decision;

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

/**
 * Class for the node "Churn decision"
 */
public class NodeImpl extends AbstractNode {

  /**
   * Kind and hit policy are static and shared by every instance of this node class.
   */
  private static NodeKind _kind = NodeKind.Decision;
  private static HitPolicy _hitPolicy = HitPolicy.sequence;
  private String _name;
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

  /**
   * Comments are never set in the constructor, so getComments returns null until this is called.
   */
  public void setComments(String comments) {
    this._comments = comments;
  }

  public NodeImpl(EngineService[] services) {
    super();
    _name = "Churn decision";
    // The rule-engine definition is created once per node from the services that
    // DecisionEngineDefinition passes in.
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
    // Arrays.asList gives a fixed-size view backed by the stored array: set writes through to the
    // node, and add or remove throws UnsupportedOperationException.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    return new String[] { "customer", "subscription" };
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> res = new HashMap();

    String paramOutPrevNodeId;
    // The output is attributed to this same node name; the value returned by put is null on the
    // fresh map and is not used.
    paramOutPrevNodeId = res.put("churnDecision", "Churn decision");

    return res;
  }

  public String[] initOutputParameters() {
    return new String[] { "churnDecision" };
  }

  public Map<String, String> getInputNamesMap() {
    // Returns the stored map itself, not a copy, so caller changes affect the node.
    return nodeInputNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    // Each call creates a separate instance, which in turn creates its own rule engine.
    return new NodeInstanceImpl(data, engine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> res = new HashMap();

    String paramPrevNodeId;
    // Keys are parameter names and values are node names, matching the keys registered in
    // DecisionEngineDefinition.
    paramPrevNodeId = res.put("customer", "Customer");

    String paramPrevNodeId0;
    paramPrevNodeId0 = res.put("subscription", "Subscription");

    return res;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
}
