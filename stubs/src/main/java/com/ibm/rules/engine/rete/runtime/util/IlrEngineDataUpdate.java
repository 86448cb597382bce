/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.util;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;

/** Applied by the engine's updateData(index): marks the engine data changed, so the next updateGenerators re-matches it. */
public class IlrEngineDataUpdate {
    public void apply(StandardNetworkState state) {
        state.setDataChanged();
    }
}
