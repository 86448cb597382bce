/*
 * Holds what a sequential run returns. Engine data is fixed at construction, while the fired-rule
 * count and working memory are set afterwards. getWorkingMemory unwraps the StandardWorkingMemory,
 * so it needs setWorkingMemory first. The stop flag and stop message are constants.
 */
package clean_address.generated.Errors$0020and$0020warnings.fastpath;

import clean_address.generated.Errors$0020and$0020warnings.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl
  extends AbstractSeqRuleEngineOutput { 
	private EngineData _engineData;
	private StandardWorkingMemory objects;
	private int _firedRuleCount;
	
	public EngineData getData() {
		return _engineData;
	}

	public Collection<Object> getWorkingMemory() {
		return this.objects.getWorkingMemory();
	}
	
	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	public String getStopMessage() {
		return "stop";
	}

	public boolean isStopped() {
		return false;
	}

	public SeqEngineOutputImpl(EngineData ed) {
		this._engineData = ed;		
	}
	public void setFiredRuleCount(int count) {
		// getExecutedRuleInstanceCount reports this value unchanged; it is 0 until this is called.
		this._firedRuleCount = count;
	}
	public void setWorkingMemory(StandardWorkingMemory wm) {
		this.objects = wm;		
	}
}
