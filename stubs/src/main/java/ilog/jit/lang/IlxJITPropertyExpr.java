// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITProperty;

public class IlxJITPropertyExpr extends IlxJITCallExpr {
    public IlxJITPropertyExpr(IlxJITProperty property) { throw new UnsupportedOperationException("IlxJITPropertyExpr(IlxJITProperty)"); }
    public IlxJITPropertyExpr(IlxJITExpr expr, IlxJITProperty property) { throw new UnsupportedOperationException("IlxJITPropertyExpr(IlxJITExpr, IlxJITProperty)"); }
}
