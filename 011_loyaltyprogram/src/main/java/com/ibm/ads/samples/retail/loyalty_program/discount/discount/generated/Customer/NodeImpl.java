/*
 * Describes the Customer node to the Decia runtime: it is of kind InputData with a sequence hit
 * policy, reads and writes one parameter, "customer", and maps that parameter to the node name
 * "Customer" in both its input and output names maps. The constructor fills the parameter arrays
 * and the maps once, the getters hand them out afterwards, and createNodeInstance builds the
 * NodeInstanceImpl that does the work of one run.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Customer;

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
 * Input node "Customer" of the loyalty discount decision (mapped by the Discount node's input names),
 * written in the shape of CouponReward's Customer node.
 * <p>
 * Input-data node named "Customer": it passes the "customer" parameter through unchanged.
 */
public class NodeImpl extends AbstractNode
{
  /**
   * _kind and _hitPolicy are static, so every instance of this class shares them; each constructor
   * writes the same two values again.
   */
  private static NodeKind _kind;
  private static com.ibm.rules.engine.decia.runtime.HitPolicy _hitPolicy;
  private String _name;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;
  
  public NodeKind getKind()
  {
    return _kind; }
  
  public com.ibm.rules.engine.decia.runtime.HitPolicy getHitPolicy() {
    return _hitPolicy;
  }
  
  public String getName()
  {
    return _name;
  }
  
  public NodeImpl(EngineService[] engineServices)
  {
    _kind = NodeKind.InputData;
    _hitPolicy = com.ibm.rules.engine.decia.runtime.HitPolicy.sequence;
    
    _name = "Customer";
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
   * Arrays.asList gives a fixed-size view over the array: set writes through to
   * nodeInputParameters, while add or remove throws UnsupportedOperationException.
   */
  public List<String> getInputParameters()
  {
    return Arrays.asList(this.nodeInputParameters);
  }
  
  public String[] initInputParameters() {
    String[] res = new String[1];
    res[0] = "customer";
    return res;
  }
  
  /**
   * The output names map matches the input one, since the node returns the customer it received.
   */
  public Map<String, String> initOutputNamesMap()
  {
    Map map = new HashMap();
    String previous = (String)map.put("customer", "Customer");
    return map;
  }
  
  public String[] initOutputParameters() {
    String[] res = new String[1];
    res[0] = "customer";
    return res;
  }
  
  public Map<String, String> getInputNamesMap()
  {
    return this.nodeInputNamesMap;
  }
  
  /**
   * Builds a fresh instance on each call, bound to the given engine data and engine.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
  {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }
  
  public Map<String, String> initInputNamesMap() {
    Map map = new HashMap();
    String previous = (String)map.put("customer", "Customer");
    return map;
  }
  
  public Map<String, String> getOutputNamesMap()
  {
    return this.nodeOutputNamesMap;
  }
  
  public List<String> getOutputParameters()
  {
    return Arrays.asList(this.nodeOutputParameters);
  }
}
