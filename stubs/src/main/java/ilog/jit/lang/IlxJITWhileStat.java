// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

public class IlxJITWhileStat extends IlxJITStat {
    private IlxJITExpr test;
    private IlxJITStat body;

    public void setTest(IlxJITExpr test) {
        this.test = test;
    }

    public IlxJITExpr getTest() {
        return test;
    }

    public void setBody(IlxJITStat body) {
        this.body = body;
    }

    public IlxJITStat getBody() {
        return body;
    }
}
