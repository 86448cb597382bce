// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Checks that the reference on top of the stack is of a type.
 */
public class IlxJITCheckCast extends IlxJITCode {
    private final IlxJITType type;

    public IlxJITCheckCast(IlxJITType type) {
        this.type = type;
    }

    public IlxJITType getType() {
        return type;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
