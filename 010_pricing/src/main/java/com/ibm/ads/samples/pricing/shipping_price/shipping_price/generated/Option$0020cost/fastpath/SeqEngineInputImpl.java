/*
 * Carries one run's inputs to the sequential engine: engine data, a working memory built with the
 * engine's equality service, and an optional execution controller. priorExecute reads all three.
 * Each constructor guarantees non-null engine data.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.EngineData;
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

  /**
   * Builds an empty working memory on first access. The running engine must also implement
   * EngineServices, because its EqualityUsageService decides how facts are compared.
   */
  public Collection<Object> getWorkingMemory() {
    if (objects == null) {
      objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null, ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
    }
    return objects;
  }

  /**
   * Replaces any earlier working memory with one wrapping the given collection under the same
   * equality service.
   */
  public void setWorkingMemory(Collection<Object> workingMemory) {
    objects = StandardWorkingMemory.createWorkingMemory(workingMemory, ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
  }

  /**
   * Stays null unless set, and a null controller lets the engine run every rule.
   */
  public ExecutionController getExecutionController() {
    return _controller;
  }

  public void setExecutionController(ExecutionController controller) {
    _controller = controller;
  }
  
  /**
   * A null engineData is replaced by fresh data created for the running engine.
   */
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine, EngineData engineData, boolean observable) {
    super(runningEngine, engineData == null ? new EngineData(runningEngine) : engineData, observable);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine) {
    this(runningEngine, (EngineData) null, true);
  }
  
  /**
   * Engine data built from a run context lets priorExecute find that context for depth, observers
   * and tracing.
   */
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine, RunContext runContext) {
    this(runningEngine, new EngineData(runContext, runningEngine), true);
  }
}
