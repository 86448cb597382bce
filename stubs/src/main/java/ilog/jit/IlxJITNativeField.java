// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import java.lang.reflect.Field;

/**
 * The IlxJITField view of an existing field, as made by IlxJITReflect.getField; its type is the erased one.
 */
public class IlxJITNativeField extends IlxJITNativeMember implements IlxJITField {
    private final Field field;

    public IlxJITNativeField(IlxJITReflect reflect, Field field) {
        super(reflect);
        this.field = field;
    }

    public String getName() {
        return field.getName();
    }

    public int getModifiers() {
        return field.getModifiers();
    }

    public IlxJITType getDeclaringType() {
        return getReflect().getType(field.getDeclaringClass());
    }

    public IlxJITType getType() {
        return getReflect().getType(field.getType());
    }

    public IlxJITField getRawField() {
        return this;
    }
}
