// Stand-in: a node of the rete network of the rule runtime (the runtime is not here).
package com.ibm.rules.engine.rete.runtime.network;

/** A node that keeps the objects it passes on in its memory (a join reads it as its right input). */
public interface IlrObjectMemNode extends IlrNode {
}
