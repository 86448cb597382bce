// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

/**
 * Modifiers are the access flags of the class file format.
 */
public final class IlxJITModifier {
    public static boolean isPublic(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isPublic"); }
    public static boolean isProtected(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isProtected"); }
    public static boolean isPrivate(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isPrivate"); }
    public static boolean isStatic(int modifiers) {
        return (modifiers & 0x0008) != 0;
    }
    public static boolean isFinal(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isFinal"); }
    public static boolean isAbstract(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isAbstract"); }
    public static boolean isInterface(int modifiers) {
        return (modifiers & 0x0200) != 0;
    }
    public static boolean isSynchronized(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isSynchronized"); }
    public static boolean isVolatile(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isVolatile"); }
    public static boolean isTransient(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isTransient"); }
    public static boolean isSynthetic(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isSynthetic"); }
    public static boolean isBridge(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.isBridge"); }
    public static boolean isVarargs(int modifiers) {
        return (modifiers & 0x0080) != 0;
    }
    public static int addSynthetic(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.addSynthetic"); }
    public static int addBridge(int modifiers) { throw new UnsupportedOperationException("IlxJITModifier.addBridge"); }
}
