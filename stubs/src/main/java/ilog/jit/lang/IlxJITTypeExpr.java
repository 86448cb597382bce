// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * A class literal: the value is the type named, the type is Class.
 */
public class IlxJITTypeExpr extends IlxJITExpr {
    private final IlxJITType value;
    private final IlxJITType type;

    public IlxJITTypeExpr(IlxJITType value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public IlxJITType getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
