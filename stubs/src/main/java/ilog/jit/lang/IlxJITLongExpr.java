// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITLongExpr extends IlxJITExpr {
    private final long value;
    private final IlxJITType type;

    public IlxJITLongExpr(long value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public long getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
