// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Ends the scope pushed last on the frame, with its locals.
 */
public class IlxJITPopScope extends IlxJITCode {
    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
