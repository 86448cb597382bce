/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.util;

import com.ibm.rules.engine.rete.runtime.state.IlrStandardTupleModel;

/** One action of a rule with several (a decision-table row, or one branch of a rule's else). */
public class SubRuleActionImpl extends RuleActionImpl {
    private final String label;

    public SubRuleActionImpl(String label, RuleImpl<?> rule, int bodyIndex, int subIndex, IlrStandardTupleModel tupleModel) {
        super(rule, bodyIndex);
        this.label = label;
    }
}
