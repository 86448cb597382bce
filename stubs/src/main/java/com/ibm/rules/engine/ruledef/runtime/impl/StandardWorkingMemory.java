/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import java.util.ArrayList;
import java.util.Collection;

/** The objects of a working memory, in insertion order. */
public class StandardWorkingMemory extends ArrayList<Object> {
    private int level;

    public static StandardWorkingMemory createWorkingMemory(Collection<Object> objects, EqualityUsageService equality) {
        StandardWorkingMemory memory = new StandardWorkingMemory();
        if (objects != null) {
            memory.addAll(objects);
        }
        memory.level = 1;
        return memory;
    }

    public Collection<Object> getWorkingMemory() {
        return this;
    }

    /** Leaves the level of one execution. */
    public void decLevel() {
        if (level > 0) {
            level--;
        }
    }
}
