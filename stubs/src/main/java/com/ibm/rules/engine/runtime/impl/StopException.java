/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.impl;

import com.ibm.rules.engine.util.EngineException;

/** Thrown when an engine is stopped from a rule. */
public class StopException extends EngineException {
    public StopException(String message) {
        super(message);
    }
}
