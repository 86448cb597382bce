// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public class IlxJITPushChar extends IlxJITCode {
    public char getChar() { throw new UnsupportedOperationException("IlxJITPushChar.getChar"); }
}
