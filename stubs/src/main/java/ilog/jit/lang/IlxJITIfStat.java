// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITIfStat extends IlxJITStat {
    public void setTest(IlxJITExpr test) { throw new UnsupportedOperationException("IlxJITIfStat.setTest"); }
    public void setThen(IlxJITStat stat) { throw new UnsupportedOperationException("IlxJITIfStat.setThen"); }
    public void setElse(IlxJITStat stat) { throw new UnsupportedOperationException("IlxJITIfStat.setElse"); }
}
