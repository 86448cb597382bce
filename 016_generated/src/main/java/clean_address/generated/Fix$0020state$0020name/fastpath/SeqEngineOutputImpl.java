/*
 * Holds the result of one sequential run. The engine data comes from the constructor, while the
 * working memory and fired-rule count are filled in through setters after the run. It always
 * reports not stopped, with the fixed message "stop".
 */
package clean_address.generated.Fix$0020state$0020name.fastpath;

import clean_address.generated.Fix$0020state$0020name.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
	private EngineData _engineData;

	private StandardWorkingMemory objects;
	private int _firedRuleCount;

	

	public SeqEngineOutputImpl(clean_address.generated.Fix$0020state$0020name.EngineData data) {
		super();
		_engineData = data;
	}
	
	public void setFiredRuleCount(int firedRuleCount) {
		this._firedRuleCount = firedRuleCount;
	}
	public void setWorkingMemory(StandardWorkingMemory objects) {
		this.objects = objects;
	}

	@Override
	public EngineData getData() {
		return _engineData;
	}

	/**
	 * Delegates to the stored wrapper, so setWorkingMemory must be called first or this throws
	 * NullPointerException.
	 */
	public Collection<Object> getWorkingMemory() {
		return objects.getWorkingMemory();
	}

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
}
