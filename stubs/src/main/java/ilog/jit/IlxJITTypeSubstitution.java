// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public class IlxJITTypeSubstitution {
    public boolean isEquivalent() { throw new UnsupportedOperationException("IlxJITTypeSubstitution.isEquivalent"); }
    public boolean delayedCheck() { throw new UnsupportedOperationException("IlxJITTypeSubstitution.delayedCheck"); }
    public void setChecked() { throw new UnsupportedOperationException("IlxJITTypeSubstitution.setChecked"); }
    public void put(IlxJITType parameter, IlxJITType argument) { throw new UnsupportedOperationException("IlxJITTypeSubstitution.put"); }
    public void putAll(IlxJITTypeSubstitution other) { throw new UnsupportedOperationException("IlxJITTypeSubstitution.putAll"); }
}
