/*
 * Runs the "Updated customer" node. The constructor looks up the node by name in the decision
 * engine's definition and creates its rule engine. Each run builds fresh input from the context,
 * binds it to the decision engine and sets the caller's parameters. It then clears
 * updatedCustomer, executes the rules and returns a map holding only updatedCustomer. nodeStarted
 * and nodeEnded bracket every run, including one that fails.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer;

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

public class NodeInstanceImpl
  implements NodeInstance
{
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine)
  {
    engineData = ((EngineData)data);
    deciaEngine = ((AbstractDeciaEngine)engine);
    node = deciaEngine.getDefinition().getNode("Updated customer");
    ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
  }
  
  protected void initialAction()
  {
    // This runs after setParameters, so any updatedCustomer the caller passed in is dropped before
    // the rules execute.
    engineData.put("updatedCustomer", null);
  }
  
  public Map<String, Object> run(Map<String, Object> parameters, RunContext context)
    throws EngineException
  {
    RuleEngineInput input = (RuleEngineInput)ruleEngine.createInput(context);
    // Replaces the data given to the constructor with this input's data, so initialAction and
    // getEngineData work on this run's values.
    engineData = ((EngineData)input.getData());
    engineData.engine = deciaEngine;
    input.setParameters(parameters);
    Map outputs = new HashMap();
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    try
    {
      initialAction();
      EngineOutput output = ruleEngine.execute(input);
      outputs.put("updatedCustomer", output.getData().get("updatedCustomer"));
    }
    catch (Exception e)
    {
      deciaEngine.handleNodeException(e, node);
    }
    finally
    {
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
    }
    return outputs;
  }
  
  public Node getNode()
  {
    return node;
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData()
  {
    return engineData;
  }
}
