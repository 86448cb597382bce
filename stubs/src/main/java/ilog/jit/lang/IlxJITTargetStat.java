// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITTargetStat extends IlxJITStat {
    public IlxJITTargetStat(IlxJITStat body) { throw new UnsupportedOperationException("IlxJITTargetStat(IlxJITStat)"); }
}
