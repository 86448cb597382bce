// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Pops an int or a reference and jumps when it compares by the operator:
 * 0 == 0, 1 != 0, 2 &lt; 0, 3 &lt;= 0, 4 &gt; 0, 5 &gt;= 0, 6 null, 7 not null.
 */
public class IlxJITIfValue extends IlxJITJumpCode {
    private final int operator;

    public IlxJITIfValue(int operator, IlxJITTarget target) {
        super(target);
        this.operator = operator;
    }

    public int getOperator() {
        return operator;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
