// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * A member under construction: its reflect and modifiers.
 */
public class IlxJITMemberFactory {
    private IlxJITReflect reflect;
    private int modifiers;

    protected IlxJITMemberFactory() {
    }

    public IlxJITMemberFactory(IlxJITReflect reflect) {
        this.reflect = reflect;
    }

    public IlxJITReflect getReflect() {
        return reflect;
    }

    public void clear() {
        modifiers = 0;
    }

    public int getModifiers() {
        return modifiers;
    }

    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }

    /**
     * The class that declares the member; a class factory makes a top-level class, declared by none.
     */
    public IlxJITType getDeclaringType() {
        return null;
    }

    public int getDeclaredAnnotationCount() { throw new UnsupportedOperationException("IlxJITMemberFactory.getDeclaredAnnotationCount: annotations are not supported"); }
    public IlxJITAnnotation getDeclaredAnnotationAt(int index) { throw new UnsupportedOperationException("IlxJITMemberFactory.getDeclaredAnnotationAt: annotations are not supported"); }
}
