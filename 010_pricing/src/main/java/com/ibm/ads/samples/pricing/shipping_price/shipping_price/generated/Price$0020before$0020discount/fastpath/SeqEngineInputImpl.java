/*
 * Carries the engine data, working memory and execution controller into a sequential engine run.
 * The constructors always supply engine data: a null argument is replaced by new data built from
 * the engine. The working memory is created lazily and always wrapped with the running engine's
 * equality service.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl
  extends AbstractSeqRuleEngineInput
{
  private ExecutionController _controller;
  private StandardWorkingMemory objects;

  public Collection<Object> getWorkingMemory() {
    // Created on first access as an empty memory, so repeated calls return the same instance.
    if (this.objects == null) {
      this.objects = StandardWorkingMemory.createWorkingMemory(null, (EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
    }
    return this.objects;
  }

  public void setWorkingMemory(Collection<Object> wm) {
    // Wraps the given collection in a new memory on each call, replacing any earlier one.
    this.objects = StandardWorkingMemory.createWorkingMemory(wm, (EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
  }

  public ExecutionController getExecutionController()
  {
    return this._controller;
  }

  public void setExecutionController(ExecutionController controller)
  {
    this._controller = controller;
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean doCopy)
  {
    // Example: the one-argument constructor passes null with copy true, so fresh EngineData is
    // built from the engine.
    super(engine, data == null ? new EngineData(engine) : data, doCopy);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
    this(engine, null, true);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext context) {
    this(engine, new EngineData(context, engine), true);
  }
}
