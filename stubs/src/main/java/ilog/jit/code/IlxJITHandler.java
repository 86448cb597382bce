// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

public class IlxJITHandler extends IlxJITCode {
    public IlxJITLocal getException() { throw new UnsupportedOperationException("IlxJITHandler.getException"); }
    public IlxJITTarget getStart() { throw new UnsupportedOperationException("IlxJITHandler.getStart"); }
    public IlxJITTarget getEnd() { throw new UnsupportedOperationException("IlxJITHandler.getEnd"); }
    public IlxJITTarget getEntry() { throw new UnsupportedOperationException("IlxJITHandler.getEntry"); }
}
