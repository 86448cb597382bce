// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;
import ilog.jit.IlxJITUInt;

public class IlxJITUIntExpr extends IlxJITExpr {
    public IlxJITUIntExpr(IlxJITUInt value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITUIntExpr(IlxJITUInt, IlxJITType)"); }
}
