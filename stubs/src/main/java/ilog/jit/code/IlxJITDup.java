// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Duplicates the top value of the stack; the size is its number of words.
 */
public class IlxJITDup extends IlxJITCode {
    private final int size;

    public IlxJITDup(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
