// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Pops an array and an index and pushes the element.
 */
public class IlxJITArrayLoad extends IlxJITCode {
    private final IlxJITType arrayType;

    public IlxJITArrayLoad(IlxJITType arrayType) {
        this.arrayType = arrayType;
    }

    public IlxJITType getArrayType() {
        return arrayType;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
