// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * A method under construction.
 */
public class IlxJITMethodFactory extends IlxJITFunctionFactory implements IlxJITMethod {
    private String name;
    private IlxJITType returnType;

    public IlxJITMethodFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass);
    }

    public IlxJITMethodFactory(IlxJITClassFactory declaringClass, IlxJITLocal[] parameters, IlxJITType[] exceptions) {
        super(declaringClass);
        if (parameters != null) {
            for (IlxJITLocal parameter : parameters) {
                addParameter(parameter);
            }
        }
        if (exceptions != null) {
            for (IlxJITType exception : exceptions) {
                addException(exception);
            }
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Also registers the method under its name in the declaring class.
     */
    public void setName(String name) {
        this.name = name;
        getDeclaringClass().addMethodName(this);
    }

    public IlxJITType getReturnType() {
        return returnType;
    }

    public void setReturnType(IlxJITType type) {
        returnType = type;
    }

    /**
     * Null: a method factory is not the instance of a generic method.
     */
    public IlxJITMethod getGenericMethod() {
        return null;
    }

    public IlxJITMethod getRawMethod() {
        return this;
    }
}
