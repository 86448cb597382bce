// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITExprStat extends IlxJITStat {
    public IlxJITExprStat(IlxJITExpr expr) { throw new UnsupportedOperationException("IlxJITExprStat(IlxJITExpr)"); }
}
