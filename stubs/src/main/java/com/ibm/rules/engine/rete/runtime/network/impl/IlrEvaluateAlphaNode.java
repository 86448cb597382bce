/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleMemNode;
import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;
import com.ibm.rules.engine.rete.runtime.state.IlrStandardTupleModel;

import java.util.BitSet;

/**
 * A root with no parent, for rules that match no object (decision-table rows read the engine data
 * only): when its test (boolean hook) holds it passes on one empty tuple.
 */
public class IlrEvaluateAlphaNode extends IlrAbstractNode implements IlrTupleMemNode {
    private final int test;

    public IlrEvaluateAlphaNode(int index, int test, IlrStandardTupleModel tupleModel, BitSet arcs) {
        super(index);
        this.test = test;
    }

    public void evaluate(StandardNetworkState state) {
        AbstractConditionExecEnv env = state.getConditionExecEnv();
        Object[] tuple = new Object[0];
        env.loadTuple(tuple);
        if (env.evaluateBoolean(test)) {
            propagate(state, tuple);
        }
    }
}
