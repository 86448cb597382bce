// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITDate;
import ilog.jit.IlxJITType;

public class IlxJITDateExpr extends IlxJITExpr {
    private final IlxJITDate value;
    private final IlxJITType type;

    public IlxJITDateExpr(IlxJITDate value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public IlxJITDate getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
