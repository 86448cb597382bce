/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleProcessorNode;
import com.ibm.rules.engine.rete.runtime.util.IlrWmUpdateMask;

/** One case of a match or branch node: the tuples its parent routes to its case index go on to its children. */
public class IlrStandardTupleCaseNode extends IlrAbstractNode implements IlrTupleProcessorNode, IlrTupleMemNode {
    private final int caseIndex;

    public IlrStandardTupleCaseNode(int index, int caseIndex, IlrWmUpdateMask updateMask, IlrTupleMemNode parent) {
        super(index, parent);
        this.caseIndex = caseIndex;
    }

    public int getCaseIndex() {
        return caseIndex;
    }

    public void insertTuple(StandardNetworkState state, Object[] tuple) {
        propagate(state, tuple);
    }
}
