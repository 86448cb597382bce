// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * An operator over any number of operands (11 &amp;&amp;, 12 ||); nothing adds operands to it.
 */
public class IlxJITNaryExpr extends IlxJITExpr {
    private final int operator;

    public IlxJITNaryExpr(int operator) {
        this.operator = operator;
    }

    public int getOperator() {
        return operator;
    }

    public IlxJITType getType() { throw new UnsupportedOperationException("IlxJITNaryExpr.getType: n-ary expressions are not supported"); }
}
