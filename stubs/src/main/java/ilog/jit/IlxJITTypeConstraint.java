// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITTypeConstraint {
    public enum Kind { EXTENDS, SUPER }
    public IlxJITTypeConstraint(Kind kind, IlxJITType bound) { throw new UnsupportedOperationException("IlxJITTypeConstraint(Kind, IlxJITType)"); }
    public Kind getKind() { throw new UnsupportedOperationException("IlxJITTypeConstraint.getKind"); }
    public void setKind(Kind kind) { throw new UnsupportedOperationException("IlxJITTypeConstraint.setKind"); }
    public IlxJITType getBound() { throw new UnsupportedOperationException("IlxJITTypeConstraint.getBound"); }
}
