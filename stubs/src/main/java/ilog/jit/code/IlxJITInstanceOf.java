// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Pops a reference and pushes whether it is an instance of a type.
 */
public class IlxJITInstanceOf extends IlxJITCode {
    private final IlxJITType type;

    public IlxJITInstanceOf(IlxJITType type) {
        this.type = type;
    }

    public IlxJITType getType() {
        return type;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
