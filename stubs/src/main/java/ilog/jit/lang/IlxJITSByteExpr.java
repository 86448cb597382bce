// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITSByte;
import ilog.jit.IlxJITType;

public class IlxJITSByteExpr extends IlxJITExpr {
    private final IlxJITSByte value;
    private final IlxJITType type;

    public IlxJITSByteExpr(IlxJITSByte value, IlxJITType type) {
        this.value = value;
        this.type = type;
    }

    public IlxJITSByte getValue() {
        return value;
    }

    public IlxJITType getType() {
        return type;
    }
}
