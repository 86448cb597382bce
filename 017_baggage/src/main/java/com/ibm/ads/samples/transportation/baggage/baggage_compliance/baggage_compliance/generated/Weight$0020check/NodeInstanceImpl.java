/*
 * Runs the "Weight check" node once for a given set of inputs. run creates a rule engine input,
 * takes its data object, sets the inputs and reports the start, then clears weightCheck, executes
 * the rules and applies a default if no rule set weightCheck. It returns only weightCheck, read
 * from the engine output. The end of the node is reported in a finally block, so it fires even
 * when a step throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Weight$0020check;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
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
import java.util.List;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Both casts fail with ClassCastException unless the engine supplies this package's EngineData
    // and an AbstractDeciaEngine.
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
    // The lookup name must equal NodeImpl's _name, or node will not be this node.
    this.node = this.deciaEngine.getDefinition().getNode("Weight check");
    // The rule engine is created once per instance and reused by every run.
    this.ruleEngine = ((AbstractNode)this.node).getDefinition()
      .createEngine(this.deciaEngine.getServices());
  }

  protected void finalAction() {
    try {
      // The default applies only when the rules left weightCheck null.
      if (engineData.weightCheck == null) {
        deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
        try {
          Results value = engineData.weightCheck;
          if (value == null) {
            // The default is Results(false, 0.0, null) with compliant set to false, so a run where
            // no rule sets weightCheck reports non-compliant.
            engineData.weightCheck = (value = new Results(false, 0.0, (List) null));
          }
          value.setCompliant(false);
        } catch (EngineException e) {
          // An EngineException passes on unchanged after the failure is reported, while any other
          // exception is wrapped in an EngineExecutionException with no locations.
          deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
          throw e;
        } catch (Exception e) {
          deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
          throw new EngineExecutionException(e, new Location[0]);
        } finally {
          // Sent whether or not building the default failed.
          deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
        }
      }
    } catch (Throwable t) {
      // rethrow throws t itself and never returns, and the throw keyword only satisfies the
      // compiler.
      throw rethrow(t);
    }
  }

  protected void initialAction() {
    // Runs after the inputs are set, so each run starts with weightCheck null, and either the
    // rules or finalAction must supply it.
    engineData.put("weightCheck", null);
  }

  public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext)
          throws EngineException {
    RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    // Replaces the field with the data of this run's new input, which initialAction, finalAction
    // and getEngineData then use.
    engineData = (EngineData) ruleEngineInput.getData();
    ruleEngineInput.setParameters(inputs);
    Map<String, Object> result = new HashMap<String, Object>();
    deciaEngine.nodeStarted(deciaEngine, node, engineData);

    try {
      initialAction();
      EngineOutput ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
      finalAction();
      // Only weightCheck is returned; baggage is not copied into the result.
      result.put("weightCheck", ruleEngineOutput.getData().get("weightCheck"));
    }
    finally {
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

  // Rethrows any throwable without declaring it, so checked engine exceptions pass through unchanged
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
