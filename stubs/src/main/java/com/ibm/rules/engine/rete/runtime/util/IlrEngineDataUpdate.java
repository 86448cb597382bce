// Stand-in: an engine-data update of the rete network of the rule runtime (the runtime is not here).
package com.ibm.rules.engine.rete.runtime.util;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;

/** Applied by the engine's updateData(index): marks the engine data changed, so the next updateGenerators re-matches it. */
public class IlrEngineDataUpdate {
    public void apply(StandardNetworkState state) {
        state.setDataChanged();
    }
}
