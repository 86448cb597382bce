// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public class IlxJITPropertyFactory extends IlxJITMemberFactory implements IlxJITProperty {
    public IlxJITPropertyFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass.getReflect());
        throw new UnsupportedOperationException("IlxJITPropertyFactory(IlxJITClassFactory)");
    }

    public String getName() { throw new UnsupportedOperationException("IlxJITPropertyFactory.getName"); }
    public void clearMethods() { throw new UnsupportedOperationException("IlxJITPropertyFactory.clearMethods"); }
}
