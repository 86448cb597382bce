// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITConstructor;

public class IlxJITConstruct extends IlxJITCode {
    public IlxJITConstructor getConstructor() { throw new UnsupportedOperationException("IlxJITConstruct.getConstructor"); }
}
