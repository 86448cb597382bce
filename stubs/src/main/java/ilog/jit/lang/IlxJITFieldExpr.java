// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITField;

public class IlxJITFieldExpr extends IlxJITExpr {
    public IlxJITFieldExpr(IlxJITField field) { throw new UnsupportedOperationException("IlxJITFieldExpr(IlxJITField)"); }
    public IlxJITFieldExpr(IlxJITExpr expr, IlxJITField field) { throw new UnsupportedOperationException("IlxJITFieldExpr(IlxJITExpr, IlxJITField)"); }
}
