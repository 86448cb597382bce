// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushLong extends IlxJITCode {
    private final long value;

    public IlxJITPushLong(long value) {
        this.value = value;
    }

    public long getLong() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
