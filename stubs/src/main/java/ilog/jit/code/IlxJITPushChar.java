// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

public class IlxJITPushChar extends IlxJITCode {
    private final char value;

    public IlxJITPushChar(char value) {
        this.value = value;
    }

    public char getChar() {
        return value;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
