// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

/**
 * The next turn of the target loop, or of the innermost loop when the target is null.
 */
public class IlxJITContinueStat extends IlxJITStat {
    private final IlxJITStat target;

    public IlxJITContinueStat(IlxJITStat target) {
        this.target = target;
    }

    public IlxJITStat getTarget() {
        return target;
    }
}
