// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITType;

/**
 * A binary operation; operator 0 is the addition (see IlxJITNodeFactory.makeBinary).
 */
public class IlxJITBinaryExpr extends IlxJITExpr {
    private final int operator;
    private final IlxJITExpr left;
    private final IlxJITExpr right;

    public IlxJITBinaryExpr(int operator, IlxJITExpr left, IlxJITExpr right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    public int getOperator() {
        return operator;
    }

    public IlxJITExpr getLeft() {
        return left;
    }

    public IlxJITExpr getRight() {
        return right;
    }

    /**
     * The result type given by the reflect's operator typing; only the addition is supported.
     */
    public IlxJITType getType() {
        if (operator != 0) {
            throw new UnsupportedOperationException("IlxJITBinaryExpr.getType of operator " + operator);
        }
        IlxJITType leftType = left.getType();
        return leftType.getReflect().getADDType(leftType, right.getType());
    }
}
