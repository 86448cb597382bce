/*
 * Result of a City engine run: holds the engine data, the working memory and the fired rule count
 * set by the engine. isStopped always returns false and getStopMessage always returns the same
 * fixed text, whatever happened in the run.
 */
package clean_address.generated.City.fastpath;

import clean_address.generated.City.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl
    extends AbstractSeqRuleEngineOutput
{

    private EngineData          _engineData;
    private StandardWorkingMemory objects;

	public EngineData getData() {
		return _engineData;
	}

	public Collection<Object> getWorkingMemory() {
		// Throws NullPointerException if setWorkingMemory has not been called first.
		return objects.getWorkingMemory();
	}

    private int                 _firedRuleCount;

    public int getExecutedRuleInstanceCount()
    {
        return _firedRuleCount;
    }
    
    public String getStopMessage() {
		return "stop";
	}
    
    public boolean isStopped() {
		return false;
	}
    
    public SeqEngineOutputImpl(EngineData data) {
        _engineData = data;
    }

    /**
     * Only records the count; getExecutedRuleInstanceCount returns 0 until this is called.
     */
    public void setFiredRuleCount(int fired){
       _firedRuleCount  = fired;
    }
    
	public void setWorkingMemory(StandardWorkingMemory objects) {
		this.objects = objects;
	}
}
