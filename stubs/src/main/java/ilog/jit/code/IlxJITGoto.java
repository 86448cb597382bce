// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Jumps to its target.
 */
public class IlxJITGoto extends IlxJITJumpCode {
    public IlxJITGoto(IlxJITTarget target) {
        super(target);
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
