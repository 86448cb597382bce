// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITSwitchStat extends IlxJITStat {
    public void setValue(IlxJITExpr value) { throw new UnsupportedOperationException("IlxJITSwitchStat.setValue"); }
    public void addCase(Case c) { throw new UnsupportedOperationException("IlxJITSwitchStat.addCase"); }
    public static class Case {
        public Case() { throw new UnsupportedOperationException("IlxJITSwitchStat.Case"); }
        public Case(IlxJITExpr test, IlxJITStat body) { throw new UnsupportedOperationException("IlxJITSwitchStat.Case"); }
    }
}
