/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

/** The parameters of an engine. */
public interface EngineSignature {
    interface Parameter {
    }
}
