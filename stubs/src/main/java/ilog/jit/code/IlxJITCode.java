// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * One instruction of a chain of code made by the coder.
 */
public abstract class IlxJITCode {
    private IlxJITCode next;

    public IlxJITCode getNext() {
        return next;
    }

    public void setNext(IlxJITCode next) {
        this.next = next;
    }

    public abstract void accept(IlxJITCodeVisitor visitor);
}
