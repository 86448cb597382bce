// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

public class IlxJITStringExpr extends IlxJITExpr {
    private final String value;
    private final IlxJITType type;

    public IlxJITStringExpr(String value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
