/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.internal;

/** Internal view of an engine definition. */
public interface EngineDefinition extends com.ibm.rules.engine.runtime.EngineDefinition {
}
