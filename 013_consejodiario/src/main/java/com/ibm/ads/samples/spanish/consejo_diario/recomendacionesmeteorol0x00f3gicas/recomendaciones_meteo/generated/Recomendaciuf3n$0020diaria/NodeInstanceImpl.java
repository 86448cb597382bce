/*
 * Runs the node once. run creates a rule engine input from the run context and puts the caller's
 * parameters into it. It then clears recomendaciónDiaria, executes the rule engine and returns a
 * map that holds only recomendaciónDiaria. The decision engine's observers are told when the node
 * starts and when it ends, and the end notice is sent even if execution fails.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020diaria;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
* Generated class for Node "Recomendación diaria"
*
*/
public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // The cast requires this package's EngineData; run later replaces this field with the data of
    // each new input.
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    // The lookup key must equal the name set in NodeImpl.
    this.node = this.deciaEngine.getDefinition().getNode("Recomendación diaria");
    // Created once per instance and reused by every run call.
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  /** Node final actions */
  protected void finalAction() {

  }

  /** Node initial actions */
  protected void initialAction() {
    // Any recomendaciónDiaria passed in by the caller is dropped. If the input has
    // recomendaciónDiaria "x" but nombre is null, the rule does not fire and the result is null
    // rather than "x".
    engineData.put("recomendaciónDiaria", null);
  }

  public Map<String, Object> run(Map<String, Object> input, RunContext runContext) throws EngineException {
    RuleEngineInput ruleInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    // initialAction and the observer calls must act on the data of this input, not on the data
    // given to the constructor.
    this.engineData = (EngineData) ruleInput.getData();
    // SEQEngine.execute puts itself in this field while the rules run and then puts this decision
    // engine back.
    this.engineData.engine = this.deciaEngine;
    ruleInput.setParameters(input);
    Map<String, Object> output = new HashMap<String, Object>();
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      EngineOutput ruleOutput = ruleEngine.execute(ruleInput);
      finalAction();
      // Only the rule's output is copied; nombre and recomendaciónMeteorológica are not returned.
      output.put("recomendaciónDiaria", ruleOutput.getData().get("recomendaciónDiaria"));
    } catch (Exception e) {
      // If handleNodeException returns normally, run returns an empty map.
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
