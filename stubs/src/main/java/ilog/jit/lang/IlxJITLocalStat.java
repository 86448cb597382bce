// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;

public class IlxJITLocalStat extends IlxJITStat {
    public IlxJITLocalStat(IlxJITLocal local, IlxJITExpr value) { throw new UnsupportedOperationException("IlxJITLocalStat(IlxJITLocal, IlxJITExpr)"); }
    public IlxJITLocal getLocal() { throw new UnsupportedOperationException("IlxJITLocalStat.getLocal"); }
}
