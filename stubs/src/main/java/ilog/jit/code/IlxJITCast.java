// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITType;

public class IlxJITCast extends IlxJITCode {
    public IlxJITType getFromType() { throw new UnsupportedOperationException("IlxJITCast.getFromType"); }
    public IlxJITType getToType() { throw new UnsupportedOperationException("IlxJITCast.getToType"); }
}
