/*
 * Working memory iterator that passes the engine data, collection and start index unchanged to
 * WorkingMemoryIterator; its checkAssignable answers false for every engine and entity index.
 */
package decision.gettingStarted.mymodel.daily_advice.generated.Daily$0020advice;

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
