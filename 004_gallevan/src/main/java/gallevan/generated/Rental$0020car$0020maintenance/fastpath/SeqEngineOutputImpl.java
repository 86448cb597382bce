/*
 * Holds the result of a sequential run: engine data and an optional stop message from the
 * constructor, then the final working memory and the executed rule-instance count through setters.
 */
package gallevan.generated.Rental$0020car$0020maintenance.fastpath;

import gallevan.generated.Rental$0020car$0020maintenance.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

  private EngineData _engineData;
  private String _stopMsg;
  private StandardWorkingMemory objects;
  private int _firedRuleCount;

  @Override
  public EngineData getData() {
    return _engineData;
  }

  public String getStopMessage() {
    return _stopMsg;
  }

  public Collection<Object> getWorkingMemory() {
    // setWorkingMemory must be called first; otherwise objects is null and this throws
    // NullPointerException.
    return objects.getWorkingMemory();
  }

  public void setFiredRuleCount(int count) {
	_firedRuleCount = count;
	  
  }

  @Override
  public int getExecutedRuleInstanceCount() {
	return _firedRuleCount;
  }
  
  public boolean isStopped() {
    // Any non-null message counts as stopped, including an empty string; only null means the run
    // was not stopped.
    return _stopMsg != null;
  }

  public SeqEngineOutputImpl(EngineData engineData, String stopMsg) {
    _engineData = engineData;
    _stopMsg = stopMsg;
  }
  
  public SeqEngineOutputImpl(EngineData engineData) {
    this(engineData, null);
  }

  public void setWorkingMemory(StandardWorkingMemory objects) {
    this.objects = objects;
  }

}
