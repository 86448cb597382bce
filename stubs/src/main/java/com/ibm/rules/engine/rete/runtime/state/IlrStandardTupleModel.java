// Stand-in: a tuple model of the rete network of the rule runtime (the runtime is not here).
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
