// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITBooleanExpr extends IlxJITExpr {
    private final boolean value;
    private final IlxJITType type;

    public IlxJITBooleanExpr(boolean value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public boolean getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
