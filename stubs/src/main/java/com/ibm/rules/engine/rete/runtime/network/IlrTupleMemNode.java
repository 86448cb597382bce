// Stand-in: a node of the rete network of the rule runtime (the runtime is not here).
package com.ibm.rules.engine.rete.runtime.network;

/** A node that passes tuples on to tuple processors. */
public interface IlrTupleMemNode extends IlrNode {
}
