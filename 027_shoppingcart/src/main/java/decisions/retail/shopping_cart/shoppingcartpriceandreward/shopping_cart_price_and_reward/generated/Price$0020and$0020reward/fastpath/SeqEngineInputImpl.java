/*
 * Input for one sequential run, carrying the engine data, a working memory and an optional
 * execution controller. If no data is given, a fresh EngineData is built for the engine. When no
 * memory has been set, the memory is created empty on first access, using the running engine's
 * EqualityUsageService.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.EngineData;

import java.util.Collection;

public class SeqEngineInputImpl
  extends AbstractSeqRuleEngineInput {

  private StandardWorkingMemory objects;
  private ExecutionController _controller;
  
  public Collection<Object> getWorkingMemory() {
    // Lazily builds an empty memory, which requires the running engine to be an EngineServices
    // that provides an EqualityUsageService.
    if (this.objects == null) {
      this.objects = StandardWorkingMemory.createWorkingMemory((Collection)null, (EqualityUsageService)((EngineServices)this.getRunningEngine()).getService(EqualityUsageService.class));
    }
    return this.objects;
  }
  
  public void setWorkingMemory(Collection<Object> objects) {
    // Wraps the given collection each time, replacing any earlier memory.
    this.objects = StandardWorkingMemory.createWorkingMemory(objects, (EqualityUsageService)((EngineServices)this.getRunningEngine()).getService(EqualityUsageService.class));
  }
  
  public ExecutionController getExecutionController() {
    return this._controller;
  }
  
  public void setExecutionController(ExecutionController controller) {
    this._controller = controller;
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean overrideRunContext) {
    // A null data argument becomes a new EngineData for the engine, as the one-argument
    // constructor relies on.
    super(engine, data == null ? new EngineData(engine) : data, overrideRunContext);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
    this(engine, (EngineData)null, true);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
    // Binds the new data to the given run context, with the override flag true as in the no-data
    // case.
    this(engine, new EngineData(runContext, engine), true);
  }
    
}
