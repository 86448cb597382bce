// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.coding;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITModifier;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.code.IlxJITArrayLength;
import ilog.jit.code.IlxJITArrayLoad;
import ilog.jit.code.IlxJITArrayStore;
import ilog.jit.code.IlxJITBinary;
import ilog.jit.code.IlxJITCast;
import ilog.jit.code.IlxJITCode;
import ilog.jit.code.IlxJITCodeFactory;
import ilog.jit.code.IlxJITConstruct;
import ilog.jit.code.IlxJITDup;
import ilog.jit.code.IlxJITDupAt;
import ilog.jit.code.IlxJITGet;
import ilog.jit.code.IlxJITGoto;
import ilog.jit.code.IlxJITIfTest;
import ilog.jit.code.IlxJITIfValue;
import ilog.jit.code.IlxJITIncr;
import ilog.jit.code.IlxJITInstanceOf;
import ilog.jit.code.IlxJITInvoke;
import ilog.jit.code.IlxJITLoad;
import ilog.jit.code.IlxJITNew;
import ilog.jit.code.IlxJITNewArray;
import ilog.jit.code.IlxJITPop;
import ilog.jit.code.IlxJITPopScope;
import ilog.jit.code.IlxJITPushBoolean;
import ilog.jit.code.IlxJITPushByte;
import ilog.jit.code.IlxJITPushChar;
import ilog.jit.code.IlxJITPushDouble;
import ilog.jit.code.IlxJITPushFloat;
import ilog.jit.code.IlxJITPushInt;
import ilog.jit.code.IlxJITPushLocal;
import ilog.jit.code.IlxJITPushLong;
import ilog.jit.code.IlxJITPushNull;
import ilog.jit.code.IlxJITPushScope;
import ilog.jit.code.IlxJITPushShort;
import ilog.jit.code.IlxJITPushString;
import ilog.jit.code.IlxJITPushThis;
import ilog.jit.code.IlxJITPut;
import ilog.jit.code.IlxJITReturn;
import ilog.jit.code.IlxJITStartLocal;
import ilog.jit.code.IlxJITStore;
import ilog.jit.code.IlxJITTarget;
import ilog.jit.code.IlxJITThrow;
import ilog.jit.code.IlxJITUnary;
import ilog.jit.lang.IlxJITBinaryExpr;
import ilog.jit.lang.IlxJITBlockStat;
import ilog.jit.lang.IlxJITBooleanExpr;
import ilog.jit.lang.IlxJITBreakStat;
import ilog.jit.lang.IlxJITByteExpr;
import ilog.jit.lang.IlxJITCallExpr;
import ilog.jit.lang.IlxJITCastExpr;
import ilog.jit.lang.IlxJITCharExpr;
import ilog.jit.lang.IlxJITConstructExpr;
import ilog.jit.lang.IlxJITContinueStat;
import ilog.jit.lang.IlxJITDoubleExpr;
import ilog.jit.lang.IlxJITExpr;
import ilog.jit.lang.IlxJITExprStat;
import ilog.jit.lang.IlxJITFieldExpr;
import ilog.jit.lang.IlxJITFloatExpr;
import ilog.jit.lang.IlxJITForStat;
import ilog.jit.lang.IlxJITIfExpr;
import ilog.jit.lang.IlxJITIfStat;
import ilog.jit.lang.IlxJITIndexExpr;
import ilog.jit.lang.IlxJITInstanceOfExpr;
import ilog.jit.lang.IlxJITIntExpr;
import ilog.jit.lang.IlxJITInvokeExpr;
import ilog.jit.lang.IlxJITLengthExpr;
import ilog.jit.lang.IlxJITLocalExpr;
import ilog.jit.lang.IlxJITLocalStat;
import ilog.jit.lang.IlxJITLongExpr;
import ilog.jit.lang.IlxJITNewArrayExpr;
import ilog.jit.lang.IlxJITNewExpr;
import ilog.jit.lang.IlxJITNewFilledArrayExpr;
import ilog.jit.lang.IlxJITNullExpr;
import ilog.jit.lang.IlxJITReturnStat;
import ilog.jit.lang.IlxJITShortExpr;
import ilog.jit.lang.IlxJITStat;
import ilog.jit.lang.IlxJITStringExpr;
import ilog.jit.lang.IlxJITTargetStat;
import ilog.jit.lang.IlxJITThisExpr;
import ilog.jit.lang.IlxJITThrowStat;
import ilog.jit.lang.IlxJITUnaryExpr;
import ilog.jit.lang.IlxJITWhileStat;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a statement tree into a chain of code for the translators. It codes the JVM's ordinary statements and
 * expressions: literals, locals, operators with the reflect's typing and promotions, casts, instanceof, if,
 * while and for with break and continue, return, throw, calls, new, fields and one-dimension arrays. Switch,
 * try, foreach, let, properties, annotations, rectangular arrays, class literals, native code and boxing are
 * not coded: they throw UnsupportedOperationException naming the node.
 */
public class IlxJITCoder {
    /**
     * The opposite of each comparison: == and !=, &lt; and &gt;=, &lt;= and &gt;.
     */
    private static final int[] OPPOSITE = { 1, 0, 5, 4, 3, 2 };

    private final IlxJITReflect reflect;
    private final IlxJITCodeFactory codeFactory;
    private IlxJITClassFactory classFactory;
    private IlxJITCode first;
    private IlxJITCode last;
    /**
     * The statements that break and continue can leave, innermost last.
     */
    private final List<Exit> exits = new ArrayList<Exit>();

    private static final class Exit {
        final IlxJITStat statement;
        final IlxJITTarget breakTarget;
        final IlxJITTarget continueTarget;

        Exit(IlxJITStat statement, IlxJITTarget breakTarget, IlxJITTarget continueTarget) {
            this.statement = statement;
            this.breakTarget = breakTarget;
            this.continueTarget = continueTarget;
        }
    }

    public IlxJITCoder(IlxJITReflect reflect) {
        this.reflect = reflect;
        codeFactory = new IlxJITCodeFactory(reflect);
    }

    public void setClassFactory(IlxJITClassFactory classFactory) {
        this.classFactory = classFactory;
    }

    public IlxJITCodeFactory getCodeFactory() {
        return codeFactory;
    }

    /**
     * Returns the first code of the chain for the statement. The flag (true for a whole body)
     * makes no difference here.
     */
    public IlxJITCode code(IlxJITStat statement, boolean flag) {
        first = null;
        last = null;
        exits.clear();
        codeStat(statement);
        return first;
    }

    private void append(IlxJITCode code) {
        if (last == null) {
            first = code;
        } else {
            last.setNext(code);
        }
        last = code;
    }

    private static UnsupportedOperationException unsupported(Object node) {
        return unsupported(node.getClass().getSimpleName());
    }

    private static UnsupportedOperationException unsupported(String what) {
        return new UnsupportedOperationException("IlxJITCoder: " + what + " is not supported");
    }

    private static IllegalStateException badOperands(int operator, IlxJITType... types) {
        StringBuilder names = new StringBuilder();
        for (IlxJITType type : types) {
            names.append(names.length() == 0 ? "" : ", ").append(type.getFullName());
        }
        return new IllegalStateException("IlxJITCoder: operator " + operator + " does not apply to " + names);
    }

    // Statements

    private void codeStat(IlxJITStat statement) {
        if (statement instanceof IlxJITBlockStat) {
            append(new IlxJITPushScope());
            for (IlxJITStat s : ((IlxJITBlockStat) statement).getStatements()) {
                codeStat(s);
            }
            append(new IlxJITPopScope());
        } else if (statement instanceof IlxJITExprStat) {
            codeEffect(((IlxJITExprStat) statement).getExpr());
        } else if (statement instanceof IlxJITLocalStat) {
            codeLocal((IlxJITLocalStat) statement);
        } else if (statement instanceof IlxJITIfStat) {
            codeIf((IlxJITIfStat) statement);
        } else if (statement instanceof IlxJITWhileStat) {
            IlxJITWhileStat whileStat = (IlxJITWhileStat) statement;
            codeLoop(whileStat, whileStat.getTest(), whileStat.getBody(), null);
        } else if (statement instanceof IlxJITForStat) {
            IlxJITForStat forStat = (IlxJITForStat) statement;
            append(new IlxJITPushScope());
            for (IlxJITLocalStat local : forStat.getLocals()) {
                codeLocal(local);
            }
            for (IlxJITExpr initializer : forStat.getInitializers()) {
                codeEffect(initializer);
            }
            codeLoop(forStat, forStat.getTest(), forStat.getBody(), forStat.getIterators());
            append(new IlxJITPopScope());
        } else if (statement instanceof IlxJITBreakStat) {
            append(new IlxJITGoto(findExit(((IlxJITBreakStat) statement).getTarget(), false).breakTarget));
        } else if (statement instanceof IlxJITContinueStat) {
            append(new IlxJITGoto(findExit(((IlxJITContinueStat) statement).getTarget(), true).continueTarget));
        } else if (statement instanceof IlxJITTargetStat) {
            IlxJITTarget end = new IlxJITTarget();
            exits.add(new Exit(statement, end, null));
            codeStat(((IlxJITTargetStat) statement).getBody());
            exits.remove(exits.size() - 1);
            append(end);
        } else if (statement instanceof IlxJITReturnStat) {
            IlxJITReturnStat returnStat = (IlxJITReturnStat) statement;
            if (returnStat.getExpr() != null) {
                codeExprAs(returnStat.getExpr(), returnStat.getType());
            }
            append(new IlxJITReturn(returnStat.getType()));
        } else if (statement instanceof IlxJITThrowStat) {
            IlxJITExpr exception = ((IlxJITThrowStat) statement).getException();
            codeExpr(exception);
            append(new IlxJITThrow(exception.getType()));
        } else {
            throw unsupported(statement);
        }
    }

    /**
     * The local gets its slot in the current scope, then its first value.
     */
    private void codeLocal(IlxJITLocalStat statement) {
        IlxJITLocal local = statement.getLocal();
        append(new IlxJITPushLocal(local));
        if (statement.getValue() != null) {
            codeExprAs(statement.getValue(), local.getType());
            append(new IlxJITStore(local));
        }
        append(new IlxJITStartLocal(local));
    }

    private void codeIf(IlxJITIfStat statement) {
        IlxJITTarget elseTarget = new IlxJITTarget();
        codeCondition(statement.getTest(), false, elseTarget);
        codeStat(statement.getThen());
        if (statement.getElse() == null) {
            append(elseTarget);
        } else {
            IlxJITTarget end = new IlxJITTarget();
            jump(end);
            append(elseTarget);
            codeStat(statement.getElse());
            append(end);
        }
    }

    /**
     * The test at the top (none loops until a break), the body, then the iterators, where continue goes.
     */
    private void codeLoop(IlxJITStat loop, IlxJITExpr test, IlxJITStat body, List<IlxJITExpr> iterators) {
        IlxJITTarget top = new IlxJITTarget();
        IlxJITTarget next = new IlxJITTarget();
        IlxJITTarget end = new IlxJITTarget();
        append(top);
        if (test != null) {
            codeCondition(test, false, end);
        }
        exits.add(new Exit(loop, end, next));
        codeStat(body);
        exits.remove(exits.size() - 1);
        append(next);
        if (iterators != null) {
            for (IlxJITExpr iterator : iterators) {
                codeEffect(iterator);
            }
        }
        append(new IlxJITGoto(top));
        append(end);
    }

    /**
     * A jump, unless the code before it cannot go on.
     */
    private void jump(IlxJITTarget target) {
        if (!(last instanceof IlxJITReturn || last instanceof IlxJITThrow || last instanceof IlxJITGoto)) {
            append(new IlxJITGoto(target));
        }
    }

    /**
     * The statement a break or continue leaves: its target (for continue, the loop that a target statement
     * labels), or else the innermost loop.
     */
    private Exit findExit(IlxJITStat target, boolean isContinue) {
        if (isContinue && target instanceof IlxJITTargetStat) {
            target = ((IlxJITTargetStat) target).getBody();
        }
        for (int i = exits.size() - 1; i >= 0; i--) {
            Exit exit = exits.get(i);
            if (target == null ? exit.continueTarget != null : exit.statement == target) {
                if (isContinue && exit.continueTarget == null) {
                    break;
                }
                return exit;
            }
        }
        throw new IllegalStateException("IlxJITCoder: " + (isContinue ? "continue" : "break") + " outside of its loop");
    }

    // Expressions

    /**
     * Codes an expression for its effect only: assignments store without keeping the value, other values are popped.
     */
    private void codeEffect(IlxJITExpr expr) {
        if (expr instanceof IlxJITBinaryExpr && ((IlxJITBinaryExpr) expr).getOperator() >= 19) {
            codeAssign((IlxJITBinaryExpr) expr, false);
        } else if (expr instanceof IlxJITUnaryExpr && ((IlxJITUnaryExpr) expr).getOperator() >= 3) {
            codeUpdate((IlxJITUnaryExpr) expr, false);
        } else {
            codeExpr(expr);
            int size = expr.getType().getStackSize();
            if (size > 0) {
                append(new IlxJITPop(size));
            }
        }
    }

    private void codeExprAs(IlxJITExpr expr, IlxJITType type) {
        codeExpr(expr);
        convert(expr.getType(), type);
    }

    /**
     * Primitive values are converted from one type to the other; references need no code.
     */
    private void convert(IlxJITType from, IlxJITType to) {
        boolean fromReference = reflect.isReferenceType(from);
        boolean toReference = reflect.isReferenceType(to);
        if (fromReference != toReference) {
            throw unsupported("boxing between " + from.getFullName() + " and " + to.getFullName());
        }
        if (!fromReference && from.getKind() != to.getKind()) {
            append(new IlxJITCast(from, to));
        }
    }

    private void codeExpr(IlxJITExpr expr) {
        if (expr instanceof IlxJITBooleanExpr) {
            append(new IlxJITPushBoolean(((IlxJITBooleanExpr) expr).getValue()));
        } else if (expr instanceof IlxJITByteExpr) {
            append(new IlxJITPushByte(((IlxJITByteExpr) expr).getValue()));
        } else if (expr instanceof IlxJITShortExpr) {
            append(new IlxJITPushShort(((IlxJITShortExpr) expr).getValue()));
        } else if (expr instanceof IlxJITIntExpr) {
            append(new IlxJITPushInt(((IlxJITIntExpr) expr).getValue()));
        } else if (expr instanceof IlxJITLongExpr) {
            append(new IlxJITPushLong(((IlxJITLongExpr) expr).getValue()));
        } else if (expr instanceof IlxJITFloatExpr) {
            append(new IlxJITPushFloat(((IlxJITFloatExpr) expr).getValue()));
        } else if (expr instanceof IlxJITDoubleExpr) {
            append(new IlxJITPushDouble(((IlxJITDoubleExpr) expr).getValue()));
        } else if (expr instanceof IlxJITCharExpr) {
            append(new IlxJITPushChar(((IlxJITCharExpr) expr).getValue()));
        } else if (expr instanceof IlxJITStringExpr) {
            append(new IlxJITPushString(((IlxJITStringExpr) expr).getValue()));
        } else if (expr instanceof IlxJITNullExpr) {
            append(new IlxJITPushNull());
        } else if (expr instanceof IlxJITLocalExpr) {
            append(new IlxJITLoad(((IlxJITLocalExpr) expr).getLocal()));
        } else if (expr instanceof IlxJITThisExpr) {
            append(new IlxJITPushThis());
        } else if (expr instanceof IlxJITBinaryExpr) {
            IlxJITBinaryExpr binary = (IlxJITBinaryExpr) expr;
            if (binary.getOperator() >= 19) {
                codeAssign(binary, true);
            } else {
                codeExpr(binary.getLeft());
                codeOperator(binary.getOperator(), binary.getLeft().getType(), binary.getRight());
            }
        } else if (expr instanceof IlxJITUnaryExpr) {
            codeUnary((IlxJITUnaryExpr) expr);
        } else if (expr instanceof IlxJITCastExpr) {
            IlxJITExpr value = ((IlxJITCastExpr) expr).getExpr();
            codeExpr(value);
            if (reflect.isReferenceType(value.getType()) && reflect.isReferenceType(expr.getType())) {
                append(new IlxJITCast(value.getType(), expr.getType()));
            } else {
                convert(value.getType(), expr.getType());
            }
        } else if (expr instanceof IlxJITInstanceOfExpr) {
            IlxJITInstanceOfExpr instanceOf = (IlxJITInstanceOfExpr) expr;
            codeExpr(instanceOf.getExpr());
            append(new IlxJITInstanceOf(instanceOf.getTestedType()));
        } else if (expr instanceof IlxJITIfExpr) {
            codeIfExpr((IlxJITIfExpr) expr);
        } else if (expr instanceof IlxJITFieldExpr || expr instanceof IlxJITIndexExpr) {
            codeVariable(expr);
            load(expr);
        } else if (expr instanceof IlxJITLengthExpr) {
            IlxJITLengthExpr length = (IlxJITLengthExpr) expr;
            if (length.getDimension() != null) {
                throw unsupported("IlxJITLengthExpr of a rectangular array");
            }
            codeExpr(length.getArray());
            append(new IlxJITArrayLength(length.getArray().getType()));
        } else if (expr instanceof IlxJITNewArrayExpr) {
            IlxJITNewArrayExpr newArray = (IlxJITNewArrayExpr) expr;
            if (newArray.getLengths().length != 1) {
                throw unsupported("IlxJITNewArrayExpr of a rectangular array");
            }
            codeExprAs(newArray.getLengths()[0], reflect.getIntType());
            append(new IlxJITNewArray(newArray.getType()));
        } else if (expr instanceof IlxJITNewFilledArrayExpr) {
            codeFilledArray((IlxJITNewFilledArrayExpr) expr);
        } else if (expr instanceof IlxJITNewExpr) {
            IlxJITNewExpr newExpr = (IlxJITNewExpr) expr;
            append(new IlxJITNew(newExpr.getType()));
            append(new IlxJITDup(1));
            codeArguments(newExpr.getConstructor(), newExpr);
            append(new IlxJITConstruct(newExpr.getConstructor()));
        } else if (expr instanceof IlxJITConstructExpr) {
            IlxJITConstructExpr construct = (IlxJITConstructExpr) expr;
            codeExpr(construct.getExpr());
            codeArguments(construct.getConstructor(), construct);
            append(new IlxJITConstruct(construct.getConstructor()));
        } else if (expr instanceof IlxJITInvokeExpr) {
            codeInvoke((IlxJITInvokeExpr) expr);
        } else {
            throw unsupported(expr);
        }
    }

    /**
     * With the left operand, of type leftType, on the stack, codes a binary operator (0 to 18) and its right
     * operand, and returns the type of the result.
     */
    private IlxJITType codeOperator(int operator, IlxJITType leftType, IlxJITExpr right) {
        IlxJITType rightType = right.getType();
        IlxJITType type;
        switch (operator) {
        case 0:
            type = reflect.getADDType(leftType, rightType);
            if (type != null && reflect.isStringType(type)) {
                codeValueOf(leftType);
                codeExpr(right);
                codeValueOf(rightType);
                IlxJITType string = reflect.getStringType();
                append(new IlxJITInvoke(reflect.getDeclaredMethod(string, "concat", string), false));
                return string;
            }
            type = reflect.getArithmeticPromotion(leftType, rightType);
            break;
        case 1:
        case 2:
        case 3:
        case 4:
            type = reflect.getArithmeticPromotion(leftType, rightType);
            break;
        case 5:
        case 6:
        case 7:
            type = reflect.getShiftPromotion(leftType);
            if (type == null || reflect.getShiftPromotion(rightType) == null) {
                throw badOperands(operator, leftType, rightType);
            }
            convert(leftType, type);
            codeExprAs(right, reflect.getIntType());
            append(new IlxJITBinary(operator, type));
            return type;
        case 8:
        case 9:
        case 10:
            type = reflect.getLogicalPromotion(leftType, rightType);
            break;
        case 11:
        case 12:
            // The left value decides when it is false for && or true for ||; else the right one is the value.
            if (reflect.getCOND_ANDType(leftType, rightType) == null) {
                throw badOperands(operator, leftType, rightType);
            }
            IlxJITTarget end = new IlxJITTarget();
            append(new IlxJITDup(1));
            append(new IlxJITIfValue(operator == 11 ? 0 : 1, end));
            append(new IlxJITPop(1));
            codeExprAs(right, leftType);
            append(end);
            return leftType;
        case 13:
        case 14:
            type = reflect.getEqualityPromotion(leftType, rightType);
            break;
        default:
            type = reflect.getComparisonPromotion(leftType, rightType);
            break;
        }
        if (type == null) {
            throw badOperands(operator, leftType, rightType);
        }
        convert(leftType, type);
        codeExprAs(right, type);
        // Comparisons are numbered 11 (==) to 16 (>=) in the code, and give a boolean.
        append(new IlxJITBinary(operator >= 13 ? operator - 2 : operator, type));
        return operator >= 13 ? reflect.getBooleanType() : type;
    }

    /**
     * Turns the value on top of the stack into its string, as String.valueOf does.
     */
    private void codeValueOf(IlxJITType type) {
        IlxJITType parameterType;
        switch (type.getKind()) {
        case BYTE:
        case SHORT:
            parameterType = reflect.getIntType();
            break;
        case BOOLEAN:
        case CHAR:
        case INT:
        case LONG:
        case FLOAT:
        case DOUBLE:
            parameterType = type;
            break;
        default:
            parameterType = reflect.getObjectType();
        }
        append(new IlxJITInvoke(reflect.getDeclaredMethod(reflect.getStringType(), "valueOf", parameterType), false));
    }

    private void codeUnary(IlxJITUnaryExpr unary) {
        int operator = unary.getOperator();
        IlxJITExpr expr = unary.getExpr();
        IlxJITType type = unary.getType();
        if (type == null) {
            throw badOperands(operator, expr.getType());
        }
        if (operator >= 3) {
            codeUpdate(unary, true);
        } else if (operator == 2 && reflect.isBooleanType(type)) {
            codeExpr(expr);
            append(new IlxJITPushBoolean(true));
            append(new IlxJITBinary(10, type));
        } else {
            codeExprAs(expr, type);
            append(new IlxJITUnary(operator, type));
        }
    }

    private void codeIfExpr(IlxJITIfExpr ifExpr) {
        IlxJITType type = ifExpr.getType();
        if (type == null) {
            throw badOperands(-1, ifExpr.getThen().getType(), ifExpr.getElse().getType());
        }
        IlxJITTarget elseTarget = new IlxJITTarget();
        IlxJITTarget end = new IlxJITTarget();
        codeCondition(ifExpr.getTest(), false, elseTarget);
        codeExprAs(ifExpr.getThen(), type);
        append(new IlxJITGoto(end));
        append(elseTarget);
        codeExprAs(ifExpr.getElse(), type);
        append(end);
    }

    private void codeFilledArray(IlxJITNewFilledArrayExpr newArray) {
        IlxJITType arrayType = newArray.getType();
        List<IlxJITExpr> expressions = newArray.getExpressions();
        append(new IlxJITPushInt(expressions.size()));
        append(new IlxJITNewArray(arrayType));
        for (int i = 0; i < expressions.size(); i++) {
            append(new IlxJITDup(1));
            append(new IlxJITPushInt(i));
            codeExprAs(expressions.get(i), arrayType.getComponentType());
            append(new IlxJITArrayStore(arrayType));
        }
    }

    private void codeInvoke(IlxJITInvokeExpr invoke) {
        IlxJITMethod method = invoke.getMethod();
        if (!IlxJITModifier.isStatic(method.getModifiers())) {
            codeObject(invoke.getExpr());
        } else if (invoke.getExpr() != null) {
            codeEffect(invoke.getExpr());
        }
        codeArguments(method, invoke);
        append(new IlxJITInvoke(method, invoke.isSuper()));
    }

    /**
     * The object of an instance member: the expression, or this when there is none.
     */
    private void codeObject(IlxJITExpr expr) {
        if (expr == null) {
            append(new IlxJITPushThis());
        } else {
            codeExpr(expr);
        }
    }

    private void codeArguments(IlxJITFunction function, IlxJITCallExpr call) {
        List<IlxJITExpr> arguments = call.getArguments();
        if (arguments.size() != function.getParameterCount()) {
            throw new IllegalStateException("IlxJITCoder: " + arguments.size() + " arguments for "
                                            + function.getParameterCount() + " parameters");
        }
        for (int i = 0; i < arguments.size(); i++) {
            codeExprAs(arguments.get(i), function.getParameterTypeAt(i));
        }
    }

    // Conditions

    /**
     * Jumps to the target when the test has the given value, and else goes on.
     */
    private void codeCondition(IlxJITExpr test, boolean jumpIf, IlxJITTarget target) {
        if (test instanceof IlxJITBooleanExpr) {
            if (((IlxJITBooleanExpr) test).getValue() == jumpIf) {
                append(new IlxJITGoto(target));
            }
            return;
        }
        if (test instanceof IlxJITUnaryExpr && ((IlxJITUnaryExpr) test).getOperator() == 2
            && reflect.isBooleanType(test.getType())) {
            codeCondition(((IlxJITUnaryExpr) test).getExpr(), !jumpIf, target);
            return;
        }
        if (test instanceof IlxJITBinaryExpr) {
            IlxJITBinaryExpr binary = (IlxJITBinaryExpr) test;
            int operator = binary.getOperator();
            if (operator == 11 || operator == 12) {
                if (test.getType() == null) {
                    throw badOperands(operator, binary.getLeft().getType(), binary.getRight().getType());
                }
                if ((operator == 11) != jumpIf) {
                    // && jumping when false, || jumping when true: either operand alone decides.
                    codeCondition(binary.getLeft(), jumpIf, target);
                    codeCondition(binary.getRight(), jumpIf, target);
                } else {
                    IlxJITTarget skip = new IlxJITTarget();
                    codeCondition(binary.getLeft(), !jumpIf, skip);
                    codeCondition(binary.getRight(), jumpIf, target);
                    append(skip);
                }
                return;
            }
            if (operator >= 13 && operator <= 18) {
                codeComparison(binary, jumpIf, target);
                return;
            }
        }
        codeExprAs(test, reflect.getBooleanType());
        append(new IlxJITIfValue(jumpIf ? 1 : 0, target));
    }

    private void codeComparison(IlxJITBinaryExpr binary, boolean jumpIf, IlxJITTarget target) {
        IlxJITExpr left = binary.getLeft();
        IlxJITExpr right = binary.getRight();
        // 0 ==, 1 !=, 2 <, 3 <=, 4 >, 5 >=
        int comparison = binary.getOperator() - 13;
        IlxJITType type = comparison < 2 ? reflect.getEqualityPromotion(left.getType(), right.getType())
                                         : reflect.getComparisonPromotion(left.getType(), right.getType());
        if (type == null) {
            throw badOperands(binary.getOperator(), left.getType(), right.getType());
        }
        if (reflect.isReferenceType(type) && (left.isNull() || right.isNull())) {
            codeExpr(left.isNull() ? right : left);
            append(new IlxJITIfValue((comparison == 0) == jumpIf ? 6 : 7, target));
            return;
        }
        codeExprAs(left, type);
        codeExprAs(right, type);
        if (jumpIf) {
            append(new IlxJITIfTest(comparison, type, target));
        } else if (comparison >= 2 && (reflect.isFloatType(type) || reflect.isDoubleType(type))) {
            // Not (a < b) also holds when a or b is NaN, which no opposite comparison gives.
            IlxJITTarget skip = new IlxJITTarget();
            append(new IlxJITIfTest(comparison, type, skip));
            append(new IlxJITGoto(target));
            append(skip);
        } else {
            append(new IlxJITIfTest(OPPOSITE[comparison], type, target));
        }
    }

    // Variables: locals, fields and array elements

    /**
     * Codes what a variable needs under its value: the object of an instance field, or the array and index of an
     * element. Returns the number of words they take.
     */
    private int codeVariable(IlxJITExpr variable) {
        if (variable instanceof IlxJITLocalExpr) {
            return 0;
        }
        if (variable instanceof IlxJITFieldExpr) {
            IlxJITFieldExpr field = (IlxJITFieldExpr) variable;
            if (IlxJITModifier.isStatic(field.getField().getModifiers())) {
                if (field.getExpr() != null) {
                    codeEffect(field.getExpr());
                }
                return 0;
            }
            codeObject(field.getExpr());
            return 1;
        }
        if (variable instanceof IlxJITIndexExpr) {
            IlxJITIndexExpr index = (IlxJITIndexExpr) variable;
            if (index.getIndexes().length != 1) {
                throw unsupported("IlxJITIndexExpr of a rectangular array");
            }
            codeExpr(index.getArray());
            codeExprAs(index.getIndexes()[0], reflect.getIntType());
            return 2;
        }
        throw unsupported(variable);
    }

    private void load(IlxJITExpr variable) {
        if (variable instanceof IlxJITLocalExpr) {
            append(new IlxJITLoad(((IlxJITLocalExpr) variable).getLocal()));
        } else if (variable instanceof IlxJITFieldExpr) {
            append(new IlxJITGet(((IlxJITFieldExpr) variable).getField()));
        } else {
            append(new IlxJITArrayLoad(((IlxJITIndexExpr) variable).getArray().getType()));
        }
    }

    private void store(IlxJITExpr variable) {
        if (variable instanceof IlxJITLocalExpr) {
            append(new IlxJITStore(((IlxJITLocalExpr) variable).getLocal()));
        } else if (variable instanceof IlxJITFieldExpr) {
            append(new IlxJITPut(((IlxJITFieldExpr) variable).getField()));
        } else {
            append(new IlxJITArrayStore(((IlxJITIndexExpr) variable).getArray().getType()));
        }
    }

    /**
     * = and the compound assignments (20 to 32, the operators 0 to 12), whose result is converted back to the
     * variable's type. With needValue, the value assigned stays on the stack.
     */
    private void codeAssign(IlxJITBinaryExpr assign, boolean needValue) {
        IlxJITExpr variable = assign.getLeft();
        IlxJITType type = variable.getType();
        if (assign.getType() == null) {
            throw badOperands(assign.getOperator(), type, assign.getRight().getType());
        }
        int words = codeVariable(variable);
        if (assign.getOperator() == 19) {
            codeExprAs(assign.getRight(), type);
        } else {
            if (words > 0) {
                append(new IlxJITDup(words));
            }
            load(variable);
            convert(codeOperator(assign.getOperator() - 20, type, assign.getRight()), type);
        }
        if (needValue) {
            append(new IlxJITDupAt(type.getStackSize(), words));
        }
        store(variable);
    }

    /**
     * --x, ++x, x-- and x++. With needValue, the value after (prefix) or before (postfix) stays on the stack.
     */
    private void codeUpdate(IlxJITUnaryExpr update, boolean needValue) {
        IlxJITExpr variable = update.getExpr();
        IlxJITType type = variable.getType();
        if (update.getType() == null) {
            throw badOperands(update.getOperator(), type);
        }
        boolean increment = update.getOperator() == 4 || update.getOperator() == 6;
        boolean postfix = update.getOperator() >= 5;
        if (variable instanceof IlxJITLocalExpr && type.getKind() == IlxJITType.Kind.INT) {
            IlxJITLocal local = ((IlxJITLocalExpr) variable).getLocal();
            if (needValue && postfix) {
                append(new IlxJITLoad(local));
            }
            append(new IlxJITIncr(local, increment ? 1 : -1));
            if (needValue && !postfix) {
                append(new IlxJITLoad(local));
            }
            return;
        }
        int words = codeVariable(variable);
        if (words > 0) {
            append(new IlxJITDup(words));
        }
        load(variable);
        if (needValue && postfix) {
            append(new IlxJITDupAt(type.getStackSize(), words));
        }
        IlxJITType promoted = reflect.getArithmeticPromotion(type);
        convert(type, promoted);
        switch (promoted.getKind()) {
        case LONG:
            append(new IlxJITPushLong(1L));
            break;
        case FLOAT:
            append(new IlxJITPushFloat(1.0f));
            break;
        case DOUBLE:
            append(new IlxJITPushDouble(1.0d));
            break;
        default:
            append(new IlxJITPushInt(1));
        }
        append(new IlxJITBinary(increment ? 0 : 1, promoted));
        convert(promoted, type);
        if (needValue && !postfix) {
            append(new IlxJITDupAt(type.getStackSize(), words));
        }
        store(variable);
    }
}
