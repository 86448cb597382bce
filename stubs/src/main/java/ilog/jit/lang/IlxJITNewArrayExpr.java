// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * A new array of the given lengths, one a dimension.
 */
public class IlxJITNewArrayExpr extends IlxJITExpr {
    private final IlxJITType arrayType;
    private final IlxJITExpr[] lengths;
    private IlxJITExpr componentType;

    public IlxJITNewArrayExpr(IlxJITType arrayType, IlxJITExpr length) {
        this(arrayType, new IlxJITExpr[] { length });
    }

    public IlxJITNewArrayExpr(IlxJITType arrayType, IlxJITExpr[] lengths) {
        this.arrayType = arrayType;
        this.lengths = lengths;
    }

    /**
     * Arrays of several dimensions are made at run time from their component type.
     */
    public static boolean isComponentTypeRequired(IlxJITType arrayType) {
        return arrayType.getDimensionCount() > 1;
    }

    public void setComponentType(IlxJITExpr componentTypeExpr) {
        componentType = componentTypeExpr;
    }

    public IlxJITExpr getComponentType() {
        return componentType;
    }

    public IlxJITExpr[] getLengths() {
        return lengths;
    }

    public IlxJITType getType() {
        return arrayType;
    }
}
