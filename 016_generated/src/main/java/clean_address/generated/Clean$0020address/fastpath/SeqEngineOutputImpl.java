/*
 * Carries the result of a sequential run back to the caller: the engine data, the final working
 * memory and how many rule instances fired. The last two are pushed in through setters after
 * construction. getWorkingMemory reads through the held StandardWorkingMemory, so setWorkingMemory
 * must be called first. isStopped and getStopMessage return fixed values, not run state.
 */
package clean_address.generated.Clean$0020address.fastpath;

import clean_address.generated.Clean$0020address.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
  private EngineData _engineData;
  private StandardWorkingMemory objects;
  private int _firedRuleCount;
  
  @Override
  public EngineData getData() {
    return _engineData;
  }
  
  @SuppressWarnings("javadoc" )
  public boolean isStopped() {
    return false;
  }
  
  @SuppressWarnings("javadoc" )
   public String getStopMessage() {
    return "stop";
  }
  
  @Override
  @SuppressWarnings("javadoc" )
   public int getExecutedRuleInstanceCount() {
    // Holds whatever setFiredRuleCount last stored, and stays 0 if it was never called.
    return _firedRuleCount;
  }
  
  public Collection<Object> getWorkingMemory() {
    return objects.getWorkingMemory();
  }
  
  @SuppressWarnings("javadoc" )
   public void setFiredRuleCount(int firedRuleCount) {
    this._firedRuleCount = firedRuleCount;
  }
  
  @SuppressWarnings("javadoc" )
   public void setWorkingMemory(StandardWorkingMemory objects) {
    this.objects = objects;
  }
  
  @SuppressWarnings("javadoc" )
   public SeqEngineOutputImpl(EngineData engineData) {
    this._engineData = engineData;
  }
  
}
