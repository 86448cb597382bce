// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public class IlxJITPop extends IlxJITCode {
    public int getSize() { throw new UnsupportedOperationException("IlxJITPop.getSize"); }
}
