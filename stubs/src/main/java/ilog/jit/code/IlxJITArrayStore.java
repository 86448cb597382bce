// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITType;

/**
 * Pops an array, an index and a value and stores the value in the element.
 */
public class IlxJITArrayStore extends IlxJITCode {
    private final IlxJITType arrayType;

    public IlxJITArrayStore(IlxJITType arrayType) {
        this.arrayType = arrayType;
    }

    public IlxJITType getArrayType() {
        return arrayType;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
