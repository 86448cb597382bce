/*
 * Runs the Shipment input node for one evaluation. It loads the caller's parameters into a fresh
 * EngineData and passes the shipment value straight through as the node's output, sending start
 * and end notifications to the engine around the work.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipment;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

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
    this.node = this.deciaEngine.getDefinition().getNode("Shipment");
  }
  
  protected void initialAction()
  {
  }
  
  public Map<String, Object> run(Map<String, Object> parameterMap, RunContext runContext)
    throws EngineException
  {
    // A new EngineData is built on every run and replaces the one given to the constructor, so no
    // values carry over between runs.
    engineData = new EngineData(runContext, deciaEngine);
    engineData.engine = this.deciaEngine;
    engineData.putAll(parameterMap);
    Map<String, Object> result = new java.util.HashMap<String, Object>();
    deciaEngine.nodeStarted(deciaEngine, node, this.engineData);
    try
    {
      initialAction();
      result.put("shipment", engineData.get("shipment"));
    }
    catch(Exception t)
    {
      // If handleNodeException returns instead of throwing, the returned map has no "shipment"
      // entry; nodeEnded still runs from the finally block.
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
}
