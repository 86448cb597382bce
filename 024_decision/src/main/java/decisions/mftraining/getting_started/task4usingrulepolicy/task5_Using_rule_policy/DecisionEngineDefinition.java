package decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.EngineDataClass;
import com.ibm.rules.generated.decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Definition of the decision model of operation Task5UsingRulePolicy-Task5-Using-rule-policy: its nodes by name.
 * Only its "Weather advice" node (the task 5 rules of 002) is its own. The model has no other node
 * code: "Name", "Weather" and "Daily advice" are the nodes of the same names of the Daily advice
 * decision, which read and write the same parameters (name, weather, weatherAdvice, dailyAdvice).
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    // Nodes are built in the constructor, so nodesMap is filled before createEngine can hand this
    // definition to an engine.
    createNodes();
  }

  public DecisionEngine createEngine(EngineService... runtimeServices) {
    return new DecisionEngine(this, runtimeServices);
  }

  public DecisionEngine createEngine() {
    // An empty array, not null, stands for no runtime services.
    return createEngine(new EngineService[0]);
  }

  public EngineSignature getSignature() {
    // This is the same EngineDataClass that DecisionEngine.createInput instantiates, so the
    // signature and the input data agree.
    return EngineDataClass.__signature;
  }

  private void createNodes() {
    // Every node gets the same services array.
    EngineService[] services = getAllServices();
    nodesMap = new HashMap<String, Node>();
    Node node;
    node = new decision.gettingStarted.mymodel.daily_advice.generated.Name.NodeImpl(services);
    // The keys are the names DecisionEngine passes to runNode. The previous entry returned by put
    // is always null here, since each key is put once.
    node = nodesMap.put("Name", node);
    node = new decision.gettingStarted.mymodel.daily_advice.generated.Weather.NodeImpl(services);
    node = nodesMap.put("Weather", node);
    node = new decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.generated.Weather$0020advice.NodeImpl(services);
    node = nodesMap.put("Weather advice", node);
    node = new decision.gettingStarted.mymodel.daily_advice.generated.Daily$0020advice.NodeImpl(services);
    node = nodesMap.put("Daily advice", node);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
}
