/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

import java.util.EnumSet;

/** A task of a ruleflow, known by its name. */
public interface Task {
    String getName();

    EnumSet<TaskKind> getKind();
}
