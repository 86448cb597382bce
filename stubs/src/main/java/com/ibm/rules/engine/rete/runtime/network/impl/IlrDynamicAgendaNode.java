/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.ActivableRuleNode;
import com.ibm.rules.engine.rete.runtime.network.IlrNode;
import com.ibm.rules.engine.rete.runtime.util.RuleInstanceImpl;

import java.util.List;

/** Collects the activations of its rule nodes into the engine's agenda. */
public class IlrDynamicAgendaNode implements IlrNode {
    private final int index;
    private final List<ActivableRuleNode> ruleNodes;

    public IlrDynamicAgendaNode(int index, boolean dummyAgenda, List<ActivableRuleNode> ruleNodes) {
        this.index = index;
        this.ruleNodes = ruleNodes;
    }

    public int getIndex() {
        return index;
    }

    public IlrNode[] getParents() {
        return ruleNodes.toArray(new IlrNode[0]);
    }

    public void addActivation(StandardNetworkState state, RuleInstanceImpl instance) {
        state.getAgendaController().add(instance);
    }
}
