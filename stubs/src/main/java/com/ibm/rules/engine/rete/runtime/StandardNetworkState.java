/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime;

import com.ibm.rules.engine.rete.runtime.state.AbstractBodyExecEnv;
import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;

import java.util.ArrayList;
import java.util.List;

/**
 * What one engine keeps while it runs a network: the memory of each node (by node index), the
 * condition and body environments, the agenda, and whether the engine data changed since the last pass.
 */
public class StandardNetworkState {
    private final List<Object>[] memories;
    private final AbstractConditionExecEnv conditionExecEnv;
    private final AbstractBodyExecEnv bodyExecEnv;
    private final AgendaController agendaController;
    private boolean dataChanged;

    @SuppressWarnings("unchecked")
    public StandardNetworkState(int nodeCount, AbstractConditionExecEnv conditionExecEnv, AbstractBodyExecEnv bodyExecEnv,
            AgendaController agendaController, AbstractReteEngine engine) {
        this.memories = new List[nodeCount];
        this.conditionExecEnv = conditionExecEnv;
        this.bodyExecEnv = bodyExecEnv;
        this.agendaController = agendaController;
    }

    public List<Object> getMemory(int nodeIndex) {
        if (memories[nodeIndex] == null) {
            memories[nodeIndex] = new ArrayList<>();
        }
        return memories[nodeIndex];
    }

    public void clearMemories() {
        for (List<Object> memory : memories) {
            if (memory != null) {
                memory.clear();
            }
        }
    }

    public AbstractConditionExecEnv getConditionExecEnv() {
        return conditionExecEnv;
    }

    public AbstractBodyExecEnv getBodyExecEnv() {
        return bodyExecEnv;
    }

    public AgendaController getAgendaController() {
        return agendaController;
    }

    public void setDataChanged() {
        dataChanged = true;
    }

    /** Whether the engine data changed since the last call. */
    public boolean takeDataChanged() {
        boolean changed = dataChanged;
        dataChanged = false;
        return changed;
    }
}
