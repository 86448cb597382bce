// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITType;

public class IlxJITUnary extends IlxJITCode {
    public int getOperator() { throw new UnsupportedOperationException("IlxJITUnary.getOperator"); }
    public IlxJITType getType() { throw new UnsupportedOperationException("IlxJITUnary.getType"); }
}
