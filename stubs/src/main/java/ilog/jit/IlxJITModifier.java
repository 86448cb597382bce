// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * Modifiers are the access flags of the class file format.
 */
public final class IlxJITModifier {
    private static final int PUBLIC = 0x0001;
    private static final int PRIVATE = 0x0002;
    private static final int PROTECTED = 0x0004;
    private static final int STATIC = 0x0008;
    private static final int FINAL = 0x0010;
    private static final int SYNCHRONIZED = 0x0020;
    private static final int VOLATILE = 0x0040;
    private static final int BRIDGE = 0x0040;
    private static final int TRANSIENT = 0x0080;
    private static final int VARARGS = 0x0080;
    private static final int INTERFACE = 0x0200;
    private static final int ABSTRACT = 0x0400;
    private static final int SYNTHETIC = 0x1000;

    public static boolean isPublic(int modifiers) {
        return (modifiers & PUBLIC) != 0;
    }

    public static boolean isProtected(int modifiers) {
        return (modifiers & PROTECTED) != 0;
    }

    public static boolean isPrivate(int modifiers) {
        return (modifiers & PRIVATE) != 0;
    }

    public static boolean isStatic(int modifiers) {
        return (modifiers & STATIC) != 0;
    }

    public static boolean isFinal(int modifiers) {
        return (modifiers & FINAL) != 0;
    }

    public static boolean isAbstract(int modifiers) {
        return (modifiers & ABSTRACT) != 0;
    }

    public static boolean isInterface(int modifiers) {
        return (modifiers & INTERFACE) != 0;
    }

    public static boolean isSynchronized(int modifiers) {
        return (modifiers & SYNCHRONIZED) != 0;
    }

    /**
     * Of a field; the same bit marks a bridge method.
     */
    public static boolean isVolatile(int modifiers) {
        return (modifiers & VOLATILE) != 0;
    }

    /**
     * Of a field; the same bit marks a varargs method.
     */
    public static boolean isTransient(int modifiers) {
        return (modifiers & TRANSIENT) != 0;
    }

    public static boolean isSynthetic(int modifiers) {
        return (modifiers & SYNTHETIC) != 0;
    }

    public static boolean isBridge(int modifiers) {
        return (modifiers & BRIDGE) != 0;
    }

    public static boolean isVarargs(int modifiers) {
        return (modifiers & VARARGS) != 0;
    }

    public static int addSynthetic(int modifiers) {
        return modifiers | SYNTHETIC;
    }

    public static int addBridge(int modifiers) {
        return modifiers | BRIDGE;
    }
}
