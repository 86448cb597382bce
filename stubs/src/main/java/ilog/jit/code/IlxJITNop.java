// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Does nothing.
 */
public class IlxJITNop extends IlxJITCode {
    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
