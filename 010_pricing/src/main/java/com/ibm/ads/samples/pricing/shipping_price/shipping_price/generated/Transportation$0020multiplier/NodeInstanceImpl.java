/*
 * Runs one execution of the "Transportation multiplier" node. The constructor resolves the node by
 * name from the decision engine's definition and creates a rule engine from that node's
 * definition. run builds a new engine input, attaches the decision engine to its data and clears
 * the output. It then executes the rules and copies transportationMultiplier into the returned
 * map. Start and end of the work are reported to the decision engine.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  private EngineData engineData;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Transportation multiplier");
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void initialAction() {
    // initialize output bom entity to null.
    engineData.put("transportationMultiplier", null);
  }

  @Override
  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext context)
      throws EngineException {
    var ee = (RuleEngineInput) ruleEngine.createInput(context);
    // Here the input's own data replaces the data object given to the constructor. initialAction
    // must run after this step so that it clears the output on the object the rules execute
    // against.
    engineData = (EngineData) ee.getData();
    ((AbstractEngineData) engineData).engine = deciaEngine;

    ee.setParameters(inputParameters);
    var result = new HashMap<String, Object>();
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      EngineOutput out;
      out = ruleEngine.execute(ee);
      // If initialAction or execute throws, this put is skipped and the exception goes to
      // handleNodeException, so any map returned then has no transportationMultiplier entry.
      // nodeEnded runs either way.
      result.put("transportationMultiplier", out.getData().get("transportationMultiplier"));
    } catch (Exception e) {
      deciaEngine.handleNodeException(e, node);
    } finally {
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
    }
    return result;
  }

  @Override
  public Node getNode() {
    return node;
  }

  @Override
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
