// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITNullExpr extends IlxJITExpr {
    public IlxJITNullExpr(IlxJITType type) { throw new UnsupportedOperationException("IlxJITNullExpr(IlxJITType)"); }
}
