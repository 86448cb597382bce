/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectProcessorNode;
import com.ibm.rules.engine.rete.runtime.state.IlrStandardTupleModel;

/** Turns each object of its generator into a one-object tuple, keeps it (a join's left input) and passes it on. */
public class IlrStandardAlphaNode extends IlrAbstractNode implements IlrObjectProcessorNode {
    private final IlrStandardTupleModel tupleModel;

    public IlrStandardAlphaNode(int index, IlrStandardTupleModel tupleModel, boolean hasExitRule, IlrObjectMemNode parent) {
        super(index, parent);
        this.tupleModel = tupleModel;
    }

    public void insertObject(StandardNetworkState state, Object object) {
        Object[] tuple = new Object[tupleModel.getSize()];
        tuple[0] = object;
        state.getMemory(getIndex()).add(tuple);
        propagate(state, tuple);
    }
}
