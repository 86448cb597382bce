// Stand-in: a node of the rete network of the rule runtime (the runtime is not here).
package com.ibm.rules.engine.rete.runtime.network;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;

/** A node that receives single objects. */
public interface IlrObjectProcessorNode extends IlrNode {
    void insertObject(StandardNetworkState state, Object object);
}
