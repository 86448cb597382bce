// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITType;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a variable with a value for the scope of its expressions; its value is that of the last one.
 */
public class IlxJITLetExpr extends IlxJITExpr {
    private final IlxJITLocal variable;
    private final IlxJITExpr value;
    private final List<IlxJITExpr> expressions = new ArrayList<IlxJITExpr>();

    public IlxJITLetExpr(IlxJITLocal variable, IlxJITExpr value) {
        this.variable = variable;
        this.value = value;
    }

    public IlxJITLocal getVariable() {
        return variable;
    }

    public IlxJITExpr getValue() {
        return value;
    }

    public void addExpression(IlxJITExpr expr) {
        expressions.add(expr);
    }

    public List<IlxJITExpr> getExpressions() {
        return expressions;
    }

    public IlxJITType getType() {
        return expressions.isEmpty() ? variable.getType() : expressions.get(expressions.size() - 1).getType();
    }
}
