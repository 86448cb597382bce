// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITNaryExpr extends IlxJITExpr {
    public IlxJITNaryExpr(int operator) { throw new UnsupportedOperationException("IlxJITNaryExpr(int)"); }
}
