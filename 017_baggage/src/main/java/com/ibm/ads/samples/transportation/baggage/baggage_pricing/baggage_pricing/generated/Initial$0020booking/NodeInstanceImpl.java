/*
 * Carries out one run of the "Initial booking" node. run creates new EngineData for the given
 * context, loads the incoming map into it, and returns a new map holding only initialBooking. The
 * engine's observer is told the node started before this work and ended after it, even if the work
 * throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Initial$0020booking;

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
    // Fails the cast unless the data is this package's EngineData; run replaces it on its first
    // call.
    this.engineData = ((EngineData)data);
    this.deciaEngine = ((AbstractDeciaEngine)engine);
    // The lookup uses the node's display name, which must equal the name set in NodeImpl.
    this.node = this.deciaEngine.getDefinition().getNode("Initial booking");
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
      result.put("initialBooking", this.engineData.get("initialBooking"));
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
