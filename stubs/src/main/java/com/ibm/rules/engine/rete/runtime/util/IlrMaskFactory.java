/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.util;

import java.util.BitSet;

public final class IlrMaskFactory {
    private IlrMaskFactory() {
    }

    /** The bit set whose bits are those of the mask. */
    public static BitSet createBitSet(long mask) {
        return BitSet.valueOf(new long[] {mask});
    }
}
