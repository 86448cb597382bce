/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectProcessorNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleProcessorNode;
import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;
import com.ibm.rules.engine.rete.runtime.state.IlrStandardTupleModel;
import com.ibm.rules.engine.rete.runtime.util.IlrWmUpdateMask;

import java.util.Arrays;
import java.util.BitSet;

/**
 * Pairs each tuple of its left input (an alpha node's memory) with each object of its right input
 * (a generator's memory), whichever arrives first, and passes on the pairs its test (boolean hook) accepts.
 */
public class IlrStandardJoinNode extends IlrAbstractNode implements IlrTupleProcessorNode, IlrObjectProcessorNode, IlrTupleMemNode {
    private final int test;
    private final IlrStandardTupleModel tupleModel;
    private final IlrStandardAlphaNode left;
    private final IlrObjectMemNode right;

    public IlrStandardJoinNode(int index, int test, IlrStandardTupleModel tupleModel, IlrWmUpdateMask updateMask,
            BitSet arcs, IlrStandardAlphaNode left, IlrObjectMemNode right) {
        super(index, left, right);
        this.test = test;
        this.tupleModel = tupleModel;
        this.left = left;
        this.right = right;
    }

    public void insertTuple(StandardNetworkState state, Object[] tuple) {
        for (Object object : state.getMemory(right.getIndex())) {
            join(state, tuple, object);
        }
    }

    public void insertObject(StandardNetworkState state, Object object) {
        for (Object tuple : state.getMemory(left.getIndex())) {
            join(state, (Object[]) tuple, object);
        }
    }

    private void join(StandardNetworkState state, Object[] tuple, Object object) {
        Object[] joined = Arrays.copyOf(tuple, tupleModel.getSize());
        joined[tupleModel.getSize() - 1] = object;
        AbstractConditionExecEnv env = state.getConditionExecEnv();
        env.loadTuple(joined);
        if (env.evaluateBoolean(test)) {
            state.getMemory(getIndex()).add(joined);
            propagate(state, joined);
        }
    }
}
