/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network;

/** The end of a rule's branch: each tuple it receives becomes an activation of its action on the agenda. */
public interface ActivableRuleNode extends IlrTupleProcessorNode {
}
