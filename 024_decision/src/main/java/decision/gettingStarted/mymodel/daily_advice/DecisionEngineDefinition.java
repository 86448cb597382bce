/*
 * Builds the decision model's graph of four named nodes when constructed, and creates
 * DecisionEngine instances and the service handler. The constructor hands the services to the base
 * class, then createNodes fills nodesMap with one NodeImpl per node, keyed by the node's display
 * name. The same names appear as values in the nodes' input and output names maps, such as
 * "Weather advice" for the weatherAdvice input of "Daily advice". getSignature returns the
 * engine-wide signature held in EngineDataClass.
 */
package decision.gettingStarted.mymodel.daily_advice;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.EngineDataClass;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Definition of the decision model of operation DailyAdvice-daily-advice: its nodes by name.
 * The rules of "Weather advice" are in the com.ibm.ads.samples.getting_stated variant of this
 * decision (002, with its engine base in 008), which reads the same Weather data.
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    // createNodes reads getAllServices() from the base class, so it can run only after
    // super(services) has set that class up.
    createNodes();
  }

  public DecisionEngine createEngine(EngineService... runtimeServices) {
    return new DecisionEngine(this, runtimeServices);
  }

  public DecisionEngine createEngine() {
    // Passes an empty array, not null, as the runtime services.
    return createEngine(new EngineService[0]);
  }

  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }

  private void createNodes() {
    EngineService[] services = getAllServices();
    // A fresh map is made on every call. Keys are exact, case-sensitive node names, so "Weather
    // advice" with its space must match the names used in the nodes' names maps.
    nodesMap = new HashMap<String, Node>();
    Node node;
    node = new decision.gettingStarted.mymodel.daily_advice.generated.Name.NodeImpl(services);
    // put returns the key's previous value, which is null here because each key is new. The next
    // construction overwrites node before it is read.
    node = nodesMap.put("Name", node);
    node = new decision.gettingStarted.mymodel.daily_advice.generated.Weather.NodeImpl(services);
    node = nodesMap.put("Weather", node);
    node = new com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice.NodeImpl(services);
    node = nodesMap.put("Weather advice", node);
    node = new decision.gettingStarted.mymodel.daily_advice.generated.Daily$0020advice.NodeImpl(services);
    node = nodesMap.put("Daily advice", node);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      // Services are registered on this definition first and then wrapped in the handler. Any
      // Exception other than EngineServiceRuntimeException is wrapped in one, so callers see a
      // single exception type.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
}
