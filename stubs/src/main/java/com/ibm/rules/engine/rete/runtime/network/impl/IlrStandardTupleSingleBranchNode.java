/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleProcessorNode;
import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;
import com.ibm.rules.engine.rete.runtime.util.IlrWmUpdateMask;

import java.util.BitSet;

/** Branches a tuple to one case: its int hook gives the case index (-1 or an index no child has: none). */
public class IlrStandardTupleSingleBranchNode extends IlrAbstractNode implements IlrTupleProcessorNode, IlrTupleMemNode {
    private final int branch;

    public IlrStandardTupleSingleBranchNode(int index, int branch, IlrWmUpdateMask updateMask, BitSet arcs, IlrTupleMemNode parent) {
        super(index, parent);
        this.branch = branch;
    }

    public void insertTuple(StandardNetworkState state, Object[] tuple) {
        AbstractConditionExecEnv env = state.getConditionExecEnv();
        env.loadTuple(tuple);
        int caseIndex = env.evaluateInt(branch);
        for (IlrTupleProcessorNode node : getSubNodes()) {
            if (((IlrStandardTupleCaseNode) node).getCaseIndex() == caseIndex) {
                node.insertTuple(state, tuple);
            }
        }
    }
}
