// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITMethodFactory extends IlxJITFunctionFactory implements IlxJITMethod {
    private String name;
    private IlxJITType returnType;

    public IlxJITMethodFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass);
    }

    public IlxJITMethodFactory(IlxJITClassFactory declaringClass, IlxJITLocal[] parameters, IlxJITType[] exceptions) {
        super(declaringClass);
        throw new UnsupportedOperationException("IlxJITMethodFactory(IlxJITClassFactory, IlxJITLocal[], IlxJITType[])");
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

    public IlxJITMethod getGenericMethod() { throw new UnsupportedOperationException("IlxJITMethodFactory.getGenericMethod"); }
    public IlxJITMethod getRawMethod() { throw new UnsupportedOperationException("IlxJITMethodFactory.getRawMethod"); }
}
