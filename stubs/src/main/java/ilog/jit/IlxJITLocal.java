// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITLocal {
    private final IlxJITType type;
    private final String name;

    public IlxJITLocal(int modifiers, IlxJITType type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getModifiers() { throw new UnsupportedOperationException("IlxJITLocal.getModifiers"); }

    public IlxJITType getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
