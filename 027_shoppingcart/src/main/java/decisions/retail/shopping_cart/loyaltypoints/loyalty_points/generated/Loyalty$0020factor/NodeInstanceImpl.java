/*
 * Runs one evaluation of the Loyalty factor node. Each run creates a fresh rule-engine input, sets
 * the caller's parameters on it and clears loyaltyFactor. The rule engine then executes, and a
 * null result is replaced by 0. Node start and end notifications bracket the work even when it
 * throws, and the returned map holds only loyaltyFactor.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor;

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

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Loyalty factor");
    // Created once per instance from the node's definition and reused by every run.
    this.ruleEngine = ((AbstractNode) this.node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void initialAction() {
    // Runs after setParameters, so any loyaltyFactor supplied in the run parameters is discarded
    // before the rules execute.
    engineData.put("loyaltyFactor", null);
  }

  protected void finalAction() {
    // If the rules leave the factor null, the default 0.0 is applied between the
    // defaultValueStarted and defaultValueEnded notifications. Any exception is reported before
    // being rethrown, and a non-engine one is wrapped in an EngineExecutionException.
    if (engineData.loyaltyFactor == null) {
      deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
      try {
        engineData.loyaltyFactor = 0d;
      } catch (EngineException e) {
        deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
        throw e;
      } catch (Exception e) {
        deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
        throw new EngineExecutionException(e, new Location[0]);
      } finally {        
        deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
      }
    }
  }

  @Override
  public Map<String, Object> run(Map<String, Object> runParameters, RunContext runContext) throws EngineException {
    Map<String, Object> result = new HashMap<String, Object>();
    RuleEngineInput input = (RuleEngineInput) ruleEngine.createInput(runContext);
    // Replaces the data given to the constructor with this run's data, so initialAction and
    // finalAction act on the current input.
    this.engineData = (EngineData) input.getData();
    input.setParameters(runParameters);
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      EngineOutput output = ruleEngine.execute(input);
      finalAction();
      result.put("loyaltyFactor", output.getData().get("loyaltyFactor"));
    } finally {
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
    }
    return result;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
}
