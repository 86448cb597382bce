/*
 * Runs one execution of the "Volume discount" node. The constructor finds the node by name in the
 * decision engine's definition and creates a rule engine from that node's definition. run builds a
 * new input from the run context, applies the caller's parameter values, clears volumeDiscount,
 * executes the rules and returns a map that holds only volumeDiscount. nodeStarted and nodeEnded
 * bracket the work, and nodeEnded runs in a finally block even if execution throws.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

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

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Both casts throw ClassCastException if the runtime passes other implementations.
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
    // The lookup name must match the name that NodeImpl assigns.
    node = this.deciaEngine.getDefinition().getNode("Volume discount");
    ruleEngine = ((AbstractNode)node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void initialAction() {
    // Resets the output before the rules run, so it stays null if no rule assigns it.
    engineData.put("volumeDiscount", (Double)null);
  }

  public Map<String, Object> run(Map<String, Object> inputParameterValues, RunContext runContext) throws EngineException {
    RuleEngineInput input = (RuleEngineInput)((Engine)ruleEngine).createInput(runContext);
    // Replaces the constructor's data with the input's own data, so initialAction and the
    // observers see the object that the engine executes on.
    engineData = (EngineData)((EngineInput)input).getData();
    ((EngineInput)input).setParameters(inputParameterValues);
    final Map<String, Object> outputParameterValues = new HashMap<String, Object>();
    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try
    {
      initialAction();
      EngineOutput output0 = (EngineOutput)ruleEngine.execute(input);
      // Only volumeDiscount is copied out; totalPrice is declared INOUT but is not returned.
      outputParameterValues.put("volumeDiscount", output0.getData().get("volumeDiscount"));}
    finally{
      ((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }
    // Reached only on success; if execution throws, the finally block runs and the exception
    // propagates.
    return outputParameterValues;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
}
