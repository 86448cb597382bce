// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

public class IlxJITReturn extends IlxJITCode {
    private final IlxJITType type;

    public IlxJITReturn(IlxJITType type) {
        this.type = type;
    }

    public IlxJITType getType() {
        return type;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
