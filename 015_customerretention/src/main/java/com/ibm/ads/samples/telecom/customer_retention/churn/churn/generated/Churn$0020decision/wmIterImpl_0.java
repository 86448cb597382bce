/*
 * Working-memory iterator built from engine data, a collection and a start index, all passed
 * unchanged to the base class; its assignability check returns false for every engine and group
 * index.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Churn$0020decision;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0  extends WorkingMemoryIterator {

  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> collection, int index) {
    super(engineData, collection, index);
  }

  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int groupIndex) {
    return false;

  }


}
