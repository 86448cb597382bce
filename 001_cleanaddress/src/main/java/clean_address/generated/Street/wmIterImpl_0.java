/*
 * Working-memory iterator for the Street SEQEngine, whose execute builds one with partition count
 * 0. It forwards its arguments to WorkingMemoryIterator and answers false to every checkAssignable
 * call.
 */
package clean_address.generated.Street;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> col, int logicalRulePartitionCount)
  {super(data, col, logicalRulePartitionCount);}

  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int id) { return false; }

}
