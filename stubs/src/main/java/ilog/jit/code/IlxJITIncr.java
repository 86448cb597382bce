// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

/**
 * Adds a constant to an int local.
 */
public class IlxJITIncr extends IlxJITCode {
    private final IlxJITLocal local;
    private final int value;

    public IlxJITIncr(IlxJITLocal local, int value) {
        this.local = local;
        this.value = value;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public int getValue() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
