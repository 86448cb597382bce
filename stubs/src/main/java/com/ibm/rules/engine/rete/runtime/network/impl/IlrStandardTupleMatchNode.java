/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleProcessorNode;
import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;
import com.ibm.rules.engine.rete.runtime.util.IlrWmUpdateMask;

import java.util.BitSet;

/**
 * Branches a tuple to several cases at once: its object hook sets one bit per matching case in the
 * set it finds in objectsRegister[0], and the tuple goes to every case node whose case bit is set.
 */
public class IlrStandardTupleMatchNode extends IlrAbstractNode implements IlrTupleProcessorNode, IlrTupleMemNode {
    private final int match;

    public IlrStandardTupleMatchNode(int index, int match, IlrWmUpdateMask updateMask, BitSet arcs, IlrTupleMemNode parent) {
        super(index, parent);
        this.match = match;
    }

    public void insertTuple(StandardNetworkState state, Object[] tuple) {
        AbstractConditionExecEnv env = state.getConditionExecEnv();
        env.loadTuple(tuple);
        BitSet cases = env.evaluateCases(match);
        for (IlrTupleProcessorNode node : getSubNodes()) {
            if (cases.get(((IlrStandardTupleCaseNode) node).getCaseIndex())) {
                node.insertTuple(state, tuple);
            }
        }
    }
}
