// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

public class IlxJITSwitch extends IlxJITCode {
    public int getCaseCount() { throw new UnsupportedOperationException("IlxJITSwitch.getCaseCount"); }
    public Case getCaseAt(int index) { throw new UnsupportedOperationException("IlxJITSwitch.getCaseAt"); }
    public IlxJITTarget getDefaultTarget() { throw new UnsupportedOperationException("IlxJITSwitch.getDefaultTarget"); }
    public static class Case {
        public int getValue() { throw new UnsupportedOperationException("IlxJITSwitch.Case.getValue"); }
        public IlxJITTarget getTarget() { throw new UnsupportedOperationException("IlxJITSwitch.Case.getTarget"); }
    }
}
