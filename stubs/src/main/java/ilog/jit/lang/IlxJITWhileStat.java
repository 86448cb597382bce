// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITWhileStat extends IlxJITStat {
    public void setTest(IlxJITExpr test) { throw new UnsupportedOperationException("IlxJITWhileStat.setTest"); }
    public void setBody(IlxJITStat body) { throw new UnsupportedOperationException("IlxJITWhileStat.setBody"); }
}
