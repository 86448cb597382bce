/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.network.impl;

import com.ibm.rules.engine.rete.runtime.network.IlrNode;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectProcessorNode;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;

/**
 * The root of the network for objects inserted in the working memory. The rule sets here read their
 * objects from the engine data through generator nodes, so it has no children and nothing is inserted.
 */
public class IlrStandardWorkingMemoryNode implements IlrNode {
    private final int index;
    private IlrObjectProcessorNode[] subNodes = {};

    public IlrStandardWorkingMemoryNode(int index, EqualityUsageService equalityUsageService) {
        this.index = index;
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
}
