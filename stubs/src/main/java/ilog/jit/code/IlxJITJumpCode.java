// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public abstract class IlxJITJumpCode extends IlxJITCode {
    public IlxJITTarget getTarget() { throw new UnsupportedOperationException("IlxJITJumpCode.getTarget"); }
}
