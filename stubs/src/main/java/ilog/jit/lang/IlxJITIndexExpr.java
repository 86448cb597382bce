// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITIndexExpr extends IlxJITExpr {
    public IlxJITIndexExpr(IlxJITExpr array, IlxJITExpr index) { throw new UnsupportedOperationException("IlxJITIndexExpr(IlxJITExpr, IlxJITExpr)"); }
    public IlxJITIndexExpr(IlxJITExpr array, IlxJITExpr[] indexes) { throw new UnsupportedOperationException("IlxJITIndexExpr(IlxJITExpr, IlxJITExpr[])"); }
}
