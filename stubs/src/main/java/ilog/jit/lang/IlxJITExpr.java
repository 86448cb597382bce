// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public abstract class IlxJITExpr {
    public IlxJITType getType() { throw new UnsupportedOperationException("IlxJITExpr.getType"); }
    public boolean isNull() { throw new UnsupportedOperationException("IlxJITExpr.isNull"); }
}
