/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.rete.runtime.network.IlrNode;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectProcessorNode;
import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;

import java.util.BitSet;

/**
 * A root of the network: reads one object from the engine data (object hook), keeps it when the
 * class test and the discriminant test (boolean hooks) hold, and hands it to its children.
 */
public class IlrGeneratorSingleDiscNode implements IlrObjectMemNode {
    private final int index;
    private final int classTest;
    private final int test;
    private final int generator;
    private IlrObjectProcessorNode[] subNodes = {};

    public IlrGeneratorSingleDiscNode(int index, int classTest, int test, int generator, BitSet arcs,
            boolean hasExitRule, EqualityUsageService equalityUsageService, IlrStandardWorkingMemoryNode memoryNode) {
        this.index = index;
        this.classTest = classTest;
        this.test = test;
        this.generator = generator;
    }

    public int getIndex() {
        return index;
    }

    public IlrNode[] getParents() {
        return new IlrNode[0];
    }

    public void setSubNodes(IlrObjectProcessorNode[] subNodes) {
        this.subNodes = subNodes;
    }

    public void evaluate(StandardNetworkState state) {
        AbstractConditionExecEnv env = state.getConditionExecEnv();
        Object object = env.evaluateObject(generator);
        if (object == null) {
            return;
        }
        env.loadTuple(new Object[] {object});
        if (env.evaluateBoolean(classTest) && env.evaluateBoolean(test)) {
            state.getMemory(index).add(object);
            for (IlrObjectProcessorNode node : subNodes) {
                node.insertObject(state, object);
            }
        }
    }
}
