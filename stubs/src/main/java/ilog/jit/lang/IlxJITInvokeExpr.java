// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITMethod;

public class IlxJITInvokeExpr extends IlxJITCallExpr {
    public IlxJITInvokeExpr(IlxJITMethod method) { throw new UnsupportedOperationException("IlxJITInvokeExpr(IlxJITMethod)"); }
    public IlxJITInvokeExpr(IlxJITExpr expr, IlxJITMethod method) { throw new UnsupportedOperationException("IlxJITInvokeExpr(IlxJITExpr, IlxJITMethod)"); }
    public IlxJITInvokeExpr(IlxJITExpr expr, IlxJITMethod method, boolean isSuper) { throw new UnsupportedOperationException("IlxJITInvokeExpr(IlxJITExpr, IlxJITMethod, boolean)"); }
}
