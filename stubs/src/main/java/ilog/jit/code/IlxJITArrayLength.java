// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITType;

public class IlxJITArrayLength extends IlxJITCode {
    public IlxJITType getArrayType() { throw new UnsupportedOperationException("IlxJITArrayLength.getArrayType"); }
}
