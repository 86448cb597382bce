// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

public class IlxJITThrowStat extends IlxJITStat {
    private final IlxJITExpr exception;

    public IlxJITThrowStat(IlxJITExpr exception) {
        this.exception = exception;
    }

    public IlxJITExpr getException() {
        return exception;
    }
}
