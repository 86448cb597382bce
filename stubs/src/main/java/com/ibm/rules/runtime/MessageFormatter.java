/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.runtime;

import com.ibm.decision.run.RunContext;
import java.text.MessageFormat;

/** Fills the {0}, {1}... of a message of the rule language. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String run(RunContext runContext, String pattern, Object[] arguments, String[] formats) {
        return new MessageFormat(pattern.replace("'", "''")).format(arguments);
    }
}
