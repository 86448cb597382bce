// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * An expression given as its code, of a type.
 */
public class IlxJITCodeExpr extends IlxJITExpr {
    private final Object value;
    private final IlxJITType type;

    public IlxJITCodeExpr(Object value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
