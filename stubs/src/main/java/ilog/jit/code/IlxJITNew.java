// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITType;

public class IlxJITNew extends IlxJITCode {
    public IlxJITType getType() { throw new UnsupportedOperationException("IlxJITNew.getType"); }
}
