// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITContinueStat extends IlxJITStat {
    public IlxJITContinueStat(IlxJITStat target) { throw new UnsupportedOperationException("IlxJITContinueStat(IlxJITStat)"); }
}
