/*
 * Describes the "Price before discount" decision node: its kind, its sequential hit policy, its
 * rule-set definition and the parameters it reads and writes. The constructor fills every field
 * once, building a SEQEngineDefinition from the given services along with the input and output
 * name lists and their label maps. createNodeInstance then returns a new NodeInstanceImpl on each
 * call. That instance finds this node again by its name, so the name set here has to match the one
 * it looks up.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends com.ibm.rules.engine.decia.runtime.impl.AbstractNode  {

  private String _name;
  private String _comments;
  private com.ibm.rules.engine.runtime.internal.EngineDefinition _definition;
  /**
   * These two are static, so all NodeImpl objects share them. Each constructor call sets them
   * again, and they stay null until the first instance is built.
   */
  private static com.ibm.rules.engine.decia.runtime.NodeKind _kind;
  private static com.ibm.rules.engine.decia.runtime.HitPolicy _hitPolicy;
  
  @Override
  public com.ibm.rules.engine.decia.runtime.NodeKind getKind() { return _kind; }
  
  @Override
  public com.ibm.rules.engine.decia.runtime.HitPolicy getHitPolicy() { return _hitPolicy; }
  
  @Override
  public String getName() { return _name; }
  
  public String getComments() { return _comments; }
  public void setComments(String c) { _comments = c; }
  
  public NodeImpl(com.ibm.rules.engine.service.EngineService[] engineServices) {
    _kind = com.ibm.rules.engine.decia.runtime.NodeKind.Decision;
    _hitPolicy = com.ibm.rules.engine.decia.runtime.HitPolicy.sequence;
    // NodeInstanceImpl looks the node up by this exact string.
    _name = "Price before discount";
    _definition = new SEQEngineDefinition(engineServices);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }
  
  @Override
  public com.ibm.rules.engine.runtime.internal.EngineDefinition getDefinition() { return _definition; }
  
  private String[] nodeInputParameters;
  
  @Override
  public List<String> getInputParameters() { return Arrays.asList(nodeInputParameters); }
  
  public String[] initInputParameters() {
    String[] nodeInputParameters =  {"basePricePoints","optionCost"};
    return nodeInputParameters;
  }
  
  private String[] nodeOutputParameters;
  
  /**
   * Maps the output variable name to its display label. Each call builds a fresh map, while the
   * node keeps the one made in its constructor.
   */
  public Map<String, String> initOutputNamesMap()
  {   
    Map<String,String> map = new HashMap<String,String>();
    map.put("priceBeforeDiscount", "Price before discount");
    return map;
  }
  
  public String[] initOutputParameters() {
    String[] nodeOutputParameters =  {"priceBeforeDiscount"};
    return nodeOutputParameters;
  }
  private Map<String, String> nodeInputNamesMap;
    
  @Override
  public Map<String, String> getInputNamesMap() { return nodeInputNamesMap; } 
    
  @Override
  public com.ibm.rules.engine.decia.runtime.NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine deciaEngine)
  {
    return new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.NodeInstanceImpl(engineData, deciaEngine); 
  }
  
  public Map<String, String> initInputNamesMap()
  {   
    Map<String,String> map = new HashMap<String,String>();
    map.put("basePricePoints", "Base price points");
    map.put("optionCost", "Option cost");
    return map;
  }
  
  private Map<String, String> nodeOutputNamesMap;
    
  @Override
  public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap; } 

  @Override
  public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters); }
}
