// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITDate;
import ilog.jit.IlxJITType;

public class IlxJITDateExpr extends IlxJITExpr {
    public IlxJITDateExpr(IlxJITDate value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITDateExpr(IlxJITDate, IlxJITType)"); }
}
