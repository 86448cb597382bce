/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;

/** A node that receives single objects. */
public interface IlrObjectProcessorNode extends IlrNode {
    void insertObject(StandardNetworkState state, Object object);
}
