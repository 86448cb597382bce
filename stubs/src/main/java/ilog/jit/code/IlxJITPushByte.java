// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushByte extends IlxJITCode {
    private final byte value;

    public IlxJITPushByte(byte value) {
        this.value = value;
    }

    public byte getByte() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
