// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITFloatExpr extends IlxJITExpr {
    private final float value;
    private final IlxJITType type;

    public IlxJITFloatExpr(float value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public float getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
