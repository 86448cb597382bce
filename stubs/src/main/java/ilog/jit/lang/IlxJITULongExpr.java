// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;
import ilog.jit.IlxJITULong;

public class IlxJITULongExpr extends IlxJITExpr {
    private final IlxJITULong value;
    private final IlxJITType type;

    public IlxJITULongExpr(IlxJITULong value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public IlxJITULong getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
