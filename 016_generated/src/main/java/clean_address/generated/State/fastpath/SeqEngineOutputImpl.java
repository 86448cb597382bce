/*
 * Carries the result of one State engine run. The EngineData is fixed at construction, while the
 * fired-rule count and the working memory are filled in afterwards through their setters.
 */
package clean_address.generated.State.fastpath;

import clean_address.generated.State.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineData _engineData;

	public EngineData getData() {
		return _engineData;
	}

	private StandardWorkingMemory objects;

	public Collection<Object> getWorkingMemory() {
		// setWorkingMemory must be called first. While objects is still null, this throws
		// NullPointerException.
		return objects.getWorkingMemory();
	}

	private int _firedRuleCount;

	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	public String getStopMessage() {
		return "stop";
	}

	/**
	 * @return true if the engine has stopped on a stop instruction
	 */
	public boolean isStopped() {
		return false;
	}

	public SeqEngineOutputImpl(EngineData engineData) {
		super();
		this._engineData = engineData;
	}

	public void setFiredRuleCount(int firedRuleCount) {
		this._firedRuleCount = firedRuleCount;
	}

	public void setWorkingMemory(StandardWorkingMemory workingMemory) {
		this.objects = workingMemory;
	}
}
