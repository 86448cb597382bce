/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleProcessorNode;

/** A node's index and parents, and the tuple children that most nodes hand their tuples to. */
public abstract class IlrAbstractNode implements IlrNode {
    private final int index;
    private final IlrNode[] parents;
    private IlrTupleProcessorNode[] subNodes = {};

    protected IlrAbstractNode(int index, IlrNode... parents) {
        this.index = index;
        this.parents = parents;
    }

    public int getIndex() {
        return index;
    }

    public IlrNode[] getParents() {
        return parents;
    }

    public void setSubNodes(IlrTupleProcessorNode[] subNodes) {
        this.subNodes = subNodes;
    }

    protected IlrTupleProcessorNode[] getSubNodes() {
        return subNodes;
    }

    /** Hands the tuple to every child. */
    protected void propagate(StandardNetworkState state, Object[] tuple) {
        for (IlrTupleProcessorNode node : subNodes) {
            node.insertTuple(state, tuple);
        }
    }
}
