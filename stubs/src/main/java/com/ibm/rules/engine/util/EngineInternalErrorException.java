/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.util;

/** The engine reached a state it should never reach. */
public class EngineInternalErrorException extends EngineException {
    public EngineInternalErrorException() {
    }
}
