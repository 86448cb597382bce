// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Duplicates the top value of the stack below the index words under it.
 */
public class IlxJITDupAt extends IlxJITCode {
    private final int size;
    private final int index;

    public IlxJITDupAt(int size, int index) {
        this.size = size;
        this.index = index;
    }

    public int getSize() {
        return size;
    }

    public int getIndex() {
        return index;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
