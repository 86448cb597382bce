/*
 * Result of one sequential run: engine data from the constructor, plus a working memory and
 * fired-rule count set afterwards. It always reports not stopped, with the fixed message "stop".
 */
package clean_address.generated.PO$0020Box.fastpath;

import clean_address.generated.PO$0020Box.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
	private EngineData _engineData;
	@Override
	public EngineData getData() {
		return _engineData;
	}

	private StandardWorkingMemory objects;
	/**
	 * Throws NullPointerException unless setWorkingMemory was called first.
	 */
	public Collection<Object> getWorkingMemory() {
		return objects.getWorkingMemory();
	}

	private int _firedRuleCount;

	@Override
	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	public String getStopMessage() {
		return "stop";
	}

	public boolean isStopped() {
		return false;
	}
	
	public SeqEngineOutputImpl(EngineData data) {
		this._engineData = data;
	}
	
	public void setFiredRuleCount(int firedRuleCount) {
		_firedRuleCount = firedRuleCount;
	}
	
	public void setWorkingMemory(StandardWorkingMemory objects) {
		this.objects = objects;
	}


}
