// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * A bound of a type parameter or wildcard: extends or super a type.
 */
public class IlxJITTypeConstraint {
    public enum Kind { EXTENDS, SUPER }

    private Kind kind;
    private final IlxJITType bound;

    public IlxJITTypeConstraint(Kind kind, IlxJITType bound) {
        this.kind = kind;
        this.bound = bound;
    }

    public Kind getKind() {
        return kind;
    }

    public void setKind(Kind kind) {
        this.kind = kind;
    }

    public IlxJITType getBound() {
        return bound;
    }
}
