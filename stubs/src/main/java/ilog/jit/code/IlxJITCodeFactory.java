// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public class IlxJITCodeFactory {
    public IlxJITCode makeReturn() { throw new UnsupportedOperationException("IlxJITCodeFactory.makeReturn"); }
}
