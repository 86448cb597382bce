// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITMemberFactory {
    private IlxJITReflect reflect;
    private int modifiers;

    protected IlxJITMemberFactory() { throw new UnsupportedOperationException("IlxJITMemberFactory()"); }

    public IlxJITMemberFactory(IlxJITReflect reflect) {
        this.reflect = reflect;
    }

    public IlxJITReflect getReflect() {
        return reflect;
    }

    public void clear() { throw new UnsupportedOperationException("IlxJITMemberFactory.clear"); }

    public int getModifiers() {
        return modifiers;
    }

    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }

    public IlxJITType getDeclaringType() { throw new UnsupportedOperationException("IlxJITMemberFactory.getDeclaringType"); }
    public int getDeclaredAnnotationCount() { throw new UnsupportedOperationException("IlxJITMemberFactory.getDeclaredAnnotationCount"); }
    public IlxJITAnnotation getDeclaredAnnotationAt(int index) { throw new UnsupportedOperationException("IlxJITMemberFactory.getDeclaredAnnotationAt"); }
}
