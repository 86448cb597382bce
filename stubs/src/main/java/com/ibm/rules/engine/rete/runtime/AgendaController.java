/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime;

import com.ibm.rules.engine.rete.runtime.util.RuleInstanceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The activations waiting to fire. After each pass of the network it keeps the activations that
 * still match, adds the new ones, and drops those no longer matched. The next to fire is the one of
 * highest rule priority, the earliest added among equals. With refraction an activation (rule action
 * and tuple) fires at most once in an execution.
 */
public class AgendaController {
    private final boolean refraction;
    private final List<RuleInstanceImpl> pending = new ArrayList<>();
    private final Set<RuleInstanceImpl> fired = new HashSet<>();
    private final Set<RuleInstanceImpl> matched = new LinkedHashSet<>();

    public AgendaController(boolean refraction) {
        this.refraction = refraction;
    }

    public void reset() {
        pending.clear();
        fired.clear();
    }

    public void beginPass() {
        matched.clear();
    }

    public void add(RuleInstanceImpl instance) {
        matched.add(instance);
    }

    public void endPass() {
        pending.retainAll(matched);
        for (RuleInstanceImpl instance : matched) {
            if (!pending.contains(instance) && !(refraction && fired.contains(instance))) {
                pending.add(instance);
            }
        }
    }

    /** Removes and returns the activation to fire next, or null when none is left. */
    public RuleInstanceImpl next() {
        RuleInstanceImpl next = null;
        for (RuleInstanceImpl instance : pending) {
            if (next == null || instance.getPriority() > next.getPriority()) {
                next = instance;
            }
        }
        if (next != null) {
            pending.remove(next);
            fired.add(next);
        }
        return next;
    }
}
