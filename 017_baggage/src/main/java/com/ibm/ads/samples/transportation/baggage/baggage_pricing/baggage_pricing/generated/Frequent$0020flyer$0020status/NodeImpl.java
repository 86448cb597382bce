/*
 * Describes the InputData node "Frequent flyer status" to the Decia engine: its kind, hit policy,
 * name and the parameters it reads and writes. The constructor sets the kind, hit policy and name,
 * then fills each parameter field from its init method; the getters return those values
 * afterwards. Input and output both hold only frequentFlyerStatus, and both name maps pair it with
 * the label "Frequent flyer status". createNodeInstance builds the NodeInstanceImpl that carries
 * out one run.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Frequent$0020flyer$0020status;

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
   * These two fields are static, so each constructor call writes them for the whole class; every
   * call writes the same values.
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
    return this._name;
  }
  
  public String getComments()
  {
    return this._comments;
  }
  
  /**
   * Only the comment text changes after construction; no other field has a setter.
   */
  public void setComments(String s)
  {
    this._comments = s;
  }
  
  public NodeImpl(EngineService[] engineServices)
  {
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    this._name = "Frequent flyer status";
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
  }
  
  public EngineDefinition getDefinition()
  {
    return this._definition;
  }
  
  public List<String> getInputParameters()
  {
    // Arrays.asList wraps the array without copying, so the list has a fixed size and any set on
    // it changes nodeInputParameters.
    return Arrays.asList(this.nodeInputParameters);
  }
  
  public String[] initInputParameters()
  {
    String[] parameters = new String[1];
    parameters[0] = "frequentFlyerStatus";
    return parameters;
  }
  
  public Map<String, String> initOutputNamesMap()
  {
    Map map = new HashMap();
    // put returns the previous value for the key, which is always null here because the map is
    // new.
    String s = (String)map.put("frequentFlyerStatus", "Frequent flyer status");
    return map;
  }
  
  public String[] initOutputParameters()
  {
    String[] parameters = new String[1];
    parameters[0] = "frequentFlyerStatus";
    return parameters;
  }
  
  public Map<String, String> getInputNamesMap()
  {
    return this.nodeInputNamesMap;
  }
  
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine)
  {
    // Hands the caller's data and engine straight to NodeInstanceImpl, which casts them to this
    // package's EngineData and to AbstractDeciaEngine.
    return new NodeInstanceImpl(data, engine);
  }
  
  public Map<String, String> initInputNamesMap()
  {
    Map map = new HashMap();
    String s = (String)map.put("frequentFlyerStatus", "Frequent flyer status");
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
