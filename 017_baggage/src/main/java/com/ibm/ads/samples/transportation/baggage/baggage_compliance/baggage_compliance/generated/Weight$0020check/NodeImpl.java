/*
 * Describes the "Weight check" decision node with a sequence hit policy, its rule definition, and
 * its parameters: one input, baggage, and one output, weightCheck. The constructor builds a fresh
 * SEQEngineDefinition from the given services and fills the parameter arrays and name maps, which
 * the getters then expose. createNodeInstance makes the per-run object, and that object looks this
 * node up again by its name.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Weight$0020check;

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

public class NodeImpl extends AbstractNode {
  /**
   * Static although every constructor call assigns it, so all instances share the value written
   * last, which is the same constant each time.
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

  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  public String getName() {
    return _name;
  }

  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    _comments = comments;
  }

  public NodeImpl(EngineService[] services) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "Weight check";
    // Each node builds its own definition, and that constructor registers the rule and creates the
    // service handler.
    _definition = new SEQEngineDefinition(services);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  @Override
  public List<String> getInputParameters() {
    // Arrays.asList returns a fixed-size view backed by the array, so add throws
    // UnsupportedOperationException and set writes through to the node's array.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] nodeInputParameters = new String[1];
    nodeInputParameters[0] = "baggage";
    return nodeInputParameters;
  }
  
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> nodeOutputNamesMap = new HashMap<String, String>();
    String previous;
    // Maps the output parameter to the node's display name, and put returns null here because the
    // map is new.
    previous = nodeOutputNamesMap.put("weightCheck", "Weight check");
    return nodeOutputNamesMap;
  }
  
  public String[] initOutputParameters() {
    String[] nodeOutputParameters = new String[1];
    nodeOutputParameters[0] = "weightCheck";
    return nodeOutputParameters;
  }
  
  @Override
  public Map<String, String> getInputNamesMap() {
    // Returns the field itself, so changes a caller makes to the map are seen by the node.
    return nodeInputNamesMap;
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Each call creates a new instance, which finds its node through the engine definition by the
    // name "Weight check".
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> nodeInputNamesMap = new HashMap<String, String>();
    String previous;
    // The input keeps the same name inside the node as outside it.
    previous = nodeInputNamesMap.put("baggage", "baggage");
    return nodeInputNamesMap;
  }
  
  @Override
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  @Override
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
}
