/*
 * Iterates a working-memory collection from a given index; checkAssignable returns false for every
 * engine and entity index.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u6bcfu65e5u5efau8bae;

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
