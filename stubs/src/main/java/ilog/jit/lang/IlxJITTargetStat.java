// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

/**
 * A labelled statement: a break to it ends its body.
 */
public class IlxJITTargetStat extends IlxJITStat {
    private final IlxJITStat body;

    public IlxJITTargetStat(IlxJITStat body) {
        this.body = body;
    }

    public IlxJITStat getBody() {
        return body;
    }
}
