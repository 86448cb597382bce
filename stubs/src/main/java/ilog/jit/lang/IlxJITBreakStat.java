// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITBreakStat extends IlxJITStat {
    public IlxJITBreakStat(IlxJITStat target) { throw new UnsupportedOperationException("IlxJITBreakStat(IlxJITStat)"); }
}
