// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITUnaryExpr extends IlxJITExpr {
    public IlxJITUnaryExpr(int operator, IlxJITExpr expr) { throw new UnsupportedOperationException("IlxJITUnaryExpr(int, IlxJITExpr)"); }
}
