// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

public class IlxJITBinary extends IlxJITCode {
    private final int operator;
    private final IlxJITType type;

    public IlxJITBinary(int operator, IlxJITType type) {
        this.operator = operator;
        this.type = type;
    }

    public int getOperator() {
        return operator;
    }

    public IlxJITType getType() {
        return type;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
