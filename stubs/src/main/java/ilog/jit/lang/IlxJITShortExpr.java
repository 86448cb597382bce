// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITShortExpr extends IlxJITExpr {
    public IlxJITShortExpr(short value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITShortExpr(short, IlxJITType)"); }
}
