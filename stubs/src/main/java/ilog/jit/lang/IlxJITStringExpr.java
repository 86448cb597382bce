// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITStringExpr extends IlxJITExpr {
    public IlxJITStringExpr(String value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITStringExpr(String, IlxJITType)"); }
}
