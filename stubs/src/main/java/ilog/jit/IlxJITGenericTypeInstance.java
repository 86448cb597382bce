// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public class IlxJITGenericTypeInstance extends IlxJITTransientPropertyMap implements IlxJITType {
    public IlxJITGenericTypeInstance(IlxJITType genericType, IlxJITType[] arguments) { throw new UnsupportedOperationException("IlxJITGenericTypeInstance(IlxJITType, IlxJITType[])"); }
    public IlxJITGenericTypeInstance(IlxJITType genericType, IlxJITTypeSubstitution substitution) { throw new UnsupportedOperationException("IlxJITGenericTypeInstance(IlxJITType, IlxJITTypeSubstitution)"); }
}
