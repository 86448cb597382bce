// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Begins a scope of locals on the frame.
 */
public class IlxJITPushScope extends IlxJITCode {
    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
