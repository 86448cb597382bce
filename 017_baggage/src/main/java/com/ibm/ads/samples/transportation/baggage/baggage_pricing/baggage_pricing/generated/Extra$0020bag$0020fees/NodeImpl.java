/*
 * Describes the Extra bag fees node as a decision node with a sequence hit policy. It reads
 * extraBags and initialBooking and produces extraBagFees. Its constructor first builds an
 * SEQEngineDefinition from the engine services, and NodeInstanceImpl later turns that definition
 * into a rule engine. The parameter arrays and display-name maps are filled once in the
 * constructor and handed out through the getters. createNodeInstance supplies the NodeInstanceImpl
 * used for each run.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees;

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
   * Decision kind, which matches NodeInstanceImpl: that class runs a rule engine instead of
   * passing values through.
   */
  private static NodeKind _kind = NodeKind.Decision;

  public NodeKind getKind() { return _kind; }

  private static HitPolicy _hitPolicy = HitPolicy.sequence;

  public HitPolicy getHitPolicy() { return _hitPolicy; }

  private String _name = "Extra bag fees";

  public String getName() { return _name; }

  /**
   * Free text that the node stores and returns as given; nothing in this node reads it.
   */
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
        // These names are the same keys that EngineData's get and put accept.
        return new String[] {
                "extraBags",
                "initialBooking"
        };
    }

  public List<String> getInputParameters() { return Arrays.asList(nodeInputParameters); }

  private String[] nodeOutputParameters;

  public String[] initOutputParameters() {
        // The only output. NodeInstanceImpl reads this same name from the engine output after
        // execution.
        return new String[] {
                "extraBagFees"
        };
    }

  public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters); }

  private  Map<String, String> nodeInputNamesMap;

  public Map<String, String> initInputNamesMap() {
        Map<String, String> map = new HashMap<>();
        String result;
      // Each parameter name maps to its display name, which is the name with spaces and capitals,
      // such as Extra bags.
      result = map.put("extraBags", "Extra bags");
      result = map.put("initialBooking", "Initial booking");
      
    return map;
  }

 public Map<String, String> getInputNamesMap() { return nodeInputNamesMap; }

  private Map<String, String> nodeOutputNamesMap;

  public Map<String, String> initOutputNamesMap() {
        Map<String, String> map = new HashMap<>();
        String result;
      result = map.put("extraBagFees", "Extra bag fees");
      
    return map;
  }

  public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap; }

  public NodeImpl(EngineService[] engineServices) {
    // Built once per node. Every NodeInstanceImpl reaches it through getDefinition and calls
    // createEngine on it.
    _definition = new SEQEngineDefinition(engineServices);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  /**
   * Builds a new instance on each call. That instance creates its own rule engine from this node's
   * definition.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }
}
