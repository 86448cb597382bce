/*
 * Ties the generated data class and service handler of the Daily advice decision to the engine
 * base class. The createInput variants supply an EngineDataClass, either a new one or the
 * caller's. runNodes runs the four nodes one after another on that input, and createServiceHandler
 * sets up services before building the handler.
 */
package decision.gettingStarted.mymodel.daily_advice;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.EngineDataClass;
import com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.EngineServiceHandlerImpl;

/**
 * Decision engine of operation DailyAdvice-daily-advice: runs its nodes in dependency order.
 */
public class DecisionEngine extends AbstractDeciaEngine {
  public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
    super("DailyAdvice-daily-advice", definition, services);
  }

  /**
   * New data with no run context; setOffsets is true because the data is fresh.
   */
  public AbstractDeciaEngineInput createInput() {
    return new DeciaInput(this, new EngineDataClass(null, this), true);
  }

  /**
   * The caller's data is used as given, so setOffsets is false.
   */
  public DeciaInput createInput(EngineData data) {
    return new DeciaInput(this, data, false);
  }

  /**
   * Like the no-argument form, but the new data carries the given run context.
   */
  public DeciaInput createInput(RunContext context) {
    return new DeciaInput(this, new EngineDataClass(context, this), true);
  }

  public void runNodes(DeciaEngineInput input) {
    runNodes_0(input);
  }

  /**
   * initServicesInEngine runs before the handler is built. An EngineServiceRuntimeException is
   * rethrown unchanged, and any other checked or runtime exception is wrapped, so callers see a
   * single exception type.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  /**
   * Nodes are named by string, so each name must match a node exactly; the calls run in this fixed
   * order on the same input.
   */
  private void runNodes_0(DeciaEngineInput input) {
    runNode("Name", input);
    runNode("Weather", input);
    runNode("Weather advice", input);
    runNode("Daily advice", input);
  }
}
