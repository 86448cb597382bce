// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public abstract class IlxJITExpr {
    public abstract IlxJITType getType();

    /**
     * Whether this is the null literal.
     */
    public boolean isNull() {
        return false;
    }
}
