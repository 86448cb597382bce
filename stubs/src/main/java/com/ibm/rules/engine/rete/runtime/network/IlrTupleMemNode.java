/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network;

/** A node that passes tuples on to tuple processors. */
public interface IlrTupleMemNode extends IlrNode {
}
