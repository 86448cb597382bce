// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushString extends IlxJITCode {
    private final String value;

    public IlxJITPushString(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
