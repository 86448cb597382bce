// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITType;

/**
 * A method call: static, on an object, or on the superclass's method.
 */
public class IlxJITInvokeExpr extends IlxJITCallExpr {
    private final IlxJITExpr expr;
    private final IlxJITMethod method;
    private final boolean isSuper;

    public IlxJITInvokeExpr(IlxJITMethod method) {
        this(null, method, false);
    }

    public IlxJITInvokeExpr(IlxJITExpr expr, IlxJITMethod method) {
        this(expr, method, false);
    }

    public IlxJITInvokeExpr(IlxJITExpr expr, IlxJITMethod method, boolean isSuper) {
        this.expr = expr;
        this.method = method;
        this.isSuper = isSuper;
    }

    /**
     * The object the method is called on, or null.
     */
    public IlxJITExpr getExpr() {
        return expr;
    }

    public IlxJITMethod getMethod() {
        return method;
    }

    public boolean isSuper() {
        return isSuper;
    }

    public IlxJITType getType() {
        return method.getReturnType();
    }
}
