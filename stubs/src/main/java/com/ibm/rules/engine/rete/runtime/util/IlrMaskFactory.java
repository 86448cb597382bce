// Stand-in: the bit-set factory of the rete network of the rule runtime (the runtime is not here).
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
