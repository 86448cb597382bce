// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Applies an operator to the value on top of the stack: 0 plus, 1 minus, 2 bitwise complement.
 */
public class IlxJITUnary extends IlxJITCode {
    private final int operator;
    private final IlxJITType type;

    public IlxJITUnary(int operator, IlxJITType type) {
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
