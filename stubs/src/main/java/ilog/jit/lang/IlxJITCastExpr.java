// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITCastExpr extends IlxJITExpr {
    private final IlxJITExpr expr;
    private final IlxJITType type;

    public IlxJITCastExpr(IlxJITExpr expr, IlxJITType type) {
        this.expr = expr;
        this.type = type;
    }

    public IlxJITExpr getExpr() {
        return expr;
    }

    public IlxJITType getType() {
        return type;
    }
}
