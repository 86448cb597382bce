// Stand-in: a node of the rete network of the rule runtime (the runtime is not here).
package com.ibm.rules.engine.rete.runtime.network;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;

/** A node that receives tuples (the objects a rule has matched so far). */
public interface IlrTupleProcessorNode extends IlrNode {
    void insertTuple(StandardNetworkState state, Object[] tuple);
}
