// Stand-in: an update mask of the rete network of the rule runtime (the runtime is not here).
package com.ibm.rules.engine.rete.runtime.util;

import java.util.BitSet;

/**
 * The engine-data changes a node depends on, one bit set per engine-data update. Every pass of this
 * stand-in re-matches the whole network, so the masks only travel with the nodes.
 */
public class IlrWmUpdateMask {
    private final BitSet[] masks;

    public IlrWmUpdateMask(BitSet[] masks) {
        this.masks = masks;
    }
}
