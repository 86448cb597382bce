/*
 * Describes the "Weather advice" node to the decision engine: kind Decision, first-hit policy, one
 * input (weather), one output (weatherAdvice) and its SEQEngineDefinition. The constructor builds
 * the definition and fills the parameter arrays and name maps through the init methods; the
 * getters only return what was built. createNodeInstance makes a new NodeInstanceImpl for each
 * call.
 */
package com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice;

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

/**
* Generated class for Node "Weather advice"
*
*/
public class NodeImpl extends AbstractNode {
  /**
   * Static, so every construction rewrites this one shared value, and every instance returns the
   * same value.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;

  public NodeImpl(EngineService[] services) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.first;
    _name = "Weather advice";
    // Each node gets its own definition object, but the rule array inside it is static and is
    // built only once.
    _definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  public String getName() {
    return _name;
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters() {
    // The list is a fixed-size view of the array: add throws UnsupportedOperationException, and
    // set writes through to the array.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] result = new String[1];
    result[0] = "weather";
    return result;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

  public String[] initOutputParameters() {
    String[] result = new String[1];
    result[0] = "weatherAdvice";
    return result;
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    // Maps the parameter id to its display name: "weather" shows as "Weather".
    result.put("weather", "Weather");
    return result;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    // The output id shows under the node's own name.
    result.put("weatherAdvice", "Weather advice");
    return result;
  }

  /** Create the NodeInstance */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // A new instance for each call; its run replaces the engineData given here with the rule
    // input's data.
    return new NodeInstanceImpl(engineData, deciaEngine);
  }
}
