/*
 * Describes the "Updated customer" decision node: its kind, hit policy, display name and rule
 * engine definition, and which parameters it reads and writes. The constructor fills all of this
 * once. It builds an SEQEngineDefinition from the given services, and the init methods supply the
 * parameter arrays and the display-name maps; the getters then hand these out. createNodeInstance
 * pairs the node with run-time data by returning a NodeInstanceImpl.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer;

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
  /**
   * _kind and _hitPolicy are static, so every construction rewrites them with the same values and
   * all instances share them.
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
  
  public NodeImpl(EngineService[] services)
  {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "Updated customer";
    // The definition holds the node's six rules; NodeInstanceImpl reaches it through getDefinition
    // to create a rule engine.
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
  
  public List<String> getInputParameters()
  {
    // Arrays.asList returns a fixed-size view backed by the array, so callers cannot add or remove
    // entries, but set writes through to the array.
    return Arrays.asList(nodeInputParameters);
  }
  
  public String[] initInputParameters()
  {
    String[] parameters = new String[3];
    parameters[0] = "customer";
    parameters[1] = "discountedPrice";
    parameters[2] = "bestOffer";
    return parameters;
  }
  
  public Map<String, String> initOutputNamesMap()
  {
    Map names = new HashMap();
    // The key is the ruleset parameter name and the value is its display label; the previous value
    // returned by put is not used.
    String previous = (String)names.put("updatedCustomer", "Updated customer");
    return names;
  }
  
  public String[] initOutputParameters()
  {
    String[] parameters = new String[1];
    parameters[0] = "updatedCustomer";
    return parameters;
  }
  
  public Map<String, String> getInputNamesMap()
  {
    return nodeInputNamesMap;
  }
  
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine)
  {
    return new NodeInstanceImpl(data, engine);
  }
  
  public Map<String, String> initInputNamesMap()
  {
    Map names = new HashMap();
    // The keys match the three names in initInputParameters, and each maps to its display label.
    String previous = (String)names.put("customer", "Customer");
    
    previous = (String)names.put("discountedPrice", "Discounted price");
    
    previous = (String)names.put("bestOffer", "Best offer");
    return names;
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
