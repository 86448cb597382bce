// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushInt extends IlxJITCode {
    private final int value;

    public IlxJITPushInt(int value) {
        this.value = value;
    }

    public int getInt() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
