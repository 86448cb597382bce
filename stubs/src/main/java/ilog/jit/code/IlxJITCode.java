// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public abstract class IlxJITCode {
    public IlxJITCode getNext() { throw new UnsupportedOperationException("IlxJITCode.getNext"); }
    public void accept(IlxJITCodeVisitor visitor) { throw new UnsupportedOperationException("IlxJITCode.accept"); }
}
