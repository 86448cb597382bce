// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITConstructor;

public class IlxJITNewExpr extends IlxJITCallExpr {
    public IlxJITNewExpr(IlxJITConstructor constructor) { throw new UnsupportedOperationException("IlxJITNewExpr(IlxJITConstructor)"); }
}
