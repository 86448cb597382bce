/*
 * Runs one evaluation of the node. The constructor resolves the node by name and creates its rule
 * engine, and run wraps that engine's execution between node start and end notifications. Inside
 * run, initialAction installs a fresh first-hit aggregate, the rules add advice to it, and
 * finalAction copies its result out, so those two actions must bracket execute in that order.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
* Generated class for Node "Conseil lié aux prévisions"
*
*/
public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Conseil lié aux prévisions");
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  /** Node final actions */
  protected void finalAction() {
    /** Aggregate variable */
    engineData.conseilLiéAuxPrévisions = engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
  }

  /** Node initial actions */
  protected void initialAction() {
    /** Aggregate variable */
    engineData.__deciaAggregateVar = new First<String>();
    // This and the new aggregate above must come before execute, because SEQEngine.advise and the
    // engine's isOver read the aggregate. The output key starts out as null.
    engineData.put("conseilLiéAuxPrévisions", null);
  }

  public Map<String, Object> run(Map<String, Object> input, RunContext runContext) throws EngineException {
    RuleEngineInput ruleInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    // The fresh input's data replaces the object passed to the constructor, so initialAction and
    // finalAction work on the data this execution actually reads.
    this.engineData = (EngineData) ruleInput.getData();
    this.engineData.engine = this.deciaEngine;
    ruleInput.setParameters(input);
    /** The first-hit controller: the rules stop once the aggregate holds a value */
    ruleInput.setExecutionController(DeciaEngineExecutionControllerFactory.createDeciaTaskController(1));
    Map<String, Object> output = new HashMap<String, Object>();
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      EngineOutput ruleOutput = ruleEngine.execute(ruleInput);
      // The copied result is null when no rule added advice, for example with a rainfall of 100,
      // which falls in no band.
      finalAction();
      // Reads the value from the rule output's data under the key that initialAction seeded with
      // null.
      output.put("conseilLiéAuxPrévisions", ruleOutput.getData().get("conseilLiéAuxPrévisions"));
    } catch (Exception e) {
      // If execute throws and handleNodeException returns, the map stays empty; nodeEnded is sent
      // in every case.
      deciaEngine.handleNodeException(e, node);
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
