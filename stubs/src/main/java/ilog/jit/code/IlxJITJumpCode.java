// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * A code that jumps to a target of the same chain.
 */
public abstract class IlxJITJumpCode extends IlxJITCode {
    private final IlxJITTarget target;

    protected IlxJITJumpCode(IlxJITTarget target) {
        this.target = target;
    }

    public IlxJITTarget getTarget() {
        return target;
    }
}
