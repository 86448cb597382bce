/*
 * Runs the bankruptcy-score node once for each call to run. It builds engine input from the given
 * parameters, clears the score, executes the rule engine, and then fills in a default score of
 * 20.0 if the rules left it empty. Start and end events go to the decision engine around the run,
 * and the default-value step gets its own events. The score read from the engine's output data is
 * the only entry in the returned map.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance
{
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine deciaEngine)
  {
    engineData = ((EngineData)data);
    this.deciaEngine = ((AbstractDeciaEngine)deciaEngine);
    // The name must equal the one NodeImpl sets, or the lookup finds no node.
    node = this.deciaEngine.getDefinition().getNode("Bankruptcy Score");
    ruleEngine = ((AbstractNode)node).getDefinition().createEngine(this.deciaEngine.getServices());
  }
  
  protected void finalAction() {
    // Example: if no rule sets a score, it is still null here and becomes 20.0.
    if (engineData.bankruptcyScore == null) {
      deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
      try {
        engineData.bankruptcyScore = Double.valueOf(20.0D);
      } catch (EngineException th) {
        deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, th, false);
        throw th;
      } catch (Exception th) {
        deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, th, false);
        throw new EngineExecutionException(th, new Location[0]);
      } finally {
        deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
      }
    }
  }
  
  protected void initialAction() {
    // Clears any score left over so that finalAction can tell whether the rules set one during
    // this run.
    engineData.put("bankruptcyScore", null);
  }
  
  public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException
  {
    RuleEngineInput input = (RuleEngineInput)((Engine)ruleEngine).createInput(runContext);
    // This replaces the data given to the constructor, so getEngineData returns the data from the
    // latest run.
    engineData = ((EngineData)input.getData());
    input.setParameters(inputs);
    Map<String, Object> outputs = new HashMap();
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      EngineOutput output = ruleEngine.execute(input);
      finalAction();
      outputs.put("bankruptcyScore", output.getData().get("bankruptcyScore"));
    } finally {
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
    }
    return outputs;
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
