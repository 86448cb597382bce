// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Pushes a new uninitialized object of a class.
 */
public class IlxJITNew extends IlxJITCode {
    private final IlxJITType type;

    public IlxJITNew(IlxJITType type) {
        this.type = type;
    }

    public IlxJITType getType() {
        return type;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
