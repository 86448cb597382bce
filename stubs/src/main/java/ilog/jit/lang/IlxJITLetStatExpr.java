// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;

public class IlxJITLetStatExpr extends IlxJITExpr {
    public IlxJITLetStatExpr(IlxJITLocal variable, IlxJITExpr value) { throw new UnsupportedOperationException("IlxJITLetStatExpr(IlxJITLocal, IlxJITExpr)"); }
    public IlxJITLetStatExpr(IlxJITLocal variable, IlxJITExpr value, IlxJITStat body) { throw new UnsupportedOperationException("IlxJITLetStatExpr(IlxJITLocal, IlxJITExpr, IlxJITStat)"); }
}
