// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITCodeExpr extends IlxJITExpr {
    public IlxJITCodeExpr(Object value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITCodeExpr(Object, IlxJITType)"); }
}
