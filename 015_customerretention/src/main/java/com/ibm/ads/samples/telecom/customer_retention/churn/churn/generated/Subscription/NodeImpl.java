/*
 * Describes the Subscription node as an input-data node with a sequence hit policy. It has one
 * input port and one output port, both named "subscription" and both mapped to the node name
 * "Subscription". The constructor sets kind, policy and name, then builds the port arrays and name
 * maps once through the init methods. The getters return those stored values, and
 * createNodeInstance yields the per-run object that moves the subscription through.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Subscription;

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
 * InputData node 'Subscription'.
 */
public class NodeImpl extends AbstractNode {
    // ---------- Node attributes ----------
      private static NodeKind _kind;    private static HitPolicy _hitPolicy;    private   String _name;
    /**
     * This is null until setComments is called.
     */
    private   String _comments;    
    private   EngineDefinition _definition;
  ///////////////////////////////
  // Node methods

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
    this._comments = comments;
  }

  

  public NodeImpl(EngineService[] engineServices) {
    
    // Because _kind and _hitPolicy are static, each new node rewrites the values shared by all
    // instances of this class, always with the same constants.
    _kind = NodeKind.InputData;
      _hitPolicy = HitPolicy.sequence;
      _name = "Subscription";
    
    // The port arrays and maps are built once, here. The getters then return these stored objects
    // rather than calling the init methods again.
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
    
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }
  
    
    public List<String> getInputParameters() {
    // The list is a fixed-size view over the stored array, not a copy. add or remove throws
    // UnsupportedOperationException, and set changes nodeInputParameters itself.
    return Arrays.asList(nodeInputParameters);
  }

  private String[] nodeInputParameters;

  public String[] initInputParameters()
  {
    return new String[] {
    
      "subscription"
    };
  }

    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;

    public Map<String, String> initOutputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    
      map.put("subscription", "Subscription");
    
    return map;
  }

  public String[] initOutputParameters()
  {
    return new String[] {
    
      "subscription"
    };
  }
  
    

  private Map<String, String> nodeInputNamesMap;

  

  public Map<String, String> getInputNamesMap()
  {
    // The stored map itself is returned, so a change made by one caller shows up on every later
    // call.
    return nodeInputNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData enginedata, DeciaEngine engine)
  {
    // A new instance is made per call and bound to the given data and engine. The node holds no
    // reference to it.
    return new NodeInstanceImpl(enginedata, engine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> map = new HashMap<String, String>();
    
      map.put("subscription", "Subscription");
    
    return map;
  }

  /////////////////////////////
  // Output ports

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
  
}
