// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public class IlxJITNativeInterpreter {
    public IlxJITSByte getDefaultSByte() { throw new UnsupportedOperationException("IlxJITNativeInterpreter.getDefaultSByte"); }
    public IlxJITUShort getDefaultUShort() { throw new UnsupportedOperationException("IlxJITNativeInterpreter.getDefaultUShort"); }
    public IlxJITUInt getDefaultUInt() { throw new UnsupportedOperationException("IlxJITNativeInterpreter.getDefaultUInt"); }
    public IlxJITULong getDefaultULong() { throw new UnsupportedOperationException("IlxJITNativeInterpreter.getDefaultULong"); }
    public IlxJITDecimal getDefaultDecimal() { throw new UnsupportedOperationException("IlxJITNativeInterpreter.getDefaultDecimal"); }
    public IlxJITDate getDefaultDate() { throw new UnsupportedOperationException("IlxJITNativeInterpreter.getDefaultDate"); }
}
