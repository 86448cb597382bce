/*
 * Carries one run's inputs to the engine: engine data, a working memory and an optional execution
 * controller. The engine-only constructor builds EngineData from the engine and the run-context
 * one builds it from context and engine, both with refraction on. The explicit-data constructor
 * takes the refraction flag, and createRuleEngineInput(EngineData) passes false. The working
 * memory is created on first request with the engine's equality service, and priorExecute reads
 * all three back.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.EngineData;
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

  
  public Collection<Object> getWorkingMemory() {
    // The first call builds an empty working memory from a null collection and keeps it; later
    // calls return the same object.
    if (objects == null) objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>)null, (EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
    return objects;
  }
    
  public void setWorkingMemory(Collection<Object> objects) {
    // Replaces any earlier working memory with one built from the given collection.
    this.objects = StandardWorkingMemory.createWorkingMemory(objects, (EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
  }

  public ExecutionController getExecutionController() {
    return _controller;
  }
  
  public void setExecutionController(ExecutionController controller) {
    this._controller = controller;
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean enableRefraction) {
    // A null data argument gets fresh EngineData for the engine.
    super(engine, data == null ? new EngineData(engine) : data, enableRefraction);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
    this(engine, (EngineData)null, true);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
    this(engine, new EngineData(runContext, engine), true);
  }
}
