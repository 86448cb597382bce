// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITField;

/**
 * Pushes the value of a field (of the object popped, unless the field is static).
 */
public class IlxJITGet extends IlxJITCode {
    private final IlxJITField field;

    public IlxJITGet(IlxJITField field) {
        this.field = field;
    }

    public IlxJITField getField() {
        return field;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
