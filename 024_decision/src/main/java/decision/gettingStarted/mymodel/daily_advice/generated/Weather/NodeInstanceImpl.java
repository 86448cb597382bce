/*
 * Executes the input node "Weather" for a single run. run copies every input entry into a newly
 * built EngineData, then puts only "weather" into the map it returns. The engine observer's
 * nodeStarted is called first, and nodeEnded always follows, even when the engine's exception
 * handler rethrows.
 */
package decision.gettingStarted.mymodel.daily_advice.generated.Weather;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-run instance of the input node "Weather": it passes "weather" through unchanged.
 */
public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Both casts throw ClassCastException unless the caller passes this package's EngineData and
    // an AbstractDeciaEngine.
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Weather");
  }

  protected void initialAction() {
  }

  public Map<String, Object> run(Map<String, Object> input, RunContext runContext) throws EngineException {
    engineData = new EngineData(runContext, deciaEngine);
    engineData.engine = deciaEngine;
    engineData.putAll(input);
    Map<String, Object> output = new HashMap<String, Object>();
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {
      try {
        initialAction();
        // If this get fails, the catch hands the exception to handleNodeException; when that
        // returns normally, the output map comes back without a "weather" entry.
        output.put("weather", engineData.get("weather"));
      } catch (Exception e) {
        deciaEngine.handleNodeException(e, node);
      }
    } finally {
      ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }
    return output;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
}
