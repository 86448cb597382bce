/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.ActivableRuleNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleMemNode;
import com.ibm.rules.engine.rete.runtime.util.IlrWmUpdateMask;
import com.ibm.rules.engine.rete.runtime.util.RuleActionImpl;
import com.ibm.rules.engine.rete.runtime.util.RuleInstanceImpl;

import java.util.BitSet;

/** Each tuple that reaches it becomes an activation of its rule action on the agenda. */
public class IlrDynamicRuleActionNode extends IlrAbstractNode implements ActivableRuleNode {
    private final RuleActionImpl ruleAction;
    private IlrDynamicAgendaNode agenda;

    public IlrDynamicRuleActionNode(int index, int kind, RuleActionImpl ruleAction, IlrWmUpdateMask updateMask,
            BitSet arcs, boolean hasExitRule, IlrTupleMemNode parent) {
        super(index, parent);
        this.ruleAction = ruleAction;
    }

    public void setAgenda(IlrDynamicAgendaNode agenda) {
        this.agenda = agenda;
    }

    public void insertTuple(StandardNetworkState state, Object[] tuple) {
        agenda.addActivation(state, new RuleInstanceImpl(ruleAction, state.getConditionExecEnv().getEngineData(), tuple));
    }
}
