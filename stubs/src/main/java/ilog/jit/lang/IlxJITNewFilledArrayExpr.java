// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

import java.util.ArrayList;
import java.util.List;

/**
 * A new array holding the values of its expressions, in order.
 */
public class IlxJITNewFilledArrayExpr extends IlxJITExpr {
    private final IlxJITType arrayType;
    private final List<IlxJITExpr> expressions = new ArrayList<IlxJITExpr>();

    public IlxJITNewFilledArrayExpr(IlxJITType arrayType) {
        this.arrayType = arrayType;
    }

    public void addExpression(IlxJITExpr expr) {
        expressions.add(expr);
    }

    public List<IlxJITExpr> getExpressions() {
        return expressions;
    }

    public IlxJITType getType() {
        return arrayType;
    }
}
