/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.internal;

import com.ibm.rules.engine.runtime.EngineData;

/** Internal view of an engine. */
public interface Engine extends com.ibm.rules.engine.runtime.Engine<EngineData> {
}
