// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;

public class IlxJITLetExpr extends IlxJITExpr {
    public IlxJITLetExpr(IlxJITLocal variable, IlxJITExpr value) { throw new UnsupportedOperationException("IlxJITLetExpr(IlxJITLocal, IlxJITExpr)"); }
    public void addExpression(IlxJITExpr expr) { throw new UnsupportedOperationException("IlxJITLetExpr.addExpression"); }
}
