// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

/**
 * A break out of the target statement, or out of the innermost loop or switch when the target is null.
 */
public class IlxJITBreakStat extends IlxJITStat {
    private final IlxJITStat target;

    public IlxJITBreakStat(IlxJITStat target) {
        this.target = target;
    }

    public IlxJITStat getTarget() {
        return target;
    }
}
