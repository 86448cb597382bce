// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;

/**
 * A binary operation. Operators (see IlxJITNodeFactory): 0 +, 1 -, 2 *, 3 /, 4 %, 5 &lt;&lt;, 6 &gt;&gt;&gt;,
 * 7 &gt;&gt;, 8 &amp;, 9 |, 10 ^, 11 &amp;&amp;, 12 ||, 13 ==, 14 !=, 15 &lt;, 16 &lt;=, 17 &gt;, 18 &gt;=, 19 =, and
 * 20 to 32 the assignments combined with the operators 0 to 12.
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
     * The result type given by the reflect's operator typing, or null when the operands do not fit the operator.
     */
    public IlxJITType getType() {
        IlxJITType type1 = left.getType();
        IlxJITType type2 = right.getType();
        IlxJITReflect reflect = type1.getReflect();
        switch (operator) {
        case 0: return reflect.getADDType(type1, type2);
        case 1: return reflect.getSUBType(type1, type2);
        case 2: return reflect.getMULType(type1, type2);
        case 3: return reflect.getDIVType(type1, type2);
        case 4: return reflect.getREMType(type1, type2);
        case 5: return reflect.getSHLType(type1, type2);
        case 6: return reflect.getUSHRType(type1, type2);
        case 7: return reflect.getSHRType(type1, type2);
        case 8: return reflect.getANDType(type1, type2);
        case 9: return reflect.getORType(type1, type2);
        case 10: return reflect.getXORType(type1, type2);
        case 11: return reflect.getCOND_ANDType(type1, type2);
        case 12: return reflect.getCOND_ORType(type1, type2);
        case 13: return reflect.getEQType(type1, type2);
        case 14: return reflect.getNEType(type1, type2);
        case 15: return reflect.getLTType(type1, type2);
        case 16: return reflect.getLEType(type1, type2);
        case 17: return reflect.getGTType(type1, type2);
        case 18: return reflect.getGEType(type1, type2);
        case 19: return reflect.getASSIGNType(type1, type2);
        case 20: return reflect.getADD_ASSIGNType(type1, type2);
        case 21: return reflect.getSUB_ASSIGNType(type1, type2);
        case 22: return reflect.getMUL_ASSIGNType(type1, type2);
        case 23: return reflect.getDIV_ASSIGNType(type1, type2);
        case 24: return reflect.getREM_ASSIGNType(type1, type2);
        case 25: return reflect.getSHL_ASSIGNType(type1, type2);
        case 26: return reflect.getUSHR_ASSIGNType(type1, type2);
        case 27: return reflect.getSHR_ASSIGNType(type1, type2);
        case 28: return reflect.getAND_ASSIGNType(type1, type2);
        case 29: return reflect.getOR_ASSIGNType(type1, type2);
        case 30: return reflect.getXOR_ASSIGNType(type1, type2);
        case 31: return reflect.getCOND_AND_ASSIGNType(type1, type2);
        case 32: return reflect.getCOND_OR_ASSIGNType(type1, type2);
        default: return null;
        }
    }
}
