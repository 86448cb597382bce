/*
 * Describes one decision node named "baggage" of kind InputData with a sequence hit policy, which
 * reads and writes a single parameter, also called "baggage". The constructor fills the input and
 * output parameter arrays and both name maps by calling the init methods, and the getters then
 * return what those calls built. createNodeInstance builds a NodeInstanceImpl, and that instance
 * does the per-run work against engine data. Kind and hit policy are static, so every NodeImpl
 * shares them, while the name, comments, parameters and maps are held per object.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.baggage;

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

  private static NodeKind _kind = NodeKind.InputData;

  public NodeKind getKind() {
    return _kind;
  }

  private static HitPolicy _hitPolicy = HitPolicy.sequence;

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  /**
   * NodeInstanceImpl looks up its node definition with this same name.
   */
  private String _name = "baggage";

  public String getName() {
    return _name;
  }

  private String _comments;

  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    this._comments = comments;
  }

  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private Map<String, String> nodeOutputNamesMap;

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters() {
    // Arrays.asList returns a fixed-size view backed by the array, so callers can replace elements
    // but cannot add or remove them, and replacements write through to this node's array.
    return Arrays.asList(this.nodeInputParameters);
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(this.nodeOutputParameters);
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public NodeInstance createNodeInstance(final com.ibm.rules.engine.runtime.EngineData engineData, final DeciaEngine deciaEngine) {
    // Each call returns a new instance, so every instance holds its own engine data.
    NodeInstance nodeInstance = new NodeInstanceImpl(engineData, deciaEngine);
    return nodeInstance;
  }

  public NodeImpl(EngineService[] services) {
    // The four init calls build independent values, so their order does not matter.
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public String[] initInputParameters() {
    // Input and output lists both hold only "baggage", matching the INOUT parameter in
    // EngineData's signature.
    return new String[] { "baggage" };
  }

  public String[] initOutputParameters() {
    return new String[] { "baggage" };
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    // Maps the node's parameter name to the engine-data name, which is the same string here.
    String prev = map.put("baggage", "baggage");
    return map;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    String prev = map.put("baggage", "baggage");
    return map;
  }
}
