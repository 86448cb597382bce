/*
 * Describes the Coupon reward decision node: it is of the Decision kind with the first hit policy,
 * reads order and customer, and writes couponReward. The constructor builds the node's own rule
 * engine definition from the services and fills the parameter arrays and name maps once.
 * NodeInstanceImpl later creates its RuleEngine from getDefinition, and createNodeInstance returns
 * a new instance for each call.
 */
package com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward;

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
  private static HitPolicy _hitPolicy = HitPolicy.first;

  /**
   * Must equal the key "Coupon reward" used in DecisionEngineDefinition and in the lookup made by
   * NodeInstanceImpl.
   */
  private String _name = "Coupon reward";

  /**
   * Stays null until setComments is called.
   */
  private String _comments;

  private EngineDefinition _definition;

  private String[] nodeInputParameters;

  private Map<String, String> nodeInputNamesMap = null;

  private String[] nodeOutputParameters;

  private Map<String, String> nodeOutputNamesMap = null;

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
    this._comments = comments;
  }

  public NodeImpl(EngineService[] services) {
    // NodeInstanceImpl creates its RuleEngine from this definition, passing the decision engine's
    // services.
    _definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap =  initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters(){
    // Arrays.asList returns a fixed-size view over the array. set writes through to this node,
    // while add or remove throws UnsupportedOperationException.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    return new String[]{
      "order",
      "customer"
    };
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
      return new NodeInstanceImpl(engineData, engine);
  }

  /**
   * Maps each input parameter to a node name. Both names match nodes registered in
   * DecisionEngineDefinition that DecisionEngine runs before this one.
   */
  public Map<String, String> initInputNamesMap() {
      Map<String, String> tmpNodeInputNamesMap = new HashMap<>();
      tmpNodeInputNamesMap.put("order", "Order");
      tmpNodeInputNamesMap.put("customer", "Customer");
      return tmpNodeInputNamesMap;
  }

  public Map<String, String> getInputNamesMap() {
    // Returns the map itself, not a copy, so a caller's change is seen by every later call.
    return nodeInputNamesMap;
  }

  public Map<String, String> initOutputNamesMap() {
      Map<String, String> tmpnodeOutputNamesMap = new HashMap<>();
      tmpnodeOutputNamesMap.put("couponReward", "Coupon reward");
      return tmpnodeOutputNamesMap;
   }

   public String[] initOutputParameters() {
      return new String[]{
        "couponReward"
      };
    }

    public List<String> getOutputParameters(){
      return Arrays.asList(nodeOutputParameters);
    }

    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

}
