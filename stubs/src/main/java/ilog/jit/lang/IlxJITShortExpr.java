// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITShortExpr extends IlxJITExpr {
    private final short value;
    private final IlxJITType type;

    public IlxJITShortExpr(short value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public short getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
