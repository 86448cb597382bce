/*
 * Describes the "Extra weight fees" decision node: its kind, its sequence hit policy, the inputs
 * frequentFlyerStatus and extraWeight, the single output extraWeightFees, and a display label for
 * each. The constructor fills every field and builds a SEQEngineDefinition from the given
 * services; NodeInstanceImpl later uses that definition to create a rule engine.
 * createNodeInstance hands the engine data to a new NodeInstanceImpl for each run.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees;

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

public class NodeImpl extends AbstractNode
{
  /**
   * These are static, so all instances share them, and they stay null until the first NodeImpl is
   * constructed; each constructor call sets them again to the same values.
   */
  private static  NodeKind _kind;
  private static  HitPolicy _hitPolicy;

  public NodeKind getKind()
  {
    return _kind;
  }

  public HitPolicy getHitPolicy()
  {
    return _hitPolicy;
  }
  private String _name;

  public String getName()
  {
    return _name;
  }
  
  private String _comments;

  public String getComments()
  {
    return _comments;
  }
  
  public void setComments(String c)
  {
  	_comments = c;
  }
  
  private EngineDefinition _definition;
  
  public NodeImpl(EngineService[] services)
  {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    // NodeInstanceImpl uses this name as the key to find the node in the engine definition, so the
    // two strings must stay equal.
    _name = "Extra weight fees";
    _definition = new SEQEngineDefinition(services);
    // The arrays and maps are built once here; the getters return these same objects rather than
    // copies.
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
  
  public List<String> getInputParameters()
  {
    // Arrays.asList gives a fixed-size view backed by the array, so add or remove throws
    // UnsupportedOperationException, while set writes through to the node's array.
    return Arrays.asList(nodeInputParameters);
  }
  public String[] initInputParameters()
  {
    return new String[] { "frequentFlyerStatus", "extraWeight" }; 
  }
  private Map<String, String> nodeInputNamesMap;
  public Map<String, String> initOutputNamesMap()
  {
  	Map<String, String> outputNamesMap = new HashMap<String, String>();	
	// Keys are the parameter names used by EngineData; values are the display labels.
	outputNamesMap.put("extraWeightFees","Extra weight fees");  
    return outputNamesMap;
  }
  private String[] nodeOutputParameters;
  public String[] initOutputParameters()
  {
    return new String[] { "extraWeightFees" }; 
  }
  
  public Map<String, String> getInputNamesMap()
  {
    return nodeInputNamesMap;
  }  
  private Map<String, String> nodeOutputNamesMap;
  
  public Map<String, String> getOutputNamesMap()
  {
    return nodeOutputNamesMap;
  }
  
  public List<String> getOutputParameters()
  {
    return Arrays.asList(nodeOutputParameters);
  }
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine deciaEngine)
  {
    // Each call returns a fresh instance bound to the given data and decision engine.
    return new NodeInstanceImpl(data, deciaEngine);
  }

  public Map<String, String> initInputNamesMap()
  {
  	Map<String, String> inputNamesMap= new HashMap<String, String>();	
	inputNamesMap.put("frequentFlyerStatus","Frequent flyer status");  
	inputNamesMap.put("extraWeight","Extra weight");  
    return inputNamesMap;
  }
}
