// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITType;

/**
 * Declares a variable with a value for the scope of a statement; its value is that of the variable.
 */
public class IlxJITLetStatExpr extends IlxJITExpr {
    private final IlxJITLocal variable;
    private final IlxJITExpr value;
    private final IlxJITStat body;

    public IlxJITLetStatExpr(IlxJITLocal variable, IlxJITExpr value) {
        this(variable, value, null);
    }

    public IlxJITLetStatExpr(IlxJITLocal variable, IlxJITExpr value, IlxJITStat body) {
        this.variable = variable;
        this.value = value;
        this.body = body;
    }

    public IlxJITLocal getVariable() {
        return variable;
    }

    public IlxJITExpr getValue() {
        return value;
    }

    public IlxJITStat getBody() {
        return body;
    }

    public IlxJITType getType() {
        return variable.getType();
    }
}
