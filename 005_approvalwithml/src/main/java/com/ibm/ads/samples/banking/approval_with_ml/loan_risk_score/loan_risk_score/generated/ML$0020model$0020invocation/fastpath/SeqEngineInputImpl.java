/*
 * Carries the input for one sequential run of this node: the engine data, a working memory wrapped
 * with the running engine's equality service, and an optional execution controller.
 * AbstractDeciaSeqEngine.priorExecute reads all three back when a run opens.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation.fastpath;

import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation.EngineData;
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
    // Created lazily and empty on the first read. The running engine must implement
    // EngineServices, or the cast throws.
    if (objects == null) {
      objects = StandardWorkingMemory.createWorkingMemory((Collection)null, 
		  (EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
    }
    return objects;
  }

  public void setWorkingMemory(Collection<Object> wm) {
    // Every call wraps the given collection in a fresh StandardWorkingMemory, which replaces the
    // previous one.
    objects = StandardWorkingMemory.createWorkingMemory((Collection)wm, 
		(EqualityUsageService)((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
  }

  public ExecutionController getExecutionController() {
    // Null unless set, and then the engine skips controller checks.
    return _controller;
  }

  public void setExecutionController(ExecutionController controller) {
    _controller = controller;
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory re, EngineData data, boolean hasToDuplicateData) {
    // Null data is replaced by new EngineData for the running engine; the duplication flag goes to
    // the superclass unchanged.
    super(re, data != null ? data : new EngineData(re), hasToDuplicateData);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory re) {
    this(re, (EngineData)null, true);
  }

  public SeqEngineInputImpl(RunningEngineWithWorkingMemory re, RunContext runContext) {
    this(re, new EngineData(runContext, re), true);
  }
}
