// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public class IlxJITDupAt extends IlxJITCode {
    public int getSize() { throw new UnsupportedOperationException("IlxJITDupAt.getSize"); }
    public int getIndex() { throw new UnsupportedOperationException("IlxJITDupAt.getIndex"); }
}
