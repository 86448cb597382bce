package clean_address.generated.ZIP.fastpath;

import clean_address.generated.ZIP.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

/**
 * Engine output object for generated rules for sequential modes.
 */
public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	/**
	 * Instance of runtime EngineData
	 */
	private EngineData _engineData;

	/**
	 * Collection of objects manipulated by the engine
	 */
	private StandardWorkingMemory objects;

	/**
	 * Number of fired rules.
	 */
	private int _firedRuleCount;

	public EngineData getData() {return _engineData;}
	/**
	 * Throws NullPointerException until setWorkingMemory is called.
	 */
	public Collection<Object> getWorkingMemory() {return objects.getWorkingMemory();}
	public int getExecutedRuleInstanceCount() {return _firedRuleCount;}

	/**
	 * Constant value; it does not hold the message passed to the engine's stop.
	 */
	public String getStopMessage() {return "stop";}
	/**
	 * Always false, even when the engine was stopped during the run.
	 */
	public boolean isStopped() {return false;}
	

	/**
	 * Constructor  
	 * @param engineData Engine Data
	 */
	public SeqEngineOutputImpl(EngineData engineData) {
		_engineData = engineData;
	}

	/**
	 * Holds whatever count the caller sets; the output does not compute it.
	 */
	public void setFiredRuleCount(int count) {_firedRuleCount=count;}
	public void setWorkingMemory(StandardWorkingMemory workingMemory) {this.objects = workingMemory;}
		
}
