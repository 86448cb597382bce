// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITFloatExpr extends IlxJITExpr {
    public IlxJITFloatExpr(float value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITFloatExpr(float, IlxJITType)"); }
}
