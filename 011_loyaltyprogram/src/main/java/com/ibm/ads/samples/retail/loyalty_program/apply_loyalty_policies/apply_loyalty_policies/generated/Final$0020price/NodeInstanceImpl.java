/*
 * Runs the Final price node once for each call to run. It gets fresh engine data from the node's
 * rule engine, loads the caller's parameters, clears finalPrice and executes the rules. If the
 * rules leave finalPrice null, it defaults finalPrice to discountedPrice. The decision engine is
 * cast to DeciaObserverManager to report node start and end and default-value events around these
 * steps, and any exception during the run goes to its handleNodeException.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.internal.Engine;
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

   /**
    * The node is looked up by the name "Final price", and a rule engine is created from that
    * node's definition with the decision engine's services. The engineData given here is replaced
    * on each run.
    */
   public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
      this.engineData = (EngineData)engineData;
      this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
      this.node = this.deciaEngine.getDefinition().getNode("Final price");
      this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
   }

   /**
    * Example: if the rules leave finalPrice null and discountedPrice is 90.0, finalPrice becomes
    * 90.0. An EngineException is rethrown as is, and any other exception is wrapped in an
    * EngineExecutionException; either way defaultValueEnded is reported.
    */
   protected void finalAction() {
      if(this.engineData.finalPrice == null) {
         ((DeciaObserverManager)this.deciaEngine).defaultValueStarted(this.deciaEngine, this.node, this.engineData);

         try {
            this.engineData.finalPrice = this.engineData.discountedPrice;
         } catch (EngineException e) {
            ((DeciaObserverManager)this.deciaEngine).exceptionRaisedInDefaultValue(this.deciaEngine, this.node, e, false);
            throw e;
         } catch (Exception e) {
            ((DeciaObserverManager)this.deciaEngine).exceptionRaisedInDefaultValue(this.deciaEngine, this.node, e, false);
            throw new EngineExecutionException(e, new Location[0]);
         } finally {
            ((DeciaObserverManager)this.deciaEngine).defaultValueEnded(this.deciaEngine, this.node, this.engineData);
         }

      }
   }

   /**
    * Runs after setParameters, so a finalPrice that the parameters placed in this data is cleared,
    * and finalAction's null test sees only what execute leaves.
    */
   protected void initialAction() {
      this.engineData.put("finalPrice", (Object)null);
   }

   public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
      RuleEngineInput input = (RuleEngineInput)((Engine)this.ruleEngine).createInput(runContext);
      this.engineData = (EngineData)((EngineInput)input).getData();
      ((AbstractEngineData)this.engineData).engine = this.deciaEngine;
      ((EngineInput)input).setParameters(parameters);
      Map<String, Object> result = new HashMap();
      ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);

      try {
         this.initialAction();
         EngineOutput output = this.ruleEngine.execute(input);
         this.finalAction();
         // Only finalPrice is returned; if handleNodeException returns instead of throwing, the
         // map comes back empty.
         result.put("finalPrice", output.getData().get("finalPrice"));
      } catch (Exception e) {
         this.deciaEngine.handleNodeException(e, this.node);
      } finally {
         ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
      }

      return result;
   }

   public Node getNode() {
      return this.node;
   }

   public com.ibm.rules.engine.runtime.EngineData getEngineData() {
      return this.engineData;
   }
}
