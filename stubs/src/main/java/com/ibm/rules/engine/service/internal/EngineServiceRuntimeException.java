/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.service.internal;

/** The services of an engine could not be set up. */
public class EngineServiceRuntimeException extends RuntimeException {
    public EngineServiceRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
