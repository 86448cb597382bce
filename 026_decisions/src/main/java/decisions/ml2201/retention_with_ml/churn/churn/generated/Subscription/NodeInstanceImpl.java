/*
 * Runs one pass of the "Subscription" input node. It copies the caller's parameters into a new
 * EngineData, signals start and end to the engine's observers, and returns the subscription value
 * under the key "subscription". The node descriptor is found by name once, in the constructor, and
 * reused on each run.
 */
package decisions.ml2201.retention_with_ml.churn.churn.generated.Subscription;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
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

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
  {
    this.engineData = ((EngineData)engineData);
    this.deciaEngine = ((AbstractDeciaEngine)deciaEngine);
    this.node = this.deciaEngine.getDefinition().getNode("Subscription");
  }

  protected void initialAction()
  {
  }

  public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext)
    throws EngineException
  {
    // A new EngineData on each run replaces the one from the constructor, so getEngineData then
    // reports the latest run's data.
    this.engineData = new EngineData(runContext, this.deciaEngine);
    this.engineData.putAll(parameters);

    Map returnMap = new HashMap();

    ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
    // Because of the finally block, nodeEnded is called even when the read throws, so each start
    // is paired with an end for observers.
    try {
      initialAction();
      returnMap.put("subscription", this.engineData.get("subscription"));
    } finally {
      ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
    }

    return returnMap;
  }

  public Node getNode()
  {
    return this.node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
}
