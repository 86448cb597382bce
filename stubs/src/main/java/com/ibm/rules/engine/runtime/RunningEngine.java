/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

import com.ibm.rules.engine.service.EngineServices;

/** An engine while it runs. */
public interface RunningEngine extends EngineServices {
    void note(String message);
}
