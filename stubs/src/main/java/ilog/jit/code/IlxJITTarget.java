// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * A place in the code that jumps, switches and handlers refer to.
 */
public class IlxJITTarget extends IlxJITCode {
    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
