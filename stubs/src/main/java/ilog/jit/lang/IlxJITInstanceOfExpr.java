// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITInstanceOfExpr extends IlxJITExpr {
    private final IlxJITExpr expr;
    private final IlxJITType testedType;

    public IlxJITInstanceOfExpr(IlxJITExpr expr, IlxJITType type) {
        this.expr = expr;
        this.testedType = type;
    }

    public IlxJITExpr getExpr() {
        return expr;
    }

    public IlxJITType getTestedType() {
        return testedType;
    }

    public IlxJITType getType() {
        return testedType.getReflect().getBooleanType();
    }
}
