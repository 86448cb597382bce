// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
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

    /**
     * A return without a value, from a void method.
     */
    public IlxJITReturnStat(IlxJITMethod method) {
        this(null, method.getReflect().getVoidType());
    }

    /**
     * A return from a constructor.
     */
    public IlxJITReturnStat(IlxJITConstructor constructor) {
        this(null, constructor.getReflect().getVoidType());
    }

    /**
     * The returned expression, or null for a void return.
     */
    public IlxJITExpr getExpr() {
        return expr;
    }

    /**
     * The type returned: the method's return type.
     */
    public IlxJITType getType() {
        return type;
    }
}
