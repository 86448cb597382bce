// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITNewArrayExpr extends IlxJITExpr {
    public IlxJITNewArrayExpr(IlxJITType arrayType, IlxJITExpr length) { throw new UnsupportedOperationException("IlxJITNewArrayExpr(IlxJITType, IlxJITExpr)"); }
    public IlxJITNewArrayExpr(IlxJITType arrayType, IlxJITExpr[] lengths) { throw new UnsupportedOperationException("IlxJITNewArrayExpr(IlxJITType, IlxJITExpr[])"); }
    public static boolean isComponentTypeRequired(IlxJITType arrayType) { throw new UnsupportedOperationException("IlxJITNewArrayExpr.isComponentTypeRequired"); }
    public void setComponentType(IlxJITExpr componentTypeExpr) { throw new UnsupportedOperationException("IlxJITNewArrayExpr.setComponentType"); }
}
