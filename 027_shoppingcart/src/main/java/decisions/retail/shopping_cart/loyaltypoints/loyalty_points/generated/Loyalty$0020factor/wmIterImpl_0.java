/*
 * Provides the working-memory iterator that SEQEngine.execute uses over the run's data and element
 * collection, with the base class doing the iterating.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0
  extends WorkingMemoryIterator
{
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> workingMemoryElements, int mode)
  {
    super(data, workingMemoryElements, mode);
  }
  
  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int type)
  {
    // Returns false for every engine and type.
    return false;
  }
}
