/*
 * Working-memory iterator that hands its data, collection and index straight to
 * WorkingMemoryIterator and answers false from checkAssignable for every entity index.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9;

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
