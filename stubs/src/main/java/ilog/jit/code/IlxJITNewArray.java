// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Pops a length and pushes a new array of that length.
 */
public class IlxJITNewArray extends IlxJITCode {
    private final IlxJITType arrayType;

    public IlxJITNewArray(IlxJITType arrayType) {
        this.arrayType = arrayType;
    }

    public IlxJITType getArrayType() {
        return arrayType;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
