/*
 * Result of one sequential run: the EngineData fixed at construction, plus a working memory and an
 * executed-rule count supplied later through setters. The stop message is the constant "stop", and
 * isStopped reports false no matter how the run ended.
 */
package clean_address.generated.State$0020and$0020ZIP.fastpath;

import clean_address.generated.State$0020and$0020ZIP.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

		private clean_address.generated.State$0020and$0020ZIP.EngineData _engineData;
		public EngineData getData() {
			return _engineData;
		}

    private StandardWorkingMemory objects;
    /**
     * setWorkingMemory must be called first; otherwise this dereferences null.
     */
    public Collection<Object> getWorkingMemory() {
    return objects.getWorkingMemory();
  	}

    private int _firedRuleCount;
    public int getExecutedRuleInstanceCount() {
      return _firedRuleCount;
    }

    public String getStopMessage() {
      return "stop";
    }

    public boolean isStopped() {
      return false;
    }

    public SeqEngineOutputImpl(EngineData data) { _engineData = data;}

  	public void setFiredRuleCount(int count) {
        _firedRuleCount = count;
    }

      public void setWorkingMemory(StandardWorkingMemory objects) {
      this.objects = objects;
    }
}
