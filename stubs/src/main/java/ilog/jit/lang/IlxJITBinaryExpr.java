// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITBinaryExpr extends IlxJITExpr {
    public IlxJITBinaryExpr(int operator, IlxJITExpr left, IlxJITExpr right) { throw new UnsupportedOperationException("IlxJITBinaryExpr(int, IlxJITExpr, IlxJITExpr)"); }
}
