// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * A field under construction.
 */
public class IlxJITFieldFactory extends IlxJITMemberFactory implements IlxJITField {
    private final IlxJITClassFactory declaringClass;
    private String name;
    private IlxJITType type;

    public IlxJITFieldFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass.getReflect());
        this.declaringClass = declaringClass;
    }

    /**
     * Also registers the field under its name in the declaring class.
     */
    public void setName(String name) {
        this.name = name;
        declaringClass.addFieldName(this);
    }

    public void setType(IlxJITType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public IlxJITType getType() {
        return type;
    }

    public IlxJITType getDeclaringType() {
        return declaringClass;
    }

    public IlxJITField getRawField() {
        return this;
    }

    public boolean isEnumConstant() {
        return false;
    }
}
