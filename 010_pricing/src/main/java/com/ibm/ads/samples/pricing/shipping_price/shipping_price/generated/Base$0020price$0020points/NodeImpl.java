/*
 * Describes the "Base price points" decision node, which reads shippingCost and
 * transportationMultiplier and produces basePricePoints, with a display label for each name. The
 * constructor builds a SEQEngineDefinition from the given services and fills the parameter arrays
 * and label maps once; the getters then return those same objects. createNodeInstance makes a
 * NodeInstanceImpl, which finds this node again by its name through the decision engine's
 * definition.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points;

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
   * These two fields are static but set in the constructor, so each new node writes the same
   * values into them again; they stay null until the first node is constructed.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  /**
   * NodeInstanceImpl looks the node up with this exact string, so the two must stay equal.
   */
  private String _name = "Base price points";

  private String _comments;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;

  public NodeKind getKind() { return _kind; }
  public HitPolicy getHitPolicy() { return _hitPolicy; }
  public String getName() { return _name; }

  
  public String getComments() { return _comments; }
  public void setComments(String comment) { _comments = comment; }
  
  public NodeImpl(EngineService[] services) {
    super();
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }
  
  public EngineDefinition getDefinition() {
    return _definition;
  }
  
  /**
   * Arrays.asList wraps the stored array, so the list has a fixed size and shares its contents
   * with nodeInputParameters.
   */
  public List<String> getInputParameters()  { return Arrays.asList(nodeInputParameters); }
  public String[] initInputParameters() {
    String[] parameters = new String[2];
    parameters[0] = "shippingCost";
    parameters[1] = "transportationMultiplier";
    return parameters;
    }
  
  public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters); }
  public String[] initOutputParameters() {
    String[] parameters = new String[1];
    parameters[0] = "basePricePoints";
    return parameters;
    }
  
  /**
   * The new instance does not keep this node; it fetches the node by name from the decision
   * engine's definition and creates its own rule engine from it.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData myEngineData, DeciaEngine deciaEngine) { 
    return new NodeInstanceImpl(myEngineData, deciaEngine);
  }
  
  public Map<String, String> getInputNamesMap() { return nodeInputNamesMap; }
  /**
   * The keys must match the names in initInputParameters; the values are the labels shown for each
   * input.
   */
  public Map<String, String> initInputNamesMap() {
    Map<String, String> inputNamesMap = new HashMap<String, String>();
    inputNamesMap.put("shippingCost", "Shipping cost");
inputNamesMap.put("transportationMultiplier", "Transportation multiplier");
    return inputNamesMap;
    }
  
  public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap; }
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> outputNamesMap = new HashMap<String, String>();
    outputNamesMap.put("basePricePoints", "Base price points");
    return outputNamesMap;
    }
}
