// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushShort extends IlxJITCode {
    private final short value;

    public IlxJITPushShort(short value) {
        this.value = value;
    }

    public short getShort() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
