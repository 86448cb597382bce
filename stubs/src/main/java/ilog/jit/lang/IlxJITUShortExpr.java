// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;
import ilog.jit.IlxJITUShort;

public class IlxJITUShortExpr extends IlxJITExpr {
    public IlxJITUShortExpr(IlxJITUShort value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITUShortExpr(IlxJITUShort, IlxJITType)"); }
}
