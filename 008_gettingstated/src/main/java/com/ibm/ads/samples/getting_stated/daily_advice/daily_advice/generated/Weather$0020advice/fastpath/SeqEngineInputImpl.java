/*
 * Hands a sequential rule engine its input: a working memory and an ExecutionController that is
 * stored and returned unchanged. The memory is either created empty on first request or wrapped
 * around a collection passed to setWorkingMemory, and both are bound to the running engine's
 * EqualityUsageService. Every constructor leaves the superclass with an EngineData, making a new
 * one when the caller passes none.
 */
package com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice.EngineData;

import java.util.Collection;

/**
 * Rule engine input implementation.
 *
 */
public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {
  public Collection<Object> getWorkingMemory() {
    // The null test makes creation lazy: the first call builds an empty memory, and each later
    // call returns that instance until setWorkingMemory replaces it.
    if(this.objects == null)
      this.objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>)null,((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
    return this.objects;
  }
  private StandardWorkingMemory objects;

  public void setWorkingMemory(Collection<Object> objects) {
    this.objects = StandardWorkingMemory.createWorkingMemory(objects,((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
  }

  private ExecutionController _controller;
  public ExecutionController getExecutionController() {
    return _controller;
  }
  public void setExecutionController(ExecutionController controller) {
    _controller = controller;
  }
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean createData) {
    // Null data, as the single-argument constructor passes, uses the engine-only EngineData
    // constructor, unlike the RunContext constructor below.
    super(engine, data == null ? new EngineData(engine) : data, createData);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
    this(engine,(EngineData)null,true);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
    this(engine, new EngineData(runContext, engine), true);
  }
}
