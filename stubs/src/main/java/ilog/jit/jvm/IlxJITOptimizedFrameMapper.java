// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.jvm;

import ilog.jit.IlxJITLocal;

public class IlxJITOptimizedFrameMapper {
    public void clear() { throw new UnsupportedOperationException("IlxJITOptimizedFrameMapper.clear"); }
    public void pushScope() { throw new UnsupportedOperationException("IlxJITOptimizedFrameMapper.pushScope"); }
    public void popScope() { throw new UnsupportedOperationException("IlxJITOptimizedFrameMapper.popScope"); }
    public int pushLocal(IlxJITLocal local) { throw new UnsupportedOperationException("IlxJITOptimizedFrameMapper.pushLocal"); }
    public IlxJITLocal popLocal() { throw new UnsupportedOperationException("IlxJITOptimizedFrameMapper.popLocal"); }
    public int getLocalIndex(IlxJITLocal local) { throw new UnsupportedOperationException("IlxJITOptimizedFrameMapper.getLocalIndex"); }
}
