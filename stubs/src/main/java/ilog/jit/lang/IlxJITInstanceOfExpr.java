// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITInstanceOfExpr extends IlxJITExpr {
    public IlxJITInstanceOfExpr(IlxJITExpr expr, IlxJITType type) { throw new UnsupportedOperationException("IlxJITInstanceOfExpr(IlxJITExpr, IlxJITType)"); }
}
