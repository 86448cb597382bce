/*
 * Builds the input for one sequential rule engine run. It holds a working memory, an execution
 * controller and engine data. The working memory is created through the engine's
 * EqualityUsageService, either on first read or from a collection the caller gives. Engine data
 * defaults to a new EngineData when none is supplied. The two shorter constructors delegate to the
 * three-argument one.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price.fastpath;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public
class SeqEngineInputImpl
     extends AbstractSeqRuleEngineInput
{
  /**
   * Null until either getWorkingMemory or setWorkingMemory runs.
   */
  private StandardWorkingMemory objects;

  @Override
  public Collection<Object> getWorkingMemory ()
  {
    // Built on first read so a caller that never set objects still gets a collection; later reads
    // return this same instance.
    if (objects == null) {
      // The running engine is cast to EngineServices, so an engine that does not implement it
      // causes a ClassCastException here.
      objects = StandardWorkingMemory.createWorkingMemory(null, ((EngineServices)
        getRunningEngine()).getService(EqualityUsageService.class));
    }
    return objects;
  }

  public void setWorkingMemory (Collection<Object> objects)
  {
    // Each call builds a new working memory from the given objects, replacing any earlier one.
    this.objects = StandardWorkingMemory.createWorkingMemory(objects, ((EngineServices)
      getRunningEngine()).getService(EqualityUsageService.class));
    
  }

  /**
   * Null until setExecutionController is called.
   */
  private ExecutionController _controller;

  @Override
  public ExecutionController getExecutionController ()
  {
    return _controller;
  }

  @Override
  public void setExecutionController (ExecutionController _controller)
  {
    this._controller = _controller;
  }
  
  public
  SeqEngineInputImpl( RunningEngineWithWorkingMemory runningEngine, EngineData data, boolean init)
  {
    
    // A null data argument is swapped for new EngineData built from the engine, so the superclass
    // never receives null data.
    super( runningEngine, (( data == null ) ? new EngineData( runningEngine ) : ( EngineData ) data), init );
  }

  public
  SeqEngineInputImpl( RunningEngineWithWorkingMemory runningEngine)
  {
    // Passes no data, so the three-argument constructor creates default EngineData, with init set
    // to true.
    this(runningEngine, (EngineData) null, true);
  }

  public
  SeqEngineInputImpl( RunningEngineWithWorkingMemory runningEngine, RunContext runContext)
  {
    // Ties the engine data to the caller's run context.
    this(runningEngine, new EngineData(runContext, runningEngine), true);
  }
}
