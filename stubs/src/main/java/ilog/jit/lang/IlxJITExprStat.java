// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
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
