// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITDecimal;
import ilog.jit.IlxJITType;

public class IlxJITDecimalExpr extends IlxJITExpr {
    public IlxJITDecimalExpr(IlxJITDecimal value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITDecimalExpr(IlxJITDecimal, IlxJITType)"); }
}
