/*
 * Describes the Loyalty points decision node to the decision runtime: its kind, its sequence hit
 * policy, its name, the engine definition it runs, and its input and output parameter names. The
 * constructor builds the engine definition and all four parameter tables once, and the getters
 * hand out those stored objects. createNodeInstance makes the object that runs the node for one
 * evaluation.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points;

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

  private String _name = "Loyalty points"; //$NON-NLS-1$

  private String _comments;

  /**
   * The getters read the fields set here. Each init method must therefore run in the constructor
   * before any getter is used, or the getters see null.
   */
  public NodeImpl(EngineService[] engineServices){
    _definition = new SEQEngineDefinition(engineServices);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  private EngineDefinition _definition;

  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeInputNamesMap;
  private Map<String, String> nodeOutputNamesMap;

  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    this._comments = comments;
  }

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

  @Override
  public EngineDefinition getDefinition() {
    return _definition;
  }

  @Override
  public List<String> getInputParameters() {
    // Arrays.asList returns a fixed-size list backed by the array. Callers cannot add or remove
    // entries, and a set call writes through to the stored array.
    return Arrays.asList(nodeInputParameters);
  }
  /**
   * Only loyaltyFactor and price are inputs; loyaltyPoints is kept apart as the single output.
   */
  public String[] initInputParameters() {
    return new String[]{
      "loyaltyFactor",
      "price",
    };
  }
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    String prev = map.put("loyaltyPoints", "Loyalty points");
    return map;
  }
  public String[] initOutputParameters() {
    return new String[]{
      "loyaltyPoints",
    };
  }
  @Override
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  @Override
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
  /**
   * Builds a new map on each call. The constructor keeps one of them, and getInputNamesMap returns
   * that same mutable map, so a change made through one caller's reference is seen by every later
   * caller.
   */
  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    String prev = map.put("loyaltyFactor", "Loyalty factor");
    prev = map.put("price", "Price");
    return map;
  }

  @Override
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }
  /**
   * Each call gives a fresh NodeInstanceImpl bound to the supplied engine data and engine.
   */
  @Override public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData decisionRes, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(decisionRes, deciaEngine);
  }

}
