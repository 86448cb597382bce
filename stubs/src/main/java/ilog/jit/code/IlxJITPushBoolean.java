// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushBoolean extends IlxJITCode {
    private final boolean value;

    public IlxJITPushBoolean(boolean value) {
        this.value = value;
    }

    public boolean getBoolean() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
