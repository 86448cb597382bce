// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITMethod;

public class IlxJITInvoke extends IlxJITCode {
    public IlxJITMethod getMethod() { throw new UnsupportedOperationException("IlxJITInvoke.getMethod"); }
    public boolean isSuper() { throw new UnsupportedOperationException("IlxJITInvoke.isSuper"); }
}
