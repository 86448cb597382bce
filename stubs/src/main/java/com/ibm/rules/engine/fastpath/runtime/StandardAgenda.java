/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The rule instances a fastpath engine will fire, first in, first out: the generated conditions
 * add them in the order the rules must run (the rules of this project all have priority 0).
 */
public class StandardAgenda {
    private final Deque<RuleInstance> instances = new ArrayDeque<>();

    public StandardAgenda(RuleEngine engine) {
    }

    public void addInstance(RuleInstance instance) {
        instances.addLast(instance);
    }

    /** Removes and returns the next instance; null when the agenda is empty. */
    public RuleInstance getFirstInstance() {
        return instances.pollFirst();
    }
}
