/*
 * Holds the inputs for one engine run: EngineData, an execution controller and a working memory
 * wrapped as StandardWorkingMemory with the running engine's EqualityUsageService. When no memory
 * is set, an empty one is created on first read. The engine's priorExecute consumes these values.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.EngineData;

import java.util.Collection;

public class SeqEngineInputImpl
  extends AbstractSeqRuleEngineInput
{
  private StandardWorkingMemory objects;
  
  @Override
  public Collection<Object> getWorkingMemory()
  {
    // Lazily created once, so repeated reads share one instance until setWorkingMemory replaces
    // it.
    if (objects == null) {
      // ClassCastException if the running engine is not EngineServices.
      objects = StandardWorkingMemory.createWorkingMemory(null, (EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
    }
    return objects;
  }
  
  public void setWorkingMemory(Collection<Object> inWorkingMemory)
  {
    // Replaces any earlier memory with a new wrapper around the given collection.
    objects = StandardWorkingMemory.createWorkingMemory(inWorkingMemory, (EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
  }
  
  private ExecutionController _controller;
  
  @Override
  public ExecutionController getExecutionController()
  {
    return _controller;
  }
  
  @Override
  public void setExecutionController(ExecutionController inController)
  {
    _controller = inController;
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean copyData)
  {
    // Null data is replaced by fresh EngineData for this engine.
    super(engine, data == null ? new EngineData(engine) : data, copyData);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine)
  {
    // No data, with copyData true.
    this(engine, (EngineData)null, true);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext rc)
  {
    // EngineData is built around the run context, with copyData true.
    this(engine, new EngineData(rc, engine), true);
  }
}
