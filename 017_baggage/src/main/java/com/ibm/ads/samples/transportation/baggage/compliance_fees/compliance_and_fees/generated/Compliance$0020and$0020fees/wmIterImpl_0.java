/*
 * Working-memory iterator for this node that rejects every entity: checkAssignable returns false
 * for any index, and the constructor only passes its arguments to WorkingMemoryIterator.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Compliance$0020and$0020fees;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
* Iterator
*
*/
public class wmIterImpl_0 extends WorkingMemoryIterator {
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData ec, Collection<Object> o, int index) {
    super(ec, o, index);
  }

  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory wm, int entityIndex) {
    return false;
  }

}
