/*
 * Runs the Size check node once per call: it puts the caller's values into a fresh rule engine
 * input, clears sizeCheck, runs the rules and returns only sizeCheck. The rule engine is made once
 * in the constructor and reused, while the data object is replaced on each run.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl
  implements NodeInstance
{
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData theData, DeciaEngine theDeciaEngine)
  {
    // Both casts throw ClassCastException unless the caller passes this package's EngineData and
    // an AbstractDeciaEngine.
    this.engineData = ((EngineData)theData);
    this.deciaEngine = ((AbstractDeciaEngine)theDeciaEngine);
    this.node = deciaEngine.getDefinition().getNode("Size check");
    this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(deciaEngine.getServices());
  }
  


  protected void initialAction()
  {
    engineData.put("sizeCheck", null);
  }
  
  public Map<String,Object> run(Map<String,Object> theData, RunContext runContext) throws EngineException
  {
    RuleEngineInput lInput = (RuleEngineInput)ruleEngine.createInput(runContext);
    // Reassigned before initialAction so that the null is written into this run's input data, not
    // into the data given to the constructor.
    engineData = ((EngineData)lInput.getData());
    lInput.setParameters(theData);
    
    Map<String,Object> retD = new HashMap();
    
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    try
    {
      initialAction();
      
      retD.put("sizeCheck", ruleEngine.execute(lInput).getData().get("sizeCheck"));
    }
    finally
    {
      // In finally so that nodeEnded follows nodeStarted even when execute throws.
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
    }
    return retD;
  }
  
  public Node getNode() {
    return node;
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
}
