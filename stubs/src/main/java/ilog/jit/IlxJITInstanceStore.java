// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public class IlxJITInstanceStore<T> {
    public static <T> IlxJITInstanceStore<T> emptyInstanceStore() { throw new UnsupportedOperationException("IlxJITInstanceStore.emptyInstanceStore"); }
    public static IlxJITType[] getArgumentsInSubstitution(IlxJITReflect reflect, IlxJITType genericType, IlxJITTypeSubstitution substitution) { throw new UnsupportedOperationException("IlxJITInstanceStore.getArgumentsInSubstitution"); }
    public T getInstance(IlxJITType[] arguments) { throw new UnsupportedOperationException("IlxJITInstanceStore.getInstance"); }
}
