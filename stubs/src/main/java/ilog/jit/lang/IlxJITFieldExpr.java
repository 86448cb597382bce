// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITField;
import ilog.jit.IlxJITType;

/**
 * A static field, or a field of an object.
 */
public class IlxJITFieldExpr extends IlxJITExpr {
    private final IlxJITExpr expr;
    private final IlxJITField field;

    public IlxJITFieldExpr(IlxJITField field) {
        this(null, field);
    }

    public IlxJITFieldExpr(IlxJITExpr expr, IlxJITField field) {
        this.expr = expr;
        this.field = field;
    }

    /**
     * The object of the field, or null.
     */
    public IlxJITExpr getExpr() {
        return expr;
    }

    public IlxJITField getField() {
        return field;
    }

    public IlxJITType getType() {
        return field.getType();
    }
}
