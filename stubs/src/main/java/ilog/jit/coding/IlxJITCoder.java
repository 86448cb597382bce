// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.coding;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITReflect;
import ilog.jit.code.IlxJITCode;
import ilog.jit.code.IlxJITCodeFactory;
import ilog.jit.lang.IlxJITStat;

public class IlxJITCoder {
    public IlxJITCoder(IlxJITReflect reflect) { throw new UnsupportedOperationException("IlxJITCoder(IlxJITReflect)"); }
    public void setClassFactory(IlxJITClassFactory classFactory) { throw new UnsupportedOperationException("IlxJITCoder.setClassFactory"); }
    public IlxJITCode code(IlxJITStat statement, boolean flag) { throw new UnsupportedOperationException("IlxJITCoder.code"); }
    public IlxJITCodeFactory getCodeFactory() { throw new UnsupportedOperationException("IlxJITCoder.getCodeFactory"); }
}
