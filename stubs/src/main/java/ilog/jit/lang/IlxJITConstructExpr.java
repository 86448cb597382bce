// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITType;

/**
 * A constructor called on an existing object, as in super().
 */
public class IlxJITConstructExpr extends IlxJITCallExpr {
    private final IlxJITExpr expr;
    private final IlxJITConstructor constructor;

    public IlxJITConstructExpr(IlxJITExpr expr, IlxJITConstructor constructor) {
        this.expr = expr;
        this.constructor = constructor;
    }

    public IlxJITExpr getExpr() {
        return expr;
    }

    public IlxJITConstructor getConstructor() {
        return constructor;
    }

    public IlxJITType getType() {
        return constructor.getReflect().getVoidType();
    }
}
