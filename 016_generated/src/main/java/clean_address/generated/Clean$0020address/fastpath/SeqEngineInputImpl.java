/*
 * Supplies the input that a sequential rule run reads: the working memory to match against, the
 * engine data and an optional execution controller. Working memory is held as a
 * StandardWorkingMemory built with the running engine's EqualityUsageService, so the running
 * engine must also be an EngineServices or the cast fails. When no engine data is given, the
 * constructors create one, either from the engine alone or around a RunContext.
 */
package clean_address.generated.Clean$0020address.fastpath;

import clean_address.generated.Clean$0020address.EngineData;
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
  public Collection<java.lang.Object> getWorkingMemory() {
    // Built lazily and empty on first read, so an input that was never given objects still returns
    // a non-null collection. Later reads get that same instance.
    if(objects == null ) {
       objects = StandardWorkingMemory.createWorkingMemory((Collection) null, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
    }
    return objects;
  }
  
  @SuppressWarnings("javadoc" )
  public void setWorkingMemory(Collection<java.lang.Object> objects) {
     // Replaces any earlier memory. The passed collection goes through createWorkingMemory rather
     // than being stored directly.
     this.objects = StandardWorkingMemory.createWorkingMemory(objects, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
  }
  
  @Override
  public ExecutionController getExecutionController() {
    return _controller;
  }
  
  @Override
  public void setExecutionController(ExecutionController controller) {
    this._controller = controller;
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine, EngineData engineData, boolean useCopy) {
    super(runningEngine, engineData == null ?  new EngineData (runningEngine) : engineData, useCopy);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine) {
    this(runningEngine, (EngineData)null, true);
  }
  
   public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine, RunContext context) {
    this (runningEngine, new EngineData (context,runningEngine), true);
  }
  
}
