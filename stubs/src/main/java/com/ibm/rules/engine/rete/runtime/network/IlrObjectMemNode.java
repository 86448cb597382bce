/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network;

/** A node that keeps the objects it passes on in its memory (a join reads it as its right input). */
public interface IlrObjectMemNode extends IlrNode {
}
