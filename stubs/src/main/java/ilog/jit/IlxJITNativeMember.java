// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public class IlxJITNativeMember extends IlxJITTransientPropertyMap {
    private final IlxJITReflect reflect;

    public IlxJITNativeMember(IlxJITReflect reflect) {
        this.reflect = reflect;
    }

    public IlxJITReflect getReflect() {
        return reflect;
    }

    public int getDeclaredAnnotationCount() { throw new UnsupportedOperationException("IlxJITNativeMember.getDeclaredAnnotationCount"); }
    public IlxJITAnnotation getDeclaredAnnotationAt(int index) { throw new UnsupportedOperationException("IlxJITNativeMember.getDeclaredAnnotationAt"); }
}
