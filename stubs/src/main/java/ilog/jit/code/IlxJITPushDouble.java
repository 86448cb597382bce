// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushDouble extends IlxJITCode {
    private final double value;

    public IlxJITPushDouble(double value) {
        this.value = value;
    }

    public double getDouble() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
