// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;
import ilog.jit.IlxJITULong;

public class IlxJITULongExpr extends IlxJITExpr {
    public IlxJITULongExpr(IlxJITULong value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITULongExpr(IlxJITULong, IlxJITType)"); }
}
