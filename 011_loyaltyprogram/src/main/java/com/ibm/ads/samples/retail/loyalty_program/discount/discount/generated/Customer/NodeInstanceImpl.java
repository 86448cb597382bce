/*
 * Runs the Customer node for one call: run builds a new EngineData for the given run context,
 * loads the inputs into it and returns a map whose "customer" entry is the very object that came
 * in. The engine is told when the node starts and ends, and an exception goes to the engine's
 * handleNodeException instead of being thrown from here.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance
{
  private AbstractDeciaEngine deciaEngine;
  private com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine ruleEngine;
  private Node node;
  private EngineData engineData;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData _engineData, DeciaEngine _deciaEngine)
  {
    this.engineData = ((EngineData)_engineData);
    this.deciaEngine = ((AbstractDeciaEngine)_deciaEngine);
    // The name must match the key DecisionEngineDefinition used in nodesMap for this node.
    this.node = this.deciaEngine.getDefinition().getNode("Customer");
  }
  
  protected void initialAction()
  {
  }
  

  public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext)
    throws EngineException
  {
    // Replaces the data given to the constructor, so getEngineData returns the data of the latest
    // run.
    this.engineData = new EngineData(runContext, this.deciaEngine);
    this.engineData.engine = this.deciaEngine;
    this.engineData.putAll(inputs);
    HashMap outputs = new HashMap();
    this.deciaEngine.nodeStarted(this.deciaEngine, this.node, this.engineData);
    try {
      initialAction();
      

      outputs.put("customer", this.engineData.get("customer"));
    }
    catch (Exception e) {
      // If reading the customer failed, the returned map may be empty; nodeEnded in the finally
      // block still runs before this return completes.
      this.deciaEngine.handleNodeException(e, this.node);return outputs;
    }
    finally {
      this.deciaEngine.nodeEnded(this.deciaEngine, this.node, this.engineData);
    }
    return outputs;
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
