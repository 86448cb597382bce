// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITIntExpr extends IlxJITExpr {
    private final int value;
    private final IlxJITType type;

    public IlxJITIntExpr(int value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
