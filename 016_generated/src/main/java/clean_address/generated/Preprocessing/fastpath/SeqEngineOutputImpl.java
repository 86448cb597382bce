/*
 * Holds the result of one sequential run: the EngineData given at construction, plus a working
 * memory and a fired-rule count filled in later through setters. Stop reporting is fixed: the
 * message is the literal "stop" and isStopped returns false, whatever happened during the run.
 */
package clean_address.generated.Preprocessing.fastpath;

import clean_address.generated.Preprocessing.EngineData;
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


	/**
	 * Requires setWorkingMemory to have been called first; with no memory set, this dereferences
	 * null.
	 */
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


	public SeqEngineOutputImpl(EngineData entryEngineData) {
		super();
		this._engineData = entryEngineData;
	}

	public void setFiredRuleCount(int firedCount) {
		_firedRuleCount = firedCount;
	}


	public void setWorkingMemory(StandardWorkingMemory workingMemory) {
		this.objects = workingMemory;
	}

}
