// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITConstructor;

public class IlxJITConstructExpr extends IlxJITCallExpr {
    public IlxJITConstructExpr(IlxJITExpr expr, IlxJITConstructor constructor) { throw new UnsupportedOperationException("IlxJITConstructExpr(IlxJITExpr, IlxJITConstructor)"); }
}
