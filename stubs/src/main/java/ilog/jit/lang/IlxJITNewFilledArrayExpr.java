// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITNewFilledArrayExpr extends IlxJITExpr {
    public IlxJITNewFilledArrayExpr(IlxJITType arrayType) { throw new UnsupportedOperationException("IlxJITNewFilledArrayExpr(IlxJITType)"); }
    public void addExpression(IlxJITExpr expr) { throw new UnsupportedOperationException("IlxJITNewFilledArrayExpr.addExpression"); }
}
