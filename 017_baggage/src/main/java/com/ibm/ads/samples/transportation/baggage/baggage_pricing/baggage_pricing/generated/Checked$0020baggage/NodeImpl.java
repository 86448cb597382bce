/*
 * Describes the Checked baggage node to the decision engine as an input-data node with a sequence
 * hit policy. Its single input and its single output are both checkedBaggage. The constructor
 * fills the parameter arrays and the parameter-to-display-name maps from the init methods, and the
 * getters then hand out those fields. No rule definition is built here, and createNodeInstance
 * supplies the NodeInstanceImpl that carries out each run of the node.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Checked$0020baggage;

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

public class NodeImpl extends AbstractNode  {

  /**
   * Static, so every instance reports the same kind. This matches NodeInstanceImpl, which passes
   * the parameter through without running any rules.
   */
  private static NodeKind _kind = NodeKind.InputData;

  public NodeKind getKind() { return _kind; }

  private static HitPolicy _hitPolicy = HitPolicy.sequence;

  public HitPolicy getHitPolicy() { return _hitPolicy; }

  /**
   * NodeInstanceImpl looks the node up by this exact text, so the two must stay equal.
   */
  private String _name = "Checked baggage";

  public String getName() { return _name; }

  private String _comments;

  public String getComments() {
    return _comments;
  }

  public void setComments(String _comments) {
    this._comments = _comments;
  }

  private EngineDefinition _definition;

  public EngineDefinition getDefinition() { return _definition; }

  private String[] nodeInputParameters;

  public String[] initInputParameters() {
        return new String[] {
                "checkedBaggage"
        };
    }

  /**
   * Arrays.asList gives a fixed-size list backed by the array set in the constructor. Calling add
   * or remove on it throws UnsupportedOperationException.
   */
  public List<String> getInputParameters() { return Arrays.asList(nodeInputParameters); }

  private String[] nodeOutputParameters;

  public String[] initOutputParameters() {
        return new String[] {
                "checkedBaggage"
        };
    }

  public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters); }

  private  Map<String, String> nodeInputNamesMap;

  /**
   * Maps the parameter name to its display name, which here is the same text as the node name.
   */
  public Map<String, String> initInputNamesMap() {
        Map<String, String> map = new HashMap<>();
        String result;
      result = map.put("checkedBaggage", "Checked baggage");
      
    return map;
  }

 /**
  * Returns the map itself, not a copy, so a change made by one caller is seen by every later
  * caller.
  */
 public Map<String, String> getInputNamesMap() { return nodeInputNamesMap; }

  private Map<String, String> nodeOutputNamesMap;

  public Map<String, String> initOutputNamesMap() {
        Map<String, String> map = new HashMap<>();
        String result;
      result = map.put("checkedBaggage", "Checked baggage");
      
    return map;
  }

  public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap; }

  /**
   * Fills the four fields once per node, using the overridable init methods.
   */
  public NodeImpl(EngineService[] engineServices) {
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  /**
   * Builds a new instance on each call. The engineData passed in is stored there but replaced at
   * the start of every run.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }
}
