/*
 * Runs one evaluation of the Shipping cost decision. run creates rule engine input, loads the
 * caller's parameters, clears shippingCost and executes the rules. If no rule set the cost, it
 * applies a zero default, then returns the cost in a one-entry map. The engine is told when the
 * node starts and ends and when the default value is applied.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost;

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
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.Map;

public class NodeInstanceImpl
  implements NodeInstance
{
  
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
  {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Shipping cost");
    // The rule engine is made once per instance from the node's own definition and is reused by
    // every call to run.
    this.ruleEngine =
      ((AbstractNode) this.node).getDefinition().createEngine(this.deciaEngine.getServices());
  }
  
  protected void finalAction()
  {
    // Example: if no rule assigns a cost, shippingCost is still null after execute and becomes 0.0
    // here, between defaultValueStarted and defaultValueEnded.
    if (engineData.shippingCost == null)
    {
      deciaEngine.defaultValueStarted(deciaEngine, node, this.engineData);
      try
      {
        engineData.shippingCost = Double.valueOf(0D);
      }
      catch(Exception t)
      {
        deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, t, false);
        // engine exceptions pass through unchanged, any other failure is wrapped
        if (t instanceof EngineException)
          throw sneakyThrow(t);
        throw sneakyThrow(new EngineExecutionException(t, new Location[0]));
      }
      finally
      {
        deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
      }
    }
  }
  
  protected void initialAction()
  {
    // Drops any shippingCost the caller passed in, so the value after execution comes only from
    // the rules or from the default.
    engineData.put("shippingCost",null);
  }
  
  public Map<String, Object> run(Map<String, Object> parameterMap, RunContext runContext)
    throws EngineException
  {
    RuleEngineInput input = (RuleEngineInput) this.ruleEngine.createInput(runContext);
    // The data object comes from the rule engine's input rather than from the constructor
    // argument, so finalAction and getEngineData see this run's values.
    this.engineData = (EngineData) input.getData();
    this.engineData.engine = this.deciaEngine;
    input.setParameters(parameterMap);
    Map<String, Object> result = new java.util.HashMap<String, Object>();
    deciaEngine.nodeStarted(deciaEngine, node, this.engineData);
    try
    {
      initialAction();
      EngineOutput output = this.ruleEngine.execute(input);
      finalAction();
      result.put("shippingCost", output.getData().get("shippingCost"));
    }
    catch(Exception t)
    {
      // When this returns rather than throwing, the map goes back without a shippingCost entry.
      deciaEngine.handleNodeException(t, node);
    }
    finally
    {
      deciaEngine.nodeEnded(deciaEngine, node, this.engineData);
    }
    return result;
  }
  
  public Node getNode()
  {
    return node;
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData()
  {
    return engineData;
  }
  
  // Rethrows the given throwable without requiring it to be declared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
