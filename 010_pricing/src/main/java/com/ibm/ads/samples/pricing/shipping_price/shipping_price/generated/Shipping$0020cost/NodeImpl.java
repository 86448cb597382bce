/*
 * Describes the Shipping cost node as a decision node that reads "shipment" and "method" and
 * produces "shippingCost". Unlike the Shipment node, it builds a SEQEngineDefinition from the
 * services it is given, and NodeInstanceImpl uses that definition to create the rule engine that
 * computes the cost. The name maps link each parameter to its business name, such as
 * "shippingCost" to "Shipping cost".
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost;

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
   * Static fields set by every constructor call; since the values are constants, all instances
   * report decision kind and sequence policy.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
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
   * Creates the engine definition before the parameter arrays and maps; the services array passed
   * in goes only to SEQEngineDefinition.
   */
  public NodeImpl(EngineService[] services)
  {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "Shipping cost";
    _definition = new SEQEngineDefinition(services);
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
  
  public java.util.List<String> getInputParameters()
  {
    return Arrays.asList(nodeInputParameters);
  }
  
  /**
   * Two inputs in the order shipment then method; getInputParameters returns them as a fixed-size
   * list view over this array.
   */
  public String[] initInputParameters()
  {
    String[] result = new String[2];
    result[0] = "shipment";
    result[1] = "method";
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
    result.put("shippingCost", "Shipping cost");
    return result;
  }
  
  /**
   * The single output is shippingCost, which also receives the zero default in NodeInstanceImpl
   * when no rule sets it.
   */
  public String[] initOutputParameters()
  {
    String[] result = new String[1];
    result[0] = "shippingCost";
    return result;
  }
  
  private Map<String, String> nodeInputNamesMap;
  
  public Map<String, String> getInputNamesMap()
  {
    return nodeInputNamesMap;
  }
  
  private Map<String, String> nodeOutputNamesMap;
  
  /**
   * Each call makes a fresh instance with its own rule engine, created from this node's
   * definition.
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
    result.put("method", "Method");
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
