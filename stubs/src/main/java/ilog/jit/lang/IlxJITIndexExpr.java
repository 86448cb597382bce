// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * An element of an array, with one index a dimension.
 */
public class IlxJITIndexExpr extends IlxJITExpr {
    private final IlxJITExpr array;
    private final IlxJITExpr[] indexes;

    public IlxJITIndexExpr(IlxJITExpr array, IlxJITExpr index) {
        this(array, new IlxJITExpr[] { index });
    }

    public IlxJITIndexExpr(IlxJITExpr array, IlxJITExpr[] indexes) {
        this.array = array;
        this.indexes = indexes;
    }

    public IlxJITExpr getArray() {
        return array;
    }

    public IlxJITExpr[] getIndexes() {
        return indexes;
    }

    public IlxJITType getType() {
        return array.getType().getComponentType();
    }
}
