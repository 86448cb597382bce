// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITDoubleExpr extends IlxJITExpr {
    private final double value;
    private final IlxJITType type;

    public IlxJITDoubleExpr(double value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public double getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
