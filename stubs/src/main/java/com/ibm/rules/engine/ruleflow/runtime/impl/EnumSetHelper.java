/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.impl;

import com.ibm.rules.engine.ruleflow.runtime.TaskKind;

import java.util.Arrays;
import java.util.EnumSet;

/** Builds the kind sets of tasks. */
public final class EnumSetHelper {
    private EnumSetHelper() {
    }

    public static EnumSet<TaskKind> of(TaskKind... kinds) {
        return EnumSet.copyOf(Arrays.asList(kinds));
    }
}
