/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime.internal;

import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.internal.Engine;

/** Internal view of the engine of a decision model. */
public interface DeciaEngine extends com.ibm.rules.engine.decia.runtime.DeciaEngine, Engine, RunningEngine {
}
