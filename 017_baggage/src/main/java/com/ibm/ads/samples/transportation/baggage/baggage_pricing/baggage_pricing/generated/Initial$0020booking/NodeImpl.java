/*
 * Describes the InputData node "Initial booking" to the Decia engine: its kind, hit policy, name
 * and the parameters it takes in and gives out. The constructor sets the kind, hit policy and
 * name, then fills each parameter field from its init method, and the getters return those values
 * afterwards. Input and output both hold only initialBooking, and both name maps pair it with the
 * label "Initial booking". createNodeInstance builds the NodeInstanceImpl that performs one run.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Initial$0020booking;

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
   * Being static, these are written for the whole class by every constructor call, always with the
   * same values.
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
   * The comment text is the only field that can change once the node is built.
   */
  public void setComments(String s)
  {
    this._comments = s;
  }
  
  public NodeImpl(EngineService[] engineServices)
  {
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    this._name = "Initial booking";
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
    // Arrays.asList gives a fixed-size view backed by nodeInputParameters, not a copy.
    return Arrays.asList(this.nodeInputParameters);
  }
  
  public String[] initInputParameters()
  {
    String[] parameters = new String[1];
    parameters[0] = "initialBooking";
    return parameters;
  }
  
  public Map<String, String> initOutputNamesMap()
  {
    Map map = new HashMap();
    // The previous value that put returns is always null, since the map was just created.
    String s = (String)map.put("initialBooking", "Initial booking");
    return map;
  }
  
  public String[] initOutputParameters()
  {
    String[] parameters = new String[1];
    parameters[0] = "initialBooking";
    return parameters;
  }
  
  public Map<String, String> getInputNamesMap()
  {
    return this.nodeInputNamesMap;
  }
  
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine)
  {
    // Passes data and engine on unchanged; NodeInstanceImpl casts them to this package's
    // EngineData and to AbstractDeciaEngine.
    return new NodeInstanceImpl(data, engine);
  }
  
  public Map<String, String> initInputNamesMap()
  {
    Map map = new HashMap();
    String s = (String)map.put("initialBooking", "Initial booking");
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
