// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Pops an array and pushes its length.
 */
public class IlxJITArrayLength extends IlxJITCode {
    private final IlxJITType arrayType;

    public IlxJITArrayLength(IlxJITType arrayType) {
        this.arrayType = arrayType;
    }

    public IlxJITType getArrayType() {
        return arrayType;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
