/*
 * Holds the result of a Street engine run, built around that run's EngineData. The fired-rule
 * count and the working memory are supplied afterwards through setFiredRuleCount and
 * setWorkingMemory.
 */
package clean_address.generated.Street.fastpath;

import clean_address.generated.Street.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
    private EngineData _engineData;
    private StandardWorkingMemory objects;
    private int _firedRuleCount;

    @Override
    public EngineData getData() {
        return this._engineData;
    }

    public Collection<Object> getWorkingMemory() {
        // Delegates to the StandardWorkingMemory given to setWorkingMemory. Calling this before
        // that setter throws NullPointerException.
        return this.objects.getWorkingMemory();
    }

    @Override
    public int getExecutedRuleInstanceCount() {
        return this._firedRuleCount;
    }

    public String getStopMessage() {
        return "stop";
    }

    public boolean isStopped() {
        return false;
    }

    public SeqEngineOutputImpl(final EngineData data) {
        // The data is kept as given, and a null is not replaced here, unlike in
        // SeqEngineInputImpl.
        this._engineData = data;
    }

    public void setFiredRuleCount(final int firedRuleCount) {
        this._firedRuleCount = firedRuleCount;
    }

    public void setWorkingMemory(final StandardWorkingMemory objects) {
        this.objects = objects;
    }
}
