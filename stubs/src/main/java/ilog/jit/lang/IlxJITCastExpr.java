// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITCastExpr extends IlxJITExpr {
    public IlxJITCastExpr(IlxJITExpr expr, IlxJITType type) { throw new UnsupportedOperationException("IlxJITCastExpr(IlxJITExpr, IlxJITType)"); }
}
