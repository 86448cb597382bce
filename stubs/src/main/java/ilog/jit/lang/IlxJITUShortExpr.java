// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;
import ilog.jit.IlxJITUShort;

public class IlxJITUShortExpr extends IlxJITExpr {
    private final IlxJITUShort value;
    private final IlxJITType type;

    public IlxJITUShortExpr(IlxJITUShort value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public IlxJITUShort getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
