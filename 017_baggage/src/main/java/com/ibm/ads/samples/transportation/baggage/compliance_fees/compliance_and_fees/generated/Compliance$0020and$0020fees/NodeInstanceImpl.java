/*
 * Runs the "Compliance and fees" node once per call to run: it turns an input map into a
 * rule-engine input, fires the node's rules and returns a map holding only complianceAndFees.
 * Before the rules run it installs a fresh First<Results> aggregate and clears the output.
 * Afterwards it copies the aggregate's result, or null if there is none, into the data. The
 * observer manager is told the node started before this work and ended after it, even when
 * something throws.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Compliance$0020and$0020fees;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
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
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
* Generated class for Node
*
*/
public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  /**
   * The engine definition must hold a node with exactly this name, of type AbstractNode. The rule
   * engine is created once here and reused by every run.
   */
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;

    /** Get the Node */
    this.node = this.deciaEngine.getDefinition().getNode("Compliance and fees");
    /** Create the RuleEngine */
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  /** Node final actions */
  protected void finalAction() {
    /** Aggregate variable */
    engineData.complianceAndFees = (Results) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
  }

  /** Node initial actions */
  protected void initialAction() {
    /** Aggregate variable */
    engineData.__deciaAggregateVar = new First<Results>();
    // Clears the output before the rules run, so they start from null rather than from a previous
    // run's result.
    engineData.put("complianceAndFees",null);
  }

  /**
   * Only complianceAndFees is copied into the returned map; the three inputs are not echoed back.
   */
  public Map<String, Object> run(Map<String, Object> input, RunContext runContext) throws EngineException {
    /** Make the decision */

    /** Create an EngineInput */
    @SuppressWarnings("unchecked") RuleEngineInput ruleInput = (RuleEngineInput) ((Engine) ruleEngine).createInput(runContext);
    // Replaces the constructor's data object with the one attached to this run's input, so
    // initialAction and finalAction work on the same data the rules receive.
    this.engineData = (EngineData) ((EngineInput) ruleInput).getData();
    /** And initialize the parameters */
    @SuppressWarnings("unchecked") 
    Map<String,Object> castInput = (Map<String,Object>) input;

    ((EngineInput) ruleInput).setParameters(castInput);
    /** And the executionController */
    ruleInput.setExecutionController(DeciaEngineExecutionControllerFactory.createDeciaTaskController(1));
    /** Create the output data */
    Map<String, Object> output = new HashMap<String, Object>();

    // fire observable
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData); 
    // The finally block pairs every nodeStarted with a nodeEnded, even when initialAction, execute
    // or finalAction throws; in that case no output map is returned.
    try {
      // Initial actions
      initialAction();
      
      // Run the rules
      EngineOutput ruleOutput = ruleEngine.execute(ruleInput);
      
      // Final actions
      finalAction();
      
      // Update the parameters
      output.put("complianceAndFees", ruleOutput.getData().get("complianceAndFees"));
    } finally {
      ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData); 
    }
    /** Return the output data */
    return output;
  }

  public Node getNode() {
    return node;
  }

  /**
   * Returns the data of the latest run, or the constructor's data if run has never been called.
   */
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
}
