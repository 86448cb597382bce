/*
 * Describes the Shipment node as an input-data node of the decision graph: its kind, hit policy,
 * name and the parameter names it takes and gives. The constructor fills the parameter arrays and
 * name maps once, and the getters return those stored values. createNodeInstance makes a
 * NodeInstanceImpl, which does the per-run work. Input and output are both the single parameter
 * "shipment", mapped to the business name "Shipment".
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipment;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NodeImpl
  extends AbstractNode
{
  
  /**
   * Static, yet assigned in the constructor: each new NodeImpl writes the same constants, so every
   * instance reports input-data kind and sequence policy.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  /**
   * The constructor leaves this null, so getDefinition returns null for this node.
   */
  private EngineDefinition _definition;
  
  public NodeKind getKind()
  {
    return _kind;
  }
  
  public HitPolicy getHitPolicy()
  {
    return _hitPolicy;
  }
  
  public String getName()
  {
    return _name;
  }
  
  public String getComments()
  {
    return _comments;
  }
  
  public void setComments(String comments)
  {
    _comments = comments;
  }
  
  /**
   * Runs the four init methods to fill the arrays and maps that the getters read, so repeated
   * getter calls return the same stored data.
   */
  public NodeImpl(EngineService[] services)
  {
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    _name = "Shipment";
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }
  
  public EngineDefinition getDefinition()
  {
    return _definition;
  }
  
  private String[] nodeInputParameters;
  
  private String[] nodeOutputParameters;
  
  /**
   * Wraps the stored array in a fixed-size list view: a set through it changes the array, and add
   * or remove throws.
   */
  public java.util.List<String> getInputParameters()
  {
    return Arrays.asList(nodeInputParameters);
  }
  
  public String[] initInputParameters()
  {
    String[] result = new String[1];
    result[0] = "shipment";
    return result;
  }
  
  /** 
   * Returns a map where
   * Keys are names of the node output parameters
   * Values are names of the matching business members
   *
   */
  public Map<String, String> initOutputNamesMap()
  {
    Map<String, String> result = new java.util.HashMap<String, String>();
    result.put("shipment", "Shipment");
    return result;
  }
  
  public String[] initOutputParameters()
  {
    String[] result = new String[1];
    result[0] = "shipment";
    return result;
  }
  
  private Map<String, String> nodeInputNamesMap;
  
  public Map<String, String> getInputNamesMap()
  {
    return nodeInputNamesMap;
  }
  
  private Map<String, String> nodeOutputNamesMap;
  
  /**
   * Returns a new NodeInstanceImpl on every call; the instance looks this node up again by the
   * name "Shipment" in the engine's definition.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
  {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }
  
  /** 
   * Returns a map where
   * Keys are names of the node input parameters
   * Values are names of the matching business members
   *
   */
  public Map<String, String> initInputNamesMap()
  {
    Map<String, String> result = new java.util.HashMap<String, String>();
    result.put("shipment", "Shipment");
    return result;
  }
  
  public Map<String, String> getOutputNamesMap()
  {
    return nodeOutputNamesMap;
  }
  
  public List<String> getOutputParameters()
  {
    return Arrays.asList(nodeOutputParameters);
  }
}
