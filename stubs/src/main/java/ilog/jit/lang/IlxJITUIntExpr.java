// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;
import ilog.jit.IlxJITUInt;

public class IlxJITUIntExpr extends IlxJITExpr {
    private final IlxJITUInt value;
    private final IlxJITType type;

    public IlxJITUIntExpr(IlxJITUInt value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public IlxJITUInt getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
