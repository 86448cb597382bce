/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.ActivableRuleNode;
import com.ibm.rules.engine.rete.runtime.network.IlrNode;
import com.ibm.rules.engine.rete.runtime.util.IlrEngineDataUpdate;
import com.ibm.rules.engine.rete.runtime.util.RuleImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * The network of a rule set. Its roots (generators and parentless evaluate-alpha nodes) are found by
 * walking up from the rule nodes; a pass evaluates them in index order on empty memories, so
 * the tuples flow down to the rule nodes and the agenda holds what matches the engine data now.
 */
public class IlrStandardNetwork {
    private final List<Consumer<StandardNetworkState>> roots = new ArrayList<>();
    private final RuleImpl[] rules;
    private final IlrEngineDataUpdate[] engineDataUpdates;

    public IlrStandardNetwork(IlrStandardWorkingMemoryNode memoryNode, ActivableRuleNode[] ruleNodes, IlrDynamicAgendaNode agenda,
            RuleImpl[] rules, IlrEngineDataUpdate[] engineDataUpdates, Class<?> owner) {
        this.rules = rules;
        this.engineDataUpdates = engineDataUpdates;
        TreeMap<Integer, IlrNode> found = new TreeMap<>();
        for (ActivableRuleNode node : ruleNodes) {
            collect(node, found);
        }
        for (IlrNode node : found.values()) {
            if (node instanceof IlrGeneratorSingleDiscNode generator) {
                roots.add(generator::evaluate);
            } else if (node instanceof IlrEvaluateAlphaNode alpha) {
                roots.add(alpha::evaluate);
            }
        }
    }

    private static void collect(IlrNode node, TreeMap<Integer, IlrNode> found) {
        if (found.put(node.getIndex(), node) == null) {
            for (IlrNode parent : node.getParents()) {
                collect(parent, found);
            }
        }
    }

    public RuleImpl[] getRules() {
        return rules;
    }

    public IlrEngineDataUpdate getEngineDataUpdate(int index) {
        return engineDataUpdates[index];
    }

    public void propagate(StandardNetworkState state) {
        state.clearMemories();
        state.getAgendaController().beginPass();
        for (Consumer<StandardNetworkState> root : roots) {
            root.accept(state);
        }
        state.getAgendaController().endPass();
    }
}
