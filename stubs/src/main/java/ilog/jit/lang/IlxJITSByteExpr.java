// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITSByte;
import ilog.jit.IlxJITType;

public class IlxJITSByteExpr extends IlxJITExpr {
    public IlxJITSByteExpr(IlxJITSByte value, IlxJITType type) { throw new UnsupportedOperationException("IlxJITSByteExpr(IlxJITSByte, IlxJITType)"); }
}
