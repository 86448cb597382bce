// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITType;

public class IlxJITReturnStat extends IlxJITStat {
    public IlxJITReturnStat(IlxJITExpr expr, IlxJITType type) { throw new UnsupportedOperationException("IlxJITReturnStat(IlxJITExpr, IlxJITType)"); }
    public IlxJITReturnStat(IlxJITExpr expr, IlxJITMethod method) { throw new UnsupportedOperationException("IlxJITReturnStat(IlxJITExpr, IlxJITMethod)"); }
    public IlxJITReturnStat(IlxJITMethod method) { throw new UnsupportedOperationException("IlxJITReturnStat(IlxJITMethod)"); }
    public IlxJITReturnStat(IlxJITConstructor constructor) { throw new UnsupportedOperationException("IlxJITReturnStat(IlxJITConstructor)"); }
}
