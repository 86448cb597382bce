// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Jumps to the subroutine at its target.
 */
public class IlxJITJsr extends IlxJITJumpCode {
    public IlxJITJsr(IlxJITTarget target) {
        super(target);
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
