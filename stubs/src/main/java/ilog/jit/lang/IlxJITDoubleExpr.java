// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITDoubleExpr extends IlxJITExpr {
    public IlxJITDoubleExpr(double value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITDoubleExpr(double, IlxJITType)"); }
}
