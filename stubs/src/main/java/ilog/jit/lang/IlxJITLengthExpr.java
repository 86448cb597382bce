// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * The length of an array, or of one dimension of it.
 */
public class IlxJITLengthExpr extends IlxJITExpr {
    private final IlxJITExpr array;
    private final IlxJITExpr dimension;

    public IlxJITLengthExpr(IlxJITExpr array) {
        this(array, null);
    }

    public IlxJITLengthExpr(IlxJITExpr array, IlxJITExpr dimension) {
        this.array = array;
        this.dimension = dimension;
    }

    public IlxJITExpr getArray() {
        return array;
    }

    /**
     * The dimension, or null for the length of a one-dimension array.
     */
    public IlxJITExpr getDimension() {
        return dimension;
    }

    public IlxJITType getType() {
        return array.getType().getReflect().getIntType();
    }
}
