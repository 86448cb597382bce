/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime;

/** What a node is. */
public enum NodeKind {
    InputData, Decision
}
