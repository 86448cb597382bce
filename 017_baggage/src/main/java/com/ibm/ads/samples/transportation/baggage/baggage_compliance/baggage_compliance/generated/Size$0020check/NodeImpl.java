/*
 * Describes the decision node named Size check, with a sequence hit policy, one input named
 * baggage and one output named sizeCheck that is shown as Size check. The constructor first builds
 * the rule definition from the given services, then fills the parameter arrays and name maps,
 * which the getters hand back without copying. createNodeInstance pairs this description with a
 * run's engine data and the calling engine.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check;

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

public class NodeImpl
  extends AbstractNode
{
  private static NodeKind _kind = NodeKind.Decision;
  private static HitPolicy _hitPolicy = HitPolicy.sequence;
  private String _name = "Size check";
  private String _comments;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String,String> nodeOutputNamesMap;
  
  public NodeKind getKind() { return _kind; }
  
  public HitPolicy getHitPolicy() { return _hitPolicy; }
  
  public String getName() { return _name; }
  
  public String getComments() { return _comments; }
  
  public void setComments(String comments) { _comments = comments; }
  
  public NodeImpl(EngineService[] aEngineServices) {
    // Each node gets its own SEQEngineDefinition from the given services; a node's getDefinition
    // is what NodeInstanceImpl uses to create its rule engine.
    this._definition = new SEQEngineDefinition(aEngineServices);
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
  }
  
  public EngineDefinition getDefinition()
  {
    return this._definition;
  }
  
  /**
   * Arrays.asList gives a fixed-size view over the field: set writes through to this node, while
   * add or remove throws UnsupportedOperationException.
   */
  public List<String> getInputParameters() { return Arrays.asList(this.nodeInputParameters); }
  

  public String[] initInputParameters()
  {
    String[] theStrings = new String[1];
    theStrings[0] = "baggage";
    return theStrings;
  }
  
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    // The key is the output parameter name and the value is its display name, which differs from
    // it here.
    map.put("sizeCheck", "Size check");
    return map;
  }
  
  public String[] initOutputParameters() {
    String[] theStrings = new String[1];
    theStrings[0] = "sizeCheck";
    return theStrings;
  }
  
  /**
   * The map is returned as is, so a change made by one caller is seen by every later caller.
   */
  public Map<String, String> getInputNamesMap() { return this.nodeInputNamesMap; }
  

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine)
  {
    return new NodeInstanceImpl(data, engine);
  }
  
  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("baggage", "baggage");
    return map;
  }
  
  public Map<String, String> getOutputNamesMap() { return this.nodeOutputNamesMap; }
  

  public List<String> getOutputParameters()
  {
    return Arrays.asList(this.nodeOutputParameters);
  }
}
