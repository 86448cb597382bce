// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITConstructor;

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
}
