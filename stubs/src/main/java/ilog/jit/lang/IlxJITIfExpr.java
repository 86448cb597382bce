// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * test ? then : else.
 */
public class IlxJITIfExpr extends IlxJITExpr {
    private IlxJITExpr test;
    private IlxJITExpr thenExpr;
    private IlxJITExpr elseExpr;

    public void setTest(IlxJITExpr test) {
        this.test = test;
    }

    public IlxJITExpr getTest() {
        return test;
    }

    public void setThen(IlxJITExpr expr) {
        thenExpr = expr;
    }

    public IlxJITExpr getThen() {
        return thenExpr;
    }

    public void setElse(IlxJITExpr expr) {
        elseExpr = expr;
    }

    public IlxJITExpr getElse() {
        return elseExpr;
    }

    /**
     * The wider of the two types, as the reflect gives it.
     */
    public IlxJITType getType() {
        IlxJITType thenType = thenExpr.getType();
        return thenType.getReflect().getIfType(thenType, elseExpr.getType());
    }
}
