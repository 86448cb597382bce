// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

public class IlxJITStore extends IlxJITCode {
    public IlxJITLocal getLocal() { throw new UnsupportedOperationException("IlxJITStore.getLocal"); }
}
