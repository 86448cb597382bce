// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * The defaults throw; every member class of the 029_jit folder and of this stand-in overrides the ones it uses.
 */
public interface IlxJITMember {
    default IlxJITReflect getReflect() { throw new UnsupportedOperationException("IlxJITMember.getReflect"); }
    default int getModifiers() { throw new UnsupportedOperationException("IlxJITMember.getModifiers"); }
    default IlxJITType getDeclaringType() { throw new UnsupportedOperationException("IlxJITMember.getDeclaringType"); }
    default int getDeclaredAnnotationCount() { throw new UnsupportedOperationException("IlxJITMember.getDeclaredAnnotationCount"); }
    default IlxJITAnnotation getDeclaredAnnotationAt(int index) { throw new UnsupportedOperationException("IlxJITMember.getDeclaredAnnotationAt"); }
}
