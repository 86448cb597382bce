/*
 * Carries out one run of the "Frequent flyer status" node. run builds fresh EngineData from the
 * run context, loads the incoming map into it, and copies frequentFlyerStatus into a new result
 * map. The engine's observer hears that the node started before this work and that it ended
 * afterwards, even when the work throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Frequent$0020flyer$0020status;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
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
    // The cast fails unless the data is this package's EngineData; the first call to run replaces
    // it.
    this.engineData = ((EngineData)data);
    this.deciaEngine = ((AbstractDeciaEngine)engine);
    // The node is found by its display name in the engine's definition, so it must match the name
    // NodeImpl is given.
    this.node = this.deciaEngine.getDefinition().getNode("Frequent flyer status");
  }
  
  protected void initialAction() {}
  
  public Map<String, Object> run(Map<String, Object> map, RunContext context)
    throws EngineException
  {
    this.engineData = new EngineData(context, this.deciaEngine);
    ((AbstractEngineData)this.engineData).putAll(map);
    Map result = new HashMap();
    ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
    try
    {
      initialAction();
      result.put("frequentFlyerStatus", this.engineData.get("frequentFlyerStatus"));
    }
    finally
    {
      ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
    }
    return result;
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
