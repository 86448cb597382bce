/*
 * Runs the node once. run creates a fresh input from the node's rule engine, fills its parameters
 * from the inputs map, clears the output, executes and copies out the result. The constructor
 * resolves the node by name and builds the rule engine once, and that engine is reused for every
 * run. Observers get nodeStarted before execution and nodeEnded after it, even when execution
 * throws.
 */
package gallevan.generated.Maintenance$0020needed;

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

/**
 * One run of the "Maintenance needed" node: feeds inputs into a new rule engine input and returns
 * only the maintenanceNeeded output.
 */
public class NodeInstanceImpl
  implements NodeInstance
{
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
  {
    // The casts require this package's EngineData and an AbstractDeciaEngine; any other type
    // throws ClassCastException.
    this.engineData = ((EngineData)engineData);
    this.deciaEngine = ((AbstractDeciaEngine)deciaEngine);
    this.node = this.deciaEngine.getDefinition().getNode("Maintenance needed".intern());
    this.ruleEngine = (RuleEngine)((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void initialAction()
  {
    this.engineData.put("maintenanceNeeded", null);
  }

  public Map<String, Object> run(Map<String, Object> inputsMap, RunContext runContext) throws EngineException
  {
    RuleEngineInput ruleEngineInput = (RuleEngineInput)((Engine)this.ruleEngine).createInput(runContext);
    // engineData is replaced with the new input's data. The constructor's data therefore serves
    // only until the first run, and getEngineData afterwards reports the latest run's data.
    this.engineData = ((EngineData)((EngineInput)ruleEngineInput).getData());

    ((EngineInput)ruleEngineInput).setParameters(inputsMap);

    Map outputs = new HashMap();

    ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
    try
    {
      // Clearing maintenanceNeeded before execution keeps a value passed in the inputs map out of
      // the result. If no row fires, for instance on a null input, the output stays null.
      initialAction();
      EngineOutput output = (EngineOutput)this.ruleEngine.execute(ruleEngineInput);

      // Only maintenanceNeeded is copied out; the inputs are not returned in
      // this map.
      Object value = output.getData().get("maintenanceNeeded");
      outputs.put("maintenanceNeeded", value);

      return outputs;
    }
    finally
    {
      ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
    }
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
