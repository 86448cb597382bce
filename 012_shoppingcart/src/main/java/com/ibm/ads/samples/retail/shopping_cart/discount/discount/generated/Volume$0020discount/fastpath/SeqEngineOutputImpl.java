package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.fastpath;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.EngineData;

import java.util.Collection;

/**
 * Internal implementation of the engine output.
 */
public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

    /**
     * The engine data.
     */
    private EngineData _engineData;

    /**
     * The working memory.
     */
    private StandardWorkingMemory objects;

    /**
     * The number of executed rules.
     */
    private int _firedRuleCount;

    /**
     * @see com.ibm.rules.engine.runtime.EngineOutput#getData()
     */
    @Override
    public EngineData getData() {
        return _engineData;
    }

    /**
     * Returns the content of the working memory.
     */
    public Collection<Object> getWorkingMemory() {
        // Throws NullPointerException if setWorkingMemory has not been called.
        return objects.getWorkingMemory();
    }

    /**
     * @see com.ibm.rules.engine.fastpath.runtime.SeqRuleEngineOutput#getExecutedRuleInstanceCount()
     */
    @Override
    public int getExecutedRuleInstanceCount() {
        // Zero until setFiredRuleCount is called.
        return _firedRuleCount;
    }

    /**
     * @see com.ibm.rules.engine.fastpath.runtime.SeqRuleEngineOutput#getStopMessage()
     */
    public String getStopMessage() {
        // Always the fixed text "stop", whatever the engine's own stop message was.
        return "stop";
    }

    /**
     * @see com.ibm.rules.engine.fastpath.runtime.SeqRuleEngineOutput#isStopped()
     */
    public boolean isStopped() {
        // Always false, even when the engine stopped during execution.
        return false;
    }

    /**
     * Constructor for the output.
     * 
     * @param engineData
     *            the engine data.
     */
    public SeqEngineOutputImpl(EngineData engineData) {
        this._engineData = engineData;
    }

    /**
     * Set the numbers of fired rules.
     * 
     * @param firedRuleCount
     *            the numbers of fired rules.
     */
    public void setFiredRuleCount(int firedRuleCount) {
        _firedRuleCount = firedRuleCount;
    }

    /**
     * Set the working memory.
     * 
     * @param standardWorkingMemory
     *            the working memory.
     */
    public void setWorkingMemory(StandardWorkingMemory standardWorkingMemory) {
        objects = standardWorkingMemory;
    }
}
