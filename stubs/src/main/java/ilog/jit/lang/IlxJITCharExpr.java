// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITCharExpr extends IlxJITExpr {
    private final char value;
    private final IlxJITType type;

    public IlxJITCharExpr(char value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public char getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
