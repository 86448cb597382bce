// Stand-in: a node of the rete network of the rule runtime (the runtime is not here).
package com.ibm.rules.engine.rete.runtime.network;

/** A node of the network: its index in the network (the slot of its memory) and the nodes that feed it. */
public interface IlrNode {
    int getIndex();

    IlrNode[] getParents();
}
