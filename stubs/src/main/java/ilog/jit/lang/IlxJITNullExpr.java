// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITNullExpr extends IlxJITExpr {
    private final IlxJITType type;

    public IlxJITNullExpr(IlxJITType type) {
        this.type = type;
    }

    public IlxJITType getType() {
        return type;
    }

    public boolean isNull() {
        return true;
    }
}
