/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;

/** A node that receives tuples (the objects a rule has matched so far). */
public interface IlrTupleProcessorNode extends IlrNode {
    void insertTuple(StandardNetworkState state, Object[] tuple);
}
