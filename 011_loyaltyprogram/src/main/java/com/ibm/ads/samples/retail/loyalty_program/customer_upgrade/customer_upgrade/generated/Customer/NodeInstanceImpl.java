/*
 * Runs one execution of the "Customer" node. The constructor binds the instance to the engine and
 * looks up its node by name. run replaces the engine data with a new EngineData for the given
 * RunContext, loads the inputs, and returns a map holding only the "customer" value read back. The
 * engine is told when the node starts and ends, with the end notice sent from a finally block so
 * it also follows a failure.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Decision engine node instance
 */
@SuppressWarnings("all")
public class NodeInstanceImpl implements NodeInstance {
  /**
   * The node this instance belongs to
   */
  private Node node;

  /**
   * The engine data on which the node is applied
   */
  private EngineData engineData;

  /**
   * The rule engine used by the node
   */
  private RuleEngine ruleEngine;

  /**
   * The decia engine used by this node
   */
  private AbstractDeciaEngine deciaEngine;

  public NodeInstanceImpl(final com.ibm.rules.engine.runtime.EngineData _engineData, final DeciaEngine engine) {
    this.engineData = (EngineData) _engineData;
    this.deciaEngine = (AbstractDeciaEngine) engine;
    // The name must match the key used in DecisionEngineDefinition.registerNodes.
    this.node = deciaEngine.getDefinition().getNode("Customer");
  }

  protected void initialAction() {
  }

  public Map<String, Object> run(final Map<String, Object> inputs, final RunContext runContext) throws EngineException {
    try {
      // The data given to the constructor is replaced here, so getEngineData returns the
      // constructor's data only until the first run.
      engineData = new EngineData(runContext, deciaEngine);
      engineData.engine = deciaEngine;
      engineData.putAll(inputs);
      final Map<String, Object> nodeOutputs = new HashMap<String, Object>();
      deciaEngine.nodeStarted(deciaEngine, node, engineData);
      try {
        try {
          this.initialAction();
          // The value is read back after initialAction, so any change that action makes shows up
          // in the output; with the empty initialAction here, the output is whatever customer the
          // inputs supplied.
          nodeOutputs.put("customer", engineData.get("customer"));
        } catch (Exception _e) {
          // Exceptions from the node body go to the engine's handler, and the finally block below
          // still reports the node as ended.
          deciaEngine.handleNodeException(_e, node);
        }
      } finally {
        deciaEngine.nodeEnded(deciaEngine, node, engineData);
      }
      return nodeOutputs;
    } catch (Throwable _e_1) {
      // Any throwable is rethrown unchanged; the throw keyword only satisfies the compiler,
      // because sneakyThrow throws by itself and returns nothing.
      throw NodeInstanceImpl.<RuntimeException>sneakyThrow(_e_1);
    }
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

  // Rethrows any throwable without wrapping it, bypassing checked exception rules
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
