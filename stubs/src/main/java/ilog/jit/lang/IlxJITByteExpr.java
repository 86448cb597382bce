// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITByteExpr extends IlxJITExpr {
    private final byte value;
    private final IlxJITType type;

    public IlxJITByteExpr(byte value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public byte getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
