/*
 * Describes the "Total price" decision node: a Decision node with sequence hit policy that takes
 * "items" and produces "totalPrice". The constructor builds a SEQEngineDefinition from the given
 * services and caches the parameter arrays and display-name maps, which the getters then return.
 * createNodeInstance hands each run to a new NodeInstanceImpl, which finds this node again by its
 * name.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price;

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
   * Kind and hit policy are static, so every node instance reports the same values.
   */
  private static com.ibm.rules.engine.decia.runtime.NodeKind _kind = com.ibm.rules.engine.decia.runtime.NodeKind.Decision;
  private static HitPolicy _hitPolicy = HitPolicy.sequence;
  /**
   * NodeInstanceImpl looks the node up by this exact string, so both must change together;
   * _comments stays null until setComments is called.
   */
  private String _name = "Total price", _comments;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;

  /**
   * The definition and the cached arrays and maps are all built once here and reused for the
   * node's lifetime.
   */
  public NodeImpl(EngineService[] services) {
    this._definition = new SEQEngineDefinition(services);
    this.nodeInputParameters = this.initInputParameters();
    this.nodeOutputParameters = this.initOutputParameters();
    this.nodeInputNamesMap = this.initInputNamesMap();
    this.nodeOutputNamesMap = this.initOutputNamesMap();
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

  public String getComments() {
    return _comments;
  }
  
  public void setComments(String comments) {
    _comments = comments;
  }

  @Override
  public EngineDefinition getDefinition() {
    return this._definition;
  }

  /**
   * Arrays.asList gives a fixed-size view backed by the cached array: add and remove throw, set
   * writes through.
   */
  @Override public List<String> getInputParameters() {
    return Arrays.asList(this.nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] inputParamsArray = { "items"};
    return inputParamsArray;
  }

  /**
   * Keys are ruleset variable names and values are their display labels, e.g. "totalPrice" to
   * "Total price".
   */
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> outputMap = new HashMap<String, String>();
    outputMap.put("totalPrice", "Total price");
    return outputMap;
  }

  public String[] initOutputParameters() {
    String[] outputParamsArray = { "totalPrice"};
    return outputParamsArray;
  }

  @Override public Map<String,String> getInputNamesMap() {
    return this.nodeInputNamesMap;
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    // A fresh instance per call; nothing is cached here.
    NodeInstanceImpl instance = new NodeInstanceImpl(engineData, engine);   
    return instance;
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> inputMap = new HashMap<String, String>();
    // Same key-to-label layout as the output map: "items" shows as "Items".
    inputMap.put("items", "Items");
    return inputMap;
  }

  @Override
  public Map<String,String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }

  @Override public List<String> getOutputParameters() {
    return Arrays.asList(this.nodeOutputParameters);
  }
}
