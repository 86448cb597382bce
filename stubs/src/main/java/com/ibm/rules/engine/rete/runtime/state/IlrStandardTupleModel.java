/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.state;

/** The shape of the tuples of a node or action: the number of objects in them. */
public class IlrStandardTupleModel {
    private final int size;

    public IlrStandardTupleModel(int size, int offset) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
