/*
 * Runs the Loyalty points node for a decision. The constructor finds the node by name in the
 * decision engine's definition and creates a rule engine from it. run passes the parameters to
 * that engine, executes it, and returns loyaltyPoints in a new map. Observers hear of the start
 * and end of each run, and the end is reported even when execution throws.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points;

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

public class NodeInstanceImpl implements NodeInstance{
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine; 
  private Node node;
  private RuleEngine ruleEngine;

  /**
   * Both casts fail with ClassCastException for other implementations. The rule engine is created
   * once here and reused by every call to run.
   */
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine){
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Loyalty points");
    this.ruleEngine = ((AbstractNode) node)
      .getDefinition()
      .createEngine(((AbstractDeciaEngine) deciaEngine).getServices());
  }

  /** Initializes the output variables of the engine data before the node runs. */
  protected void initialAction(){
    // Runs after the parameters are set, so a loyaltyPoints value passed in is dropped. If the
    // rule then does not fire, for example because price is null, run returns null for
    // loyaltyPoints.
    engineData.put("loyaltyPoints",null);
  }

  @Override
  public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext)
    throws EngineException {
    RuleEngine engine = this.ruleEngine;
    RuleEngineInput input = (RuleEngineInput) engine.createInput(runContext);
    // Replaces the field with the input's own data, so initialAction and the observers work on the
    // data this execution uses.
    engineData = (EngineData) input.getData();
    input.setParameters(parameters);
    Map<String, Object> res = new HashMap<String, Object>();
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {
      //Custom initial actions
      initialAction();

      // Engine execution
      EngineOutput output = engine.execute(input);

      res.put("loyaltyPoints", output.getData().get("loyaltyPoints"));
    } finally {
      ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }
    return res;
  }

  /**
   * @return the node
   */
  public Node getNode() {
    return node;
  }

  /**
   * @return the engineData
   */
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
