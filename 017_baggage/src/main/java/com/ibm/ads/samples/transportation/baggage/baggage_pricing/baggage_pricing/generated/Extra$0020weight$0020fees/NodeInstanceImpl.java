/*
 * Runs one evaluation of the "Extra weight fees" node. The constructor finds the node by name in
 * the decision engine's definition and creates a rule engine from that node's definition. run
 * builds engine input from the context, loads the caller's parameters, clears the fee, executes
 * the rules and returns a map that holds only extraWeightFees. Observers are told when the node
 * starts and when it ends, and the end is reported even if execution throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance
{

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine deciaEngine)
  {
    // The cast requires this package's EngineData; run later replaces this reference with the data
    // of each new engine input.
    this.engineData = (EngineData)data;
    
    this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
    
    this.node = this.deciaEngine.getDefinition().getNode("Extra weight fees");
    
    this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
  }
  
  protected void initialAction() 
  {   	
  	// Clears the fee before the rules execute, so a value passed in through inputParameters is not
  	// carried into the result unless a rule sets it.
  	this.engineData.put("extraWeightFees", null);
  }
  
  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext context)
    throws EngineException
  {
    RuleEngineInput input = (RuleEngineInput)((Engine)this.ruleEngine).createInput(context);
    // From here on, engineData is the input's own data object, so observers and getEngineData see
    // the data of the latest run.
    this.engineData = ((EngineData)((EngineInput)input).getData());
    ((EngineInput)input).setParameters(inputParameters);
    Map<String, Object> outputParameters = new HashMap<String, Object>();
    ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
    try
    {
      initialAction();
      EngineOutput output = (EngineOutput)this.ruleEngine.execute(input);
      // Only extraWeightFees is copied out; if execute throws, no map is returned and the
      // exception propagates after nodeEnded has been called.
      outputParameters.put("extraWeightFees", output.getData().get("extraWeightFees"));
    }
    finally {
      ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
    }
    return outputParameters;
  }

  public Node getNode()
  {
    return this.node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData()
  {
    return this.engineData;
  }
}
