/*
 * Walks the working memory for the run loop, starting from the given index, and reports that no
 * object can be assigned to any entity index.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions;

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
    // Returns false whatever the engine or entity index.
    return false;
  }

}
