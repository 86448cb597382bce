// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITDecimal;
import ilog.jit.IlxJITType;

public class IlxJITDecimalExpr extends IlxJITExpr {
    private final IlxJITDecimal value;
    private final IlxJITType type;

    public IlxJITDecimalExpr(IlxJITDecimal value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public IlxJITDecimal getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
