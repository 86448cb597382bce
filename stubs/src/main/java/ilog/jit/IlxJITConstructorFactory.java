// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * A constructor under construction.
 */
public class IlxJITConstructorFactory extends IlxJITFunctionFactory implements IlxJITConstructor {
    public IlxJITConstructorFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass);
    }

    public IlxJITConstructorFactory(IlxJITClassFactory declaringClass, IlxJITLocal... parameters) {
        super(declaringClass);
        if (parameters != null) {
            for (IlxJITLocal parameter : parameters) {
                addParameter(parameter);
            }
        }
    }

    public IlxJITConstructor getRawConstructor() {
        return this;
    }
}
