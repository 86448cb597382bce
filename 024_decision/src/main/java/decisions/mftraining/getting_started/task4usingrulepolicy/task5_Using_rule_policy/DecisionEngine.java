/*
 * Runs the decision operation Task5UsingRulePolicy-Task5-Using-rule-policy. The createInput
 * methods wrap decision data in a DeciaInput. runNodes then executes the four nodes by name in a
 * fixed order, and each name matches a key that DecisionEngineDefinition puts in its node map.
 */
package decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.EngineDataClass;
import com.ibm.rules.generated.decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.EngineServiceHandlerImpl;

/**
 * Decision engine of operation Task5UsingRulePolicy-Task5-Using-rule-policy: runs its nodes in dependency order.
 */
public class DecisionEngine extends AbstractDeciaEngine {
  public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
    super("Task5UsingRulePolicy-Task5-Using-rule-policy", definition, services);
  }

  public AbstractDeciaEngineInput createInput() {
    // This builds fresh data with no run context. setOffsets is true here and in the RunContext
    // variant, but false when the caller supplies its own data.
    return new DeciaInput(this, new EngineDataClass(null, this), true);
  }

  public DeciaInput createInput(EngineData data) {
    return new DeciaInput(this, data, false);
  }

  public DeciaInput createInput(RunContext context) {
    return new DeciaInput(this, new EngineDataClass(context, this), true);
  }

  public void runNodes(DeciaEngineInput input) {
    runNodes_0(input);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      // This exception is already the right type, so it is rethrown as is rather than wrapped a
      // second time; any other failure is wrapped with a message.
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  private void runNodes_0(DeciaEngineInput input) {
    // Names must match the keys in DecisionEngineDefinition's node map exactly. The input nodes
    // "Name" and "Weather" run before "Weather advice", and "Daily advice" runs last.
    runNode("Name", input);
    runNode("Weather", input);
    runNode("Weather advice", input);
    runNode("Daily advice", input);
  }
}
