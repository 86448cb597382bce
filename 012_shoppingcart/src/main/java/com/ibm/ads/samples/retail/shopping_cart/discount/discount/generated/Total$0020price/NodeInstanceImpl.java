/*
 * Runs one execution of the "Total price" node. It takes a fresh input from the node's rule
 * engine, loads the caller's parameters, clears totalPrice, executes the rules and returns
 * totalPrice in a new map. The observer hears nodeStarted before execution and nodeEnded in a
 * finally block, so the end notice goes out even when execution throws.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price;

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

public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine; 

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    // Must match the name NodeImpl reports, or getNode cannot find this node.
    this.node = this.deciaEngine.getDefinition().getNode("Total price");
    // One rule engine is made per instance and reused on every run call.
    this.ruleEngine = ((AbstractNode) this.node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void initialAction() {
    // Any totalPrice passed in by the caller is discarded, so the result comes only from the
    // rules.
    engineData.put("totalPrice",null);
  }

  @Override
  public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
    RuleEngineInput input = (RuleEngineInput)ruleEngine.createInput(runContext);
    // Switches to the input's own data so initialAction and the observers act on the data that is
    // executed, not on the constructor's.
    this.engineData = (EngineData) input.getData();
    input.setParameters(parameters);

    Map<String, Object> outputs = new HashMap<String, Object>();
    ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);

    try {
      this.initialAction();

      EngineOutput output = (EngineOutput) this.ruleEngine.execute(input);

      // Only totalPrice is returned; items is not copied out. If the rule does not fire, for
      // example because items is null, the value is null.
      outputs.put("totalPrice", output.getData().get("totalPrice"));
    } finally{
      ((DeciaObserverManager) this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
    }

    return outputs;
  }

  public Node getNode() {
    return this.node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
}
