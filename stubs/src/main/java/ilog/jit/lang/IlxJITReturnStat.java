// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITType;

public class IlxJITReturnStat extends IlxJITStat {
    private final IlxJITExpr expr;
    private final IlxJITType type;

    public IlxJITReturnStat(IlxJITExpr expr, IlxJITType type) {
        this.expr = expr;
        this.type = type;
    }

    public IlxJITReturnStat(IlxJITExpr expr, IlxJITMethod method) {
        this(expr, method.getReturnType());
    }

    public IlxJITReturnStat(IlxJITMethod method) { throw new UnsupportedOperationException("IlxJITReturnStat(IlxJITMethod)"); }
    public IlxJITReturnStat(IlxJITConstructor constructor) { throw new UnsupportedOperationException("IlxJITReturnStat(IlxJITConstructor)"); }

    /**
     * The returned expression, or null for a void return.
     */
    public IlxJITExpr getExpr() {
        return expr;
    }

    public IlxJITType getType() {
        return type;
    }
}
