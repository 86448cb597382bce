// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Converts the value on top of the stack from one type to another.
 */
public class IlxJITCast extends IlxJITCode {
    private final IlxJITType fromType;
    private final IlxJITType toType;

    public IlxJITCast(IlxJITType fromType, IlxJITType toType) {
        this.fromType = fromType;
        this.toType = toType;
    }

    public IlxJITType getFromType() {
        return fromType;
    }

    public IlxJITType getToType() {
        return toType;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
