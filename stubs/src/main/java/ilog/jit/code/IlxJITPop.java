// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Pops the given number of words.
 */
public class IlxJITPop extends IlxJITCode {
    private final int size;

    public IlxJITPop(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
