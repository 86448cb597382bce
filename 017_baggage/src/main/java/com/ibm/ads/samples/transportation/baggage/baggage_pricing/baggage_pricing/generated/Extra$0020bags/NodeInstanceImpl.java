/*
 * Executes the "Extra bags" node's rules for one call of run and returns the extraBags result. The
 * constructor resolves the node from the decision engine's definition and builds one rule engine
 * that every run reuses. Each run makes a fresh engine input, adopts its data object, loads the
 * caller's parameters, clears extraBags and executes, reporting start and end to the decision
 * engine around the execution.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * The node instance implementation. 
 */
@SuppressWarnings("all")
public class NodeInstanceImpl implements NodeInstance {

  /** 
   * Node data storage.
   */
  private EngineData engineData;

  /** 
   * Decision Engine.
   */
  private AbstractDeciaEngine deciaEngine;

  /** 
   * The managed node definition instance.
   */
  private Node node;

  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    // Both casts need the classes generated for this node; any other EngineData type fails with
    // ClassCastException.
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) engine;

    node = deciaEngine.getDefinition().getNode("Extra bags");
    ruleEngine = ((AbstractNode) node).getDefinition().createEngine(deciaEngine.getServices());

  
  }

  /**
   * Node initial action.
   */
  protected void initialAction() {
    // Called after setParameters, so the rules start with extraBags null on the input's data
    // object.
    engineData.put("extraBags", null);
    
  }

  /**
   * Run the node 
   * @param inputParameters execution input parameters
   * @return execution results
   * @exception EngineException if an error occurs during execution
   */
  @Override
  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext RunContext) throws EngineException {
    RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(RunContext);

    // Replaces the data given to the constructor, so getEngineData afterwards returns the latest
    // run's data.
    this.engineData = (EngineData) ruleEngineInput.getData();

    ruleEngineInput.setParameters(inputParameters);


    Map<String, Object> outParams = new HashMap<String, Object>();
    deciaEngine.nodeStarted(deciaEngine, node, this.engineData);
    try {
      initialAction();
      EngineOutput ruleEngineOutput = (EngineOutput) ruleEngine.execute(ruleEngineInput);
      // Only extraBags is returned; the input parameters are not copied into the result.
      outParams.put("extraBags", ruleEngineOutput.getData().get("extraBags"));

    } finally {
      // Runs even when execute throws, which keeps nodeStarted and nodeEnded paired; the exception
      // still propagates and no map is returned.
      deciaEngine.nodeEnded(deciaEngine, node, this.engineData);
    }
    return outParams;
    
  }

  
  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
