// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITLengthExpr extends IlxJITExpr {
    public IlxJITLengthExpr(IlxJITExpr array) { throw new UnsupportedOperationException("IlxJITLengthExpr(IlxJITExpr)"); }
    public IlxJITLengthExpr(IlxJITExpr array, IlxJITExpr dimension) { throw new UnsupportedOperationException("IlxJITLengthExpr(IlxJITExpr, IlxJITExpr)"); }
}
