/*
 * Carries what one sequential run of this engine needs: engine data, a working memory tied to the
 * engine's equality service, and an optional execution controller. Constructors make sure engine
 * data exists; the working memory is created empty when first read or rebuilt whole by the setter.
 */
package gallevan.generated.Unplanned$0020maintenance$0020needed.fastpath;

import gallevan.generated.Unplanned$0020maintenance$0020needed.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {
  
  private StandardWorkingMemory objects;
  private ExecutionController _controller;
  
  @Override
  public Collection<Object> getWorkingMemory() {
    // A caller that never set a collection still gets a working memory here, built with the same
    // equality service as one from the setter.
    if (objects == null)
      objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null, (EqualityUsageService)((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
    return objects;
  }

  public void setWorkingMemory(Collection<Object> wm) {
    // Each call replaces the previous wrapper; the running engine must implement EngineServices
    // and provide EqualityUsageService, otherwise the cast fails.
    objects = StandardWorkingMemory.createWorkingMemory(wm, (EqualityUsageService)((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
  }
  
  public ExecutionController getExecutionController() {
    return _controller;
  }
  
  public void setExecutionController(ExecutionController controller) {
    _controller = controller;
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine,
                              EngineData engineData, boolean unused) {
    // A null engineData becomes new EngineData built from the running engine, so the superclass
    // always gets data.
    super(runningEngine, engineData == null  ? new EngineData(runningEngine) : engineData, unused);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine) {
    this(runningEngine, (EngineData) null, true);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine, RunContext runContext) {
    // The run context goes into the engine data, where priorExecute later reads it through
    // getData().
    this(runningEngine, new EngineData(runContext, runningEngine), true);
  }

}
