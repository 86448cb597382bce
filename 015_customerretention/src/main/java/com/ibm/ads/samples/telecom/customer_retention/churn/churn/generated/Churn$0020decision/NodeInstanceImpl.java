/*
 * Runs the "Churn decision" node once. It builds a rule engine from the node's definition, loads
 * the context map into the rule engine's input, clears churnDecision, executes the rules, and puts
 * in 0.5 if they left the value null. It returns a map holding only churnDecision. The node start
 * and end notifications bracket the run even when it fails.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Churn$0020decision;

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

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    engineData = (EngineData)data;
    deciaEngine = (AbstractDeciaEngine)engine;
    // The name must match the key used in DecisionEngineDefinition, or no node is found.
    node = deciaEngine.getDefinition().getNode("Churn decision");
    // The rule engine is created once per instance, using the services of the enclosing engine.
    ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
  }

  protected void finalAction() {
    // Example: if the rules leave churnDecision null, it becomes 0.5; if they set it to 0.8, it
    // stays 0.8.
    if (!(engineData.churnDecision  != null)) {
      deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
      try {
        engineData.churnDecision = .5D;
      }
      catch (EngineException runtimeException) {
          // Errors are reported to the engine and then rethrown: an EngineException unchanged, any
          // other exception wrapped in an EngineExecutionException with no locations.
          deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, runtimeException, false);
          throw runtimeException;
      }
      catch (Exception exception) {
          deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, exception, false);
          throw new EngineExecutionException(exception, new Location[0]);
      }
      finally {
          // defaultValueEnded fires whether the default was assigned or an exception escaped.
          deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
      }
    }
  }

  protected void initialAction() {
    // Runs after the context parameters are loaded, so any churnDecision passed in is cleared and
    // the default check in finalAction sees only what the rules set.
    engineData.put("churnDecision", null);
  }

  public Map<String, Object> run(Map<String, Object> context, RunContext runContext) throws EngineException {
    RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    // Replaces the data captured in the constructor with this run's rule input data, so
    // initialAction and finalAction act on the current run.
    engineData = (EngineData)ruleEngineInput.getData();
    ruleEngineInput.setParameters(context);

    Map<String, Object> result = new HashMap<String, Object>();

    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      EngineOutput ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
      finalAction();
      // The value is read from the rule engine output's data, not from the engineData field.
      result.put("churnDecision", ruleEngineOutput.getData().get("churnDecision"));
    }
    finally {
      // nodeEnded is called even when execute or finalAction throws; in that case the exception
      // propagates and no result is returned.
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
