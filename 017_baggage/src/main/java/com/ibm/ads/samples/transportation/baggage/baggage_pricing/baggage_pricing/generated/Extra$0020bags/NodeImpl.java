/*
 * Describes the "Extra bags" decision node: a fixed kind, a sequence hit policy, its input and
 * output parameters, and display labels for them. The constructor builds the rule definition from
 * the given services and fills the parameter arrays and label maps once, and the getters then hand
 * these out. createNodeInstance makes the per-run object that executes the node's rules.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags;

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

  // Node kind
  private static NodeKind _kind = NodeKind.Decision;
  // Node hit policy
  private static HitPolicy _hitPolicy = HitPolicy.sequence;
  // Node name
  private String _name = "Extra bags";
  // Node comments
  private String _comments;
    
  // Node definition
  private EngineDefinition /* SEQEngineDefinition */ _definition;
    
  /**
   * Maps each parameter name to its display label, such as "checkedBaggage" to "Checked baggage";
   * set once in the constructor and never replaced.
   */
  private Map<String, String> nodeInputNamesMap;
  /**
   * These back the list getters; the input array holds two names and the output array one.
   */
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;
    
  // Node kind
  @Override
  public NodeKind getKind() {
    return _kind;
  }

  // Node hit policy
  @Override
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }
  
  // Node name
  @Override
  public String getName() {
    return _name;
  }

  // Node comments
  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    this._comments = comments;
  }
  
  // Constructor
  public NodeImpl(EngineService[] servicesArray) {
    super();
    // Create the node definition instance
    this._definition = new SEQEngineDefinition(servicesArray);
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
  }

  /** 
   * Returns the node definition
   */
  @Override
  public EngineDefinition getDefinition() {
    return _definition;
  }
  
  // *** DEFINITION-LEVEL METHODS ***
  
    @Override
    public java.util.List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size view of the array, so set writes through to the node's
        // parameters while add or remove throw UnsupportedOperationException.
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters() {
        // These names match EngineData's properties; extraBags is left out because it is the
        // node's output.
        String[] inputParam = {"checkedBaggage", "initialBooking"};
        return inputParam;
    }

    public Map<String,String> initOutputNamesMap() {
        Map<String,String> outMap = new HashMap<String,String>();
        // This key matches the one NodeInstanceImpl copies from the rule engine's output.
        outMap.put("extraBags", "Extra bags");
        return outMap;
    }

    public String[] initOutputParameters() {
        String[] outputParams = {"extraBags"};
        return outputParams;
    }
    
    @Override
    public Map<String, String> getInputNamesMap() {
        // Returns the stored map itself, so a caller's changes alter the node's labels.
        return nodeInputNamesMap;
    }

    /**
     * Creates a node instance
     * @param engineData the engine data of the node
     * @param engine the engine at root of this node
     * @return the created instance
     */
    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
         // A new instance per call; it looks up its node by the name "Extra bags", which equals
         // _name here.
         return new NodeInstanceImpl(engineData, engine);
    }

    public Map<String,String> initInputNamesMap() {
        Map<String,String> inMap = new HashMap<String,String>();
        inMap.put("checkedBaggage", "Checked baggage");
        inMap.put("initialBooking", "Initial booking");
        return inMap;
    }
    
    @Override
    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }
    
    /**
     * Returns the list of output parameters
     * @return the parameters
     */
    @Override
    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }

}
