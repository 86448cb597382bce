/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

/** What a ruleflow task runs: a flow, rules (possibly on the fastpath engine) or a function. */
public enum TaskKind {
    FLOWTASK, RULETASK, FASTPATHTASK, FUNCTIONTASK
}
