/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.location;

import com.ibm.rules.engine.util.Location;

/** A place in a ruleflow: the task an exception passed through. */
public class RuleflowLocation extends Location {
    public RuleflowLocation(String taskName, String displayName, int line, int column, int endLine, int endColumn) {
        super("task " + taskName);
    }
}
