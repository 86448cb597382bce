// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;

public class IlxJITLocalExpr extends IlxJITExpr {
    public IlxJITLocalExpr(IlxJITLocal local) { throw new UnsupportedOperationException("IlxJITLocalExpr(IlxJITLocal)"); }
    public IlxJITLocal getLocal() { throw new UnsupportedOperationException("IlxJITLocalExpr.getLocal"); }
}
