// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITTryStat extends IlxJITStat {
    public static class Catch {
        public Catch() { throw new UnsupportedOperationException("IlxJITTryStat.Catch"); }
    }
}
