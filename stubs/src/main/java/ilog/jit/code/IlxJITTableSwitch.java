// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public class IlxJITTableSwitch extends IlxJITCode {
    public int getOffset() { throw new UnsupportedOperationException("IlxJITTableSwitch.getOffset"); }
    public int getTargetCount() { throw new UnsupportedOperationException("IlxJITTableSwitch.getTargetCount"); }
    public IlxJITTarget getTargetAt(int index) { throw new UnsupportedOperationException("IlxJITTableSwitch.getTargetAt"); }
    public IlxJITTarget getDefaultTarget() { throw new UnsupportedOperationException("IlxJITTableSwitch.getDefaultTarget"); }
}
