// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITConstructorFactory extends IlxJITFunctionFactory implements IlxJITConstructor {
    public IlxJITConstructorFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass);
    }

    public IlxJITConstructorFactory(IlxJITClassFactory declaringClass, IlxJITLocal... parameters) {
        super(declaringClass);
        throw new UnsupportedOperationException("IlxJITConstructorFactory(IlxJITClassFactory, IlxJITLocal...)");
    }

    public IlxJITConstructor getRawConstructor() { throw new UnsupportedOperationException("IlxJITConstructorFactory.getRawConstructor"); }
}
