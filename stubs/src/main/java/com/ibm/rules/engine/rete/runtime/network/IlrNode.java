/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network;

/** A node of the network: its index in the network (the slot of its memory) and the nodes that feed it. */
public interface IlrNode {
    int getIndex();

    IlrNode[] getParents();
}
