// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

public class IlxJITIfStat extends IlxJITStat {
    private IlxJITExpr test;
    private IlxJITStat thenStat;
    private IlxJITStat elseStat;

    public void setTest(IlxJITExpr test) {
        this.test = test;
    }

    public IlxJITExpr getTest() {
        return test;
    }

    public void setThen(IlxJITStat stat) {
        thenStat = stat;
    }

    public IlxJITStat getThen() {
        return thenStat;
    }

    public void setElse(IlxJITStat stat) {
        elseStat = stat;
    }

    /**
     * The else statement, or null.
     */
    public IlxJITStat getElse() {
        return elseStat;
    }
}
