/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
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
