// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.jvm;

import ilog.jit.IlxJITLocal;

public class IlxJITFrameMapper {
    public void clear() { throw new UnsupportedOperationException("IlxJITFrameMapper.clear"); }
    public void pushScope() { throw new UnsupportedOperationException("IlxJITFrameMapper.pushScope"); }
    public void popScope() { throw new UnsupportedOperationException("IlxJITFrameMapper.popScope"); }
    public int pushLocal(IlxJITLocal local) { throw new UnsupportedOperationException("IlxJITFrameMapper.pushLocal"); }
    public IlxJITLocal popLocal() { throw new UnsupportedOperationException("IlxJITFrameMapper.popLocal"); }
    public int getLocalIndex(IlxJITLocal local) { throw new UnsupportedOperationException("IlxJITFrameMapper.getLocalIndex"); }
    public int getScopeLocalCount() { throw new UnsupportedOperationException("IlxJITFrameMapper.getScopeLocalCount"); }
    public IlxJITLocal getScopeLocalAt(int index) { throw new UnsupportedOperationException("IlxJITFrameMapper.getScopeLocalAt"); }
}
