// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

public class IlxJITExprStat extends IlxJITStat {
    private final IlxJITExpr expr;

    public IlxJITExprStat(IlxJITExpr expr) {
        this.expr = expr;
    }

    public IlxJITExpr getExpr() {
        return expr;
    }
}
