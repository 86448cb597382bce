// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import ilog.jit.lang.IlxJITStat;
import ilog.jit.lang.IlxJITThisExpr;

import java.util.ArrayList;
import java.util.List;

/**
 * A method or constructor under construction: its parameters, its "this" local, its body and the exceptions
 * it declares. It declares no type parameters.
 */
public abstract class IlxJITFunctionFactory extends IlxJITMemberFactory implements IlxJITFunction {
    private final IlxJITClassFactory declaringClass;
    private final List<IlxJITLocal> parameters = new ArrayList<IlxJITLocal>();
    private final List<IlxJITType> exceptions = new ArrayList<IlxJITType>();
    private IlxJITLocal self;
    private IlxJITStat body;

    public IlxJITFunctionFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass.getReflect());
        this.declaringClass = declaringClass;
    }

    public IlxJITClassFactory getDeclaringClass() {
        return declaringClass;
    }

    public IlxJITType getDeclaringType() {
        return declaringClass;
    }

    public IlxJITLocal getThis() {
        if (self == null) {
            self = new IlxJITLocal(0, declaringClass, "this");
        }
        return self;
    }

    public IlxJITThisExpr getThisExpr() {
        return new IlxJITThisExpr(this);
    }

    public int getParameterCount() {
        return parameters.size();
    }

    public IlxJITType getParameterTypeAt(int index) {
        return parameters.get(index).getType();
    }

    public IlxJITLocal getParameterAt(int index) {
        return parameters.get(index);
    }

    public void addParameter(IlxJITLocal parameter) {
        parameters.add(parameter);
    }

    public IlxJITStat getBody() {
        return body;
    }

    public void setBody(IlxJITStat body) {
        this.body = body;
    }

    void addException(IlxJITType exception) {
        exceptions.add(exception);
    }

    /**
     * The exceptions of the throws clause.
     */
    public List<IlxJITType> getExceptions() {
        return exceptions;
    }

    public int getDeclaredTypeParameterCount() {
        return 0;
    }

    public IlxJITType getDeclaredTypeParameterAt(int index) {
        throw new IndexOutOfBoundsException("No type parameter " + index);
    }
}
