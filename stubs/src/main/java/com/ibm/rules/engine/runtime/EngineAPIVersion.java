/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

/** Version of the engine API. */
public final class EngineAPIVersion {
    public static final String VERSION = "3.4";

    private EngineAPIVersion() {
    }
}
