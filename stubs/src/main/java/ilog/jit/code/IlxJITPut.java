// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITField;

/**
 * Pops a value (and the object, unless the field is static) and stores the value in a field.
 */
public class IlxJITPut extends IlxJITCode {
    private final IlxJITField field;

    public IlxJITPut(IlxJITField field) {
        this.field = field;
    }

    public IlxJITField getField() {
        return field;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
