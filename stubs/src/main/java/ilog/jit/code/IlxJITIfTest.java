// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Pops two values of a type and jumps when they compare by the operator:
 * 0 ==, 1 !=, 2 &lt;, 3 &lt;=, 4 &gt;, 5 &gt;=.
 */
public class IlxJITIfTest extends IlxJITJumpCode {
    private final int operator;
    private final IlxJITType type;

    public IlxJITIfTest(int operator, IlxJITType type, IlxJITTarget target) {
        super(target);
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
