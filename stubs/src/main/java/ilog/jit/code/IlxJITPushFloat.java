// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushFloat extends IlxJITCode {
    private final float value;

    public IlxJITPushFloat(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
