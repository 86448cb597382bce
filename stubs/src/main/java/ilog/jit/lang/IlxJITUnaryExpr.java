// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;

/**
 * A unary operation. Operators (see IlxJITNodeFactory): 0 +, 1 -, 2 ! or ~, 3 --x, 4 ++x, 5 x--, 6 x++.
 */
public class IlxJITUnaryExpr extends IlxJITExpr {
    private final int operator;
    private final IlxJITExpr expr;

    public IlxJITUnaryExpr(int operator, IlxJITExpr expr) {
        this.operator = operator;
        this.expr = expr;
    }

    public int getOperator() {
        return operator;
    }

    public IlxJITExpr getExpr() {
        return expr;
    }

    /**
     * The result type given by the reflect's operator typing, or null when the operand does not fit the operator.
     */
    public IlxJITType getType() {
        IlxJITType type = expr.getType();
        IlxJITReflect reflect = type.getReflect();
        switch (operator) {
        case 0: return reflect.getPOSType(type);
        case 1: return reflect.getNEGType(type);
        case 2: return reflect.getNOTType(type);
        case 3: return reflect.getPRE_DECRType(type);
        case 4: return reflect.getPRE_INCRType(type);
        case 5: return reflect.getPOST_DECRType(type);
        case 6: return reflect.getPOST_INCRType(type);
        default: return null;
        }
    }
}
