// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public class IlxJITLocal {
    private final int modifiers;
    private final IlxJITType type;
    private final String name;

    public IlxJITLocal(int modifiers, IlxJITType type, String name) {
        this.modifiers = modifiers;
        this.type = type;
        this.name = name;
    }

    public int getModifiers() {
        return modifiers;
    }

    public IlxJITType getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
