// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITBlockStat extends IlxJITStat {
    public IlxJITBlockStat(int capacity) { throw new UnsupportedOperationException("IlxJITBlockStat(int)"); }
    public void addStatement(IlxJITStat statement) { throw new UnsupportedOperationException("IlxJITBlockStat.addStatement"); }
}
