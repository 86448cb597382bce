/*
 * Describes the "Volume discount" decision node: a Decision kind with a sequence hit policy, one
 * input totalPrice and one output volumeDiscount, each mapped to a display label. The constructor
 * fills in all of this and builds the SEQEngineDefinition that NodeInstanceImpl later uses to
 * create its rule engine. createNodeInstance pairs this node with the engine data for one run.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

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
   * Static, yet assigned in the constructor, so every construction rewrites the same constant
   * values for all instances.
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

  public NodeImpl(EngineService[] interceptors) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "Volume discount";
    // The interceptors passed to the constructor go straight into the engine definition.
    _definition = new com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.SEQEngineDefinition(interceptors);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters() {
    // Arrays.asList returns a fixed-size view backed by the array, so add or remove throws
    // UnsupportedOperationException and set writes through to the array.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] names= new String[1];
    names[0]= "totalPrice";
    return names;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> names= new HashMap<String, String>();
    // Keys are parameter names and values are display labels, for example volumeDiscount maps to
    // "Volume discount".
    names.put("volumeDiscount", "Volume discount");
    return names;
  }

  public String[] initOutputParameters() {
    String[] names= new String[1];
    names[0]= "volumeDiscount";
    return names;
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Each call creates a new instance; that instance looks this node up again by the name set in
    // the constructor, so the two names must stay the same.
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> names= new HashMap<String, String>();
    // Maps the input parameter name to its label "Total price".
    names.put("totalPrice", "Total price");
    return names;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
}
