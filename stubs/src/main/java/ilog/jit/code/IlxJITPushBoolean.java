// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public class IlxJITPushBoolean extends IlxJITCode {
    public boolean getBoolean() { throw new UnsupportedOperationException("IlxJITPushBoolean.getBoolean"); }
}
