package ilog.jit.lang;

import ilog.jit.IlxJITAnnotationFactory;
import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITDate;
import ilog.jit.IlxJITDecimal;
import ilog.jit.IlxJITField;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITModifier;
import ilog.jit.IlxJITNativeInterpreter;
import ilog.jit.IlxJITProperty;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITSByte;
import ilog.jit.IlxJITType;
import ilog.jit.IlxJITUInt;
import ilog.jit.IlxJITULong;
import ilog.jit.IlxJITUShort;

/**
 * A factory for creating and initializing the expression and statement elements. 
 */
public class IlxJITNodeFactory {

	protected IlxJITReflect reflect;
	
	public IlxJITNodeFactory(IlxJITReflect reflection) {
	    super(); 
      reflect = reflection;
	}

	/**
	 * Returns the reflection object.
	 * @return The reflection object.
	 */
	public final IlxJITReflect getReflect() {
	    return reflect;
	}	

	/**
	 * Returns the native interpreter of this factory.
	 * @return The interpreter of this factory or null.
	 */
	public final IlxJITNativeInterpreter getNativeInterpreter() {
	    // Can return null; the unsigned, decimal and date default helpers below dereference it.
	    return reflect.getNativeInterpreter();
	}
	
	/**
	 * Creates a an expression as a code.
	 * @param value The code of this expression.
	 * @param type The type of this expression.
	 * @return The new expression.
	 */
	public IlxJITCodeExpr makeExpr(Object value, IlxJITType type) {
	    return new IlxJITCodeExpr(value, type);
	}

	/**
	 * Creates the boolean expression for the boolean value.
	 * @param value A boolean value.
	 * @return The new boolean expression.
	 */
	public IlxJITBooleanExpr makeBoolean(boolean value) {
	    // Every literal takes its type from the reflection object, so literals built by one
	    // factory share that object's types.
	    IlxJITType bootType = reflect.getBooleanType();
	    return new IlxJITBooleanExpr(value, bootType);
	}
    
	/**
	 * Creates the boolean expression for the "true" value.
	 * @return The new boolean expression.
	 */
	public IlxJITBooleanExpr makeTrue() {
	    return makeBoolean(true);
	}
    
	/**
	 * Creates the boolean expression for the "false" value.
	 * @return The new boolean expression.
	 */
	public IlxJITBooleanExpr makeFalse() {
	    return makeBoolean(false);
	}
    
	/**
	 * Creates the byte expression for the byte value.
	 * @param value a value for this expression
	 * @return The new byte expression.
	 */
	public IlxJITByteExpr makeByte(byte value) {
	    IlxJITType bootType = reflect.getByteType();
	    return new IlxJITByteExpr(value, bootType);
	}

	/**
	 * Creates the short expression for the short value.
	 * @param value a value for this expression
	 * @return The new short expression.
	 */
	public IlxJITShortExpr makeShort(short value) {
	    IlxJITType bootType = reflect.getShortType();
	    return new IlxJITShortExpr(value, bootType);
	}

	/**
	 * Creates the int expression for the int value.
	 * @param value An int value.
	 * @return The new int expression.
	 */
	public IlxJITIntExpr makeInt(int value) {
	    IlxJITType bootType = reflect.getIntType();
	    return new IlxJITIntExpr(value, bootType);
	}
 
	/**
	 * Creates the int expression for the zero value.
	 * @return The new zero int expression.
	 */
	public IlxJITExpr makeZero() {
		// Returns an int zero only; for a zero of another type, use the matching literal maker.
		return makeInt(0);
	}

	/**
	 * Creates the long expression for the long value.
	 * @param value A long value.
	 * @return The new int expression.
	 */
	
	public IlxJITLongExpr makeLong(long value) {
	    IlxJITType bootType = reflect.getLongType();
	    return new IlxJITLongExpr(value, bootType);
	}

	/**
	 * Creates the float expression for the float value.
	 * @param value A float value.
	 * @return The new float expression.
	 */
	public IlxJITFloatExpr makeFloat(float value) {
	    IlxJITType bootType = reflect.getFloatType();
	    return new IlxJITFloatExpr(value, bootType);
	}

	/**
	 * Creates the double expression for the double value.
	 * @param value A double value.
	 * @return The new double expression.
	 */
	public IlxJITDoubleExpr makeDouble(double value) {
	    IlxJITType bootType = reflect.getDoubleType();
	    return new IlxJITDoubleExpr(value, bootType);
	}

	/**
	 * Creates the char expression for the char value.
	 * @param value A char value.
	 * @return The new char expression.
	 */
	public IlxJITCharExpr makeChar(char value) {
	    IlxJITType bootType = reflect.getCharType();
	    return new IlxJITCharExpr(value, bootType);
	}

	/**
	 * Creates the "null" expression.
	 * @return The new "null" expression.
	 */
	public IlxJITNullExpr makeNull() {
	    // The null literal is typed as Object, so comparisons and assignments with null see Object
	    // as its type.
	    IlxJITType bootType = reflect.getObjectType();
	    return new IlxJITNullExpr(bootType);
	}

	/**
	 * Creates a String expression for the String value.
	 * @param value A String value.
	 * @return The new string expression.
	 */
	public IlxJITStringExpr makeString(String value) {
	    IlxJITType bootType = reflect.getStringType();
	    return new IlxJITStringExpr(value, bootType);
	}
	
	/**
	 * Creates a Class expression.
	 * @param classValue A Class instance.
	 * @return The new class expression.
	 */
	public IlxJITTypeExpr makeType(IlxJITType classValue) {
	    IlxJITType bootType = reflect.getClassType();
	    // The expression's own type is the Class type; classValue is the type it denotes.
	    return new IlxJITTypeExpr(classValue, bootType);
	}
	
	/**
	 * Creates an annotation expression.
	 * @param factory An annotation factory.
	 * @return The new annotation expression.
	 */
	public IlxJITAnnotationExpr makeAnnotation(IlxJITAnnotationFactory factory) {
	return new IlxJITAnnotationExpr(factory);
	}

	/**
	 * Creates a sbyte expression for a sbyte value.
	 * @param value A sbyte value.
	 * @return The new sbyte expression.
	 */
	public IlxJITSByteExpr makeSByte(IlxJITSByte value) {
	    IlxJITType bootType = reflect.getSByteType();
	    return new IlxJITSByteExpr(value, bootType);
	}

	/**
	 * Creates a ushort expression for an ushort value.
	 * @param value An ushort value.
	 * @return The new ushort expression.
	 */
	public IlxJITUShortExpr makeUShort(IlxJITUShort value) {
	    IlxJITType bootType = reflect.getUShortType();
	    return new IlxJITUShortExpr(value, bootType);
	}

	/**
	 * Creates an uint expression for an uint value.
	 * @param value An uint value.
	 * @return The new uint expression.
	 */
	public IlxJITUIntExpr makeUInt(IlxJITUInt value) {
	    IlxJITType bootType = reflect.getUIntType();
	    return new IlxJITUIntExpr(value, bootType);
	}

	/**
	 * Creates an ulong expression for an ulong value.
	 * @param value An ulong value.
	 * @return The new ulong expression.
	 */
	public IlxJITULongExpr makeULong(IlxJITULong value) {
	    IlxJITType bootType = reflect.getULongType();
	    return new IlxJITULongExpr(value, bootType);
	}

	/**
	 * Creates an decimal expression for an decimal value.
	 * @param value An decimal value.
	 * @return The new decimal expression.
	 */
	public IlxJITDecimalExpr makeDecimal(IlxJITDecimal value) {
	    IlxJITType bootType = reflect.getDecimalType();
	    return new IlxJITDecimalExpr(value, bootType);
	}

	/**
	 * Creates an date expression for an date value.
	 * @param value An date value.
	 * @return The new date expression.
	 */
	public IlxJITDateExpr makeDate(IlxJITDate value) {
	    IlxJITType bootType = reflect.getDateType();
	    return new IlxJITDateExpr(value, bootType);
	}

	/**
	 * Creates a binary expression for the specified operator (see {@link IlxJITBinaryExpr} for the valid operators).
	 * @param oper The operator.
	 * @param left The first expression of this binary expression.
	 * @param right The second expression of this binary expression.
	 * @return The new binary expression instance with the specified operator and two arguments.
	 */
	public IlxJITBinaryExpr makeBinary(int oper, IlxJITExpr left, IlxJITExpr right) {
	    // Operator codes 19 and above are the assignment forms, 19 for assign through 32 for
	    // cond_or_assign. Only a direct reference to a local carrying the final modifier is
	    // rejected here; fields, indexers and other targets pass unchecked.
	    if (oper >= 19) { // assignment operators cannot target a final local variable
	        if (left instanceof IlxJITLocalExpr) {
	            if (IlxJITModifier.isFinal(((IlxJITLocalExpr)left).getLocal().getModifiers())) {
	                // The rejection happens while the tree is being built, so a caller cannot
	                // create such an expression and catch the error later.
	                throw new IllegalStateException(" Assign variable " + ((IlxJITLocalExpr)left).getLocal().toString()); //$NON-NLS-1$
	            }
	        }
	    }
	    // Operator codes used by this factory: 0-4 are add, sub, mul, div and rem; 5-7 are shl,
	    // ushr and shr; 8-10 are and, or and xor; 11-12 are cond_and and cond_or; 13-18 are eq,
	    // ne, lt, le, gt and ge. Changing a code here changes what every helper below builds.
	    return new IlxJITBinaryExpr(oper, left, right);
	}

	/**
	 * Creates an "add" binary expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(0, left, right);
	}

	/**
	 * Creates an int "add" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeADD(left, rightExpr);
	}

	/**
	 * Creates a long "add" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeADD(left, rightExpr);
	}

	/**
	 * Creates a float "add" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeADD(left, rightExpr);
	}

	/**
	 * Creates a double "add" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeADD(left, rightExpr);
	}

	/**
	 * Creates an uint "add" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeADD(left, rightExpr);
	}

	/**
	 * Creates an ulong "add" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeADD(left, rightExpr);
	}

	/**
	 * Creates an decimal "add" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "add" expression.
	 */
	public IlxJITBinaryExpr makeADD(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeADD(left, rightExpr);
	}

	/**
	 * Creates a "sub" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(1, left, right);
	}
    
	/**
	 * Creates an int "sub" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeSUB(left, rightExpr);
	}

	/**
	 * Creates a long "sub" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeSUB(left, rightExpr);
	}

	/**
	 * Creates a float "sub" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeSUB(left, rightExpr);
	}

	/**
	 * Creates a double "sub" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeSUB(left, rightExpr);
	}

	/**
	 * Creates an uint "sub" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeSUB(left, rightExpr);
	}

	/**
	 * Creates an ulong "sub" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeSUB(left, rightExpr);
	}

	/**
	 * Creates an decimal "sub" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "sub" expression.
	 */
	public IlxJITBinaryExpr makeSUB(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeSUB(left, rightExpr);
	}

	/**
	 * Creates a "mul" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(2, left, right);
	}

	/**
	 * Creates an int "mul" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeMUL(left, rightExpr);
	}

	/**
	 * Creates an long "mul" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeMUL(left, rightExpr);
	}

	/**
	 * Creates an float "mul" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeMUL(left, rightExpr);
	}

	/**
	 * Creates a double "mul" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeMUL(left, rightExpr);
	}

	/**
	 * Creates an uint "mul" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeMUL(left, rightExpr);
	}

	/**
	 * Creates an ulong "mul" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeMUL(left, rightExpr);
	}

	/**
	 * Creates an decimal "mul" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "mul" expression.
	 */
	public IlxJITBinaryExpr makeMUL(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeMUL(left, rightExpr);
	}

	/**
	 * Creates a "div" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(3, left, right);
	}

	/**
	 * Creates an int "div" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeDIV(left, rightExpr);
	}

	/**
	 * Creates an long "div" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeDIV(left, rightExpr);
	}

	/**
	 * Creates an float "div" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeDIV(left, rightExpr);
	}

	/**
	 * Creates a double "div" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeDIV(left, rightExpr);
	}

	/**
	 * Creates an uint "div" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeDIV(left, rightExpr);
	}

	/**
	 * Creates an ulong "div" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeDIV(left, rightExpr);
	}

	/**
	 * Creates an decimal "div" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "div" expression.
	 */
	public IlxJITBinaryExpr makeDIV(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeDIV(left, rightExpr);
	}

	/**
	 * Creates a "rem" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(4, left, right);
	}

	/**
	 * Creates an int "rem" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeREM(left, rightExpr);
	}

	/**
	 * Creates an long "rem" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeREM(left, rightExpr);
	}

	/**
	 * Creates an float "rem" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeREM(left, rightExpr);
	}

	/**
	 * Creates a double "rem" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeREM(left, rightExpr);
	}

	/**
	 * Creates an uint "rem" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeREM(left, rightExpr);
	}

	/**
	 * Creates an ulong "rem" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeREM(left, rightExpr);
	}

	/**
	 * Creates an decimal "rem" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "rem" expression.
	 */
	public IlxJITBinaryExpr makeREM(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeREM(left, rightExpr);
	}

	/**
	 * Creates a "shl" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "shl" expression.
	 */
	public IlxJITBinaryExpr makeSHL(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(5, left, right);
	}

	/**
	 * Creates an int "shl" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "shl" expression.
	 */
	public IlxJITBinaryExpr makeSHL(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeSHL(left, rightExpr);
    }

	/**
	 * Creates a long "shl" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "shl" expression.
	 */
	public IlxJITBinaryExpr makeSHL(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeSHL(left, rightExpr);
	}

	/**
	 * Creates an uint "shl" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "shl" expression.
	 */
	public IlxJITBinaryExpr makeSHL(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeSHL(left, rightExpr);
	}

	/**
	 * Creates an ulong "shl" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "shl" expression.
	 */
	public IlxJITBinaryExpr makeSHL(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeSHL(left, rightExpr);
	}

	/**
	 * Creates a "ushr" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "ushr" expression.
	 */
	public IlxJITBinaryExpr makeUSHR(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(6, left, right);
	}

	/**
	 * Creates an int "ushr" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "ushr" expression.
	 */
	public IlxJITBinaryExpr makeUSHR(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeUSHR(left, rightExpr);
    }

	/**
	 * Creates a long "ushr" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "ushr" expression.
	 */
	public IlxJITBinaryExpr makeUSHR(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeUSHR(left, rightExpr);
	}

	/**
	 * Creates an uint "ushr" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "ushr" expression.
	 */
	public IlxJITBinaryExpr makeUSHR(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeUSHR(left, rightExpr);
	}

	/**
	 * Creates an ulong "ushr" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "ushr" expression.
	 */
	public IlxJITBinaryExpr makeUSHR(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeUSHR(left, rightExpr);
	}

	/**
	 * Creates a "shr" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "shr" expression.
	 */
	public IlxJITBinaryExpr makeSHR(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(7, left, right);
	}

	/**
	 * Creates an int "shr" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "shr" expression.
	 */
	public IlxJITBinaryExpr makeSHR(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeSHR(left, rightExpr);
	}

	/**
	 * Creates a long "shr" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "shr" expression.
	 */
	public IlxJITBinaryExpr makeSHR(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeSHR(left, rightExpr);
	}

	/**
	 * Creates an uint "shr" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "shr" expression.
	 */
	public IlxJITBinaryExpr makeSHR(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeSHR(left, rightExpr);
	}

	/**
	 * Creates an ulong "shr" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "shr" expression.
	 */
	public IlxJITBinaryExpr makeSHR(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeSHR(left, rightExpr);
	}

	/**
	 * Creates a "and" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "and" expression.
	 */
	public IlxJITBinaryExpr makeAND(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(8, left, right);
	}

	/**
	 * Creates an boolean "and" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "and" expression.
	 */
	 public IlxJITBinaryExpr makeAND(IlxJITExpr left, boolean right) {
		 IlxJITExpr rightExpr = makeBoolean(right);
		 return makeAND(left, rightExpr);
	 }

	/**
	 * Creates an int "and" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "and" expression.
	 */
    public IlxJITBinaryExpr makeAND(IlxJITExpr left, int right) {
		 IlxJITExpr rightExpr = makeInt(right);
		 return makeAND(left, rightExpr);
	 }

	/**
	 * Creates a long "and" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "and" expression.
	 */
	public IlxJITBinaryExpr makeAND(IlxJITExpr left, long right) {
		 IlxJITExpr rightExpr = makeLong(right);
		 return makeAND(left, rightExpr);
	}

	/**
	 * Creates an uint "and" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "and" expression.
	 */
	public IlxJITBinaryExpr makeAND(IlxJITExpr left, IlxJITUInt right) {
		 IlxJITExpr rightExpr = makeUInt(right);
		 return makeAND(left, rightExpr);
	}

	/**
	 * Creates an ulong "and" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "and" expression.
	 */
	public IlxJITBinaryExpr makeAND(IlxJITExpr left, IlxJITULong right) {
		 IlxJITExpr rightExpr = makeULong(right);
		 return makeAND(left, rightExpr);
	}

	/**
	 * Creates a "or" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "or" expression.
	 */
	public IlxJITBinaryExpr makeOR(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(9, left, right);
	}

	/**
	 * Creates an boolean "or" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "or" expression.
	 */
	public IlxJITBinaryExpr makeOR(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeOR(left, rightExpr);
	}
 
	/**
	 * Creates an int "or" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "or" expression.
	 */
	public IlxJITBinaryExpr makeOR(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeOR(left, rightExpr);
	}  

	/**
	 * Creates a long "or" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "or" expression.
	 */
	public IlxJITBinaryExpr makeOR(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeOR(left, rightExpr);
	}

	/**
	 * Creates an uint "or" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "or" expression.
	 */
	public IlxJITBinaryExpr makeOR(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeOR(left, rightExpr);
	}

	/**
	 * Creates an ulong "or" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "or" expression.
	 */
	public IlxJITBinaryExpr makeOR(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeOR(left, rightExpr);
	}

	/**
	 * Creates a "xor" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "xor" expression.
	 */
	public IlxJITBinaryExpr makeXOR(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(10, left, right);
	}
 
	/**
	 * Creates an boolean "xor" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "xor" expression.
	 */
	public IlxJITBinaryExpr makeXOR(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeXOR(left, rightExpr);
	} 

	/**
	 * Creates an int "xor" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "xor" expression.
	 */
	public IlxJITBinaryExpr makeXOR(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeXOR(left, rightExpr);
	}
 
	/**
	 * Creates a long "xor" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "xor" expression.
	 */
	public IlxJITBinaryExpr makeXOR(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeXOR(left, rightExpr);
	} 
 
	/**
	 * Creates an uint "xor" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "xor" expression.
	 */
	public IlxJITBinaryExpr makeXOR(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeXOR(left, rightExpr);
	} 
 
	/**
	 * Creates an ulong "xor" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "xor" expression.
	 */
	public IlxJITBinaryExpr makeXOR(IlxJITExpr left, IlxJITULong right) {
		 IlxJITExpr rightExpr = makeULong(right);
		 return makeXOR(left, rightExpr);
	 }

	/**
	 * Creates a "cond_and" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "cond_and" expression.
	 */
	public IlxJITBinaryExpr makeCOND_AND(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(11, left, right);
	}
 
	/**
	 * Creates an boolean "cond_and" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "cond_and" expression.
	 */
	public IlxJITBinaryExpr makeCOND_AND(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeCOND_AND(left, rightExpr);
	}

	/**
	 * Creates a "cond_or" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "cond_or" expression.
	 */
	public IlxJITBinaryExpr makeCOND_OR(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(12, left, right);
	}

	/**
	 * Creates an boolean "cond_or" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "cond_or" expression.
	 */
	public IlxJITBinaryExpr makeCOND_OR(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeCOND_OR(left, rightExpr);
	}

	/**
	 * Creates a "eq" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(13, left, right);
	}

	/**
	 * Creates an boolean "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates an int "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates a long "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates a float "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates a double "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates an uint "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates an ulong "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates an decimal "eq" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "eq" expression.
	 */
	public IlxJITBinaryExpr makeEQ(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeEQ(left, rightExpr);
	}

	/**
	 * Creates a zero comparison (to the int 0) expression.
	 * @param left The expression to compare to zero.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeEQZero(IlxJITExpr left) {
	    // Compares against an int 0, so a long or floating left operand relies on the binary
	    // expression to reconcile the types.
	    return makeEQ(left, 0);
	}

	/**
	 * Creates a null comparison expression.
	 * @param left The expression to compare to null.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeEQNull(IlxJITExpr left) {
		// The right side is the null literal typed as Object.
		IlxJITExpr nullExpr = makeNull();
		return makeEQ(left, nullExpr);
	}

	/**
	 * Creates a "ne" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(14, left, right);
    }

	/**
	 * Creates an boolean "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates an int "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates a long "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates a float "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates a double "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates an uint "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates an ulong "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates an decimal "ne" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "ne" expression.
	 */
	public IlxJITBinaryExpr makeNE(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeNE(left, rightExpr);
	}

	/**
	 * Creates a zero comparison (to the int 0) expression.
	 * @param left The expression to compare to zero.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeNEZero(IlxJITExpr left) {
	    return makeNE(left, 0);
	}

	/**
	 * Creates a null comparison expression.
	 * @param left The expression to compare to null.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeNENull(IlxJITExpr left) {
		IlxJITExpr nullExpr = makeNull();
		return makeNE(left, nullExpr);
	}

	/**
	 * Creates a "lt" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(15, left, right);
	}

	/**
	 * Creates an int "lt" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeLT(left, rightExpr);
	}

	/**
	 * Creates a long "lt" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeLT(left, rightExpr);
	}

	/**
	 * Creates a float "lt" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeLT(left, rightExpr);
	}

	/**
	 * Creates a double "lt" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeLT(left, rightExpr);
	}

	/**
	 * Creates an uint "lt" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeLT(left, rightExpr);
	}

	/**
	 * Creates an ulong "lt" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeLT(left, rightExpr);
	}

	/**
	 * Creates an decimal "lt" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "lt" expression.
	 */
	public IlxJITBinaryExpr makeLT(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeLT(left, rightExpr);
	}

	/**
	 * Creates a zero comparison (to the int 0) expression.
	 * @param left The expression to compare to zero.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeLTZero(IlxJITExpr left) {
	    return makeLT(left, 0);
	}  

	/**
	 * Creates a "le" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(16, left, right);
	}

	/**
	 * Creates an int "le" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeLE(left, rightExpr);
	}

	/**
	 * Creates a long "le" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeLE(left, rightExpr);
	}

	/**
	 * Creates a float "le" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeLE(left, rightExpr);
	}

	/**
	 * Creates a double "le" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeLE(left, rightExpr);
	}

	/**
	 * Creates an uint "le" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeLE(left, rightExpr);
	}

	/**
	 * Creates an ulong "le" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeLE(left, rightExpr);
	}

	/**
	 * Creates an decimal "le" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "le" expression.
	 */
	public IlxJITBinaryExpr makeLE(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeLE(left, rightExpr);
	}

	/**
	 * Creates a zero comparison (to the int 0) expression.
	 * @param left The expression to compare to zero.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeLEZero(IlxJITExpr left) {
	    return makeLE(left, 0);
	}

	/**
	 * Creates a "gt" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(17, left, right);
	}

	/**
	 * Creates an int "gt" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeGT(left, rightExpr);
    }    

	/**
	 * Creates a long "gt" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeGT(left, rightExpr);
	}

	/**
	 * Creates a float "gt" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeGT(left, rightExpr);
	}

	/**
	 * Creates a double "gt" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeGT(left, rightExpr);
	}

	/**
	 * Creates an uint "gt" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeGT(left, rightExpr);
	}

	/**
	 * Creates an ulong "gt" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeGT(left, rightExpr);
	}

	/**
	 * Creates an decimal "gt" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "gt" expression.
	 */
	public IlxJITBinaryExpr makeGT(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeGT(left, rightExpr);
	}

	/**
	 * Creates a zero comparison (to the int 0) expression.
	 * @param left The expression to compare to zero.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeGTZero(IlxJITExpr left) {
	    return makeGT(left, 0);
	}

	/**
	 * Creates a "ge" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(18, left, right);
	}

	/**
	 * Creates an int "ge" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeGE(left, rightExpr);
    }

	/**
	 * Creates a long "ge" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeGE(left, rightExpr);
	}

	/**
	 * Creates a float "ge" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeGE(left, rightExpr);
	}

	/**
	 * Creates a double "ge" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeGE(left, rightExpr);
	}

	/**
	 * Creates an uint "ge" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeGE(left, rightExpr);
	}

	/**
	 * Creates an ulong "ge" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeGE(left, rightExpr);
	}

	/**
	 * Creates an decimal "ge" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "ge" expression.
	 */
	public IlxJITBinaryExpr makeGE(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeGE(left, rightExpr);
	}

	/**
	 * Creates a zero comparison (to the int 0) expression.
	 * @param left The expression to compare to zero.
	 * @return A new comparison expression. 
	 */
	public IlxJITBinaryExpr makeGEZero(IlxJITExpr left) {
	    return makeGE(left, 0);
	} 

	/**
	 * Creates a "assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    // Code 19 is the first assignment code, so the final-local check in makeBinary applies
	    // here.
	    return makeBinary(19, left, right);
	}

	/**
	 * Creates a boolean "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeASSIGN(left, rightExpr);
	}

	/**
	 * Creates a byte "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (byte).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, byte right) {
	    IlxJITExpr rightExpr = makeByte(right);
	    return makeASSIGN(left, rightExpr);
	}

	/**
	 * Creates a short "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (short).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, short right) {
	    IlxJITExpr rightExpr = makeShort(right);
	    return makeASSIGN(left, rightExpr);
	}

	/**
	 * Creates an int "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a long "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a float "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a double "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a char "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (char).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, char right) {
	    IlxJITExpr rightExpr = makeChar(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a sbyte "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (sbyte).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, IlxJITSByte right) {
	    IlxJITExpr rightExpr = makeSByte(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an ushort "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ushort).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, IlxJITUShort right) {
	    IlxJITExpr rightExpr = makeUShort(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an uint "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an ulong "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an decimal "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a String "assign" expression.
	 * @param left The first expression.
	 * @param right The second value (String).
	 * @return The new binary "assign" expression.
	 */
	public IlxJITBinaryExpr makeASSIGN(IlxJITExpr left, String right) {
	    IlxJITExpr rightExpr = makeString(right);
	    return makeASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a null "assign" expression.
	 * @param left The first expression.
	 * @return The new binary "assign" expression with a "null" value.
	 */
	public IlxJITBinaryExpr makeASSIGNNull(IlxJITExpr left) {
	    // Assigning null to a final local is rejected just like any other assignment.
	    IlxJITExpr rightExpr = makeNull();
	    return makeASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "add_assign" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(20, left, right);
	}

	/**
	 * Creates an int "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "add_assign" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeADD_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a long "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "add_assign" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeADD_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a float "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "add_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeADD_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a double "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "add_assign" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeADD_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "add_assign" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeADD_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "add_assign" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeADD_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an decimal "add_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "add_assign" expression.
	 */
	public IlxJITBinaryExpr makeADD_ASSIGN(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeADD_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "sub_assign" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(21, left, right);
	}
 
	/**
	 * Creates an int "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "sub_assign" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeSUB_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a long "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "sub_assign" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeSUB_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a float "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "sub_assign" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeSUB_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a double "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "sub_assign" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeSUB_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "sub_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeSUB_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "sub_assign" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeSUB_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an decimal "sub_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "sub_assign" expression.
	 */
	public IlxJITBinaryExpr makeSUB_ASSIGN(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeSUB_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "mul_assign" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(22, left, right);
	}

	/**
	 * Creates an int "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "mul_assign" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeMUL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a long "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "mul_assign" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeMUL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a float "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "mul_assign" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeMUL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a double "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "mul_assign" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeMUL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "mul_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeMUL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "mul_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeMUL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an decimal "mul_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "mul_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeMUL_ASSIGN(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeMUL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "div_assign" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(23, left, right);
	}

    /**
	 * Creates an int "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "div_assign" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeDIV_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an long "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "div_assign" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeDIV_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a float "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "div_assign" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeDIV_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a double "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "div_assign" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeDIV_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "div_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeDIV_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "div_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeDIV_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an decimal "div_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "div_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeDIV_ASSIGN(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeDIV_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "rem_assign" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(24, left, right);
	}

	/**
	 * Creates an int "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "rem_assign" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeREM_ASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an long "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "rem_assign" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeREM_ASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a float "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (float).
	 * @return The new binary "rem_assign" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, float right) {
	    IlxJITExpr rightExpr = makeFloat(right);
	    return makeREM_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a double "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (double).
	 * @return The new binary "rem_assign" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, double right) {
	    IlxJITExpr rightExpr = makeDouble(right);
	    return makeREM_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "rem_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeREM_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "rem_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeREM_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an decimal "rem_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (decimal).
	 * @return The new binary "rem_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeREM_ASSIGN(IlxJITExpr left, IlxJITDecimal right) {
	    IlxJITExpr rightExpr = makeDecimal(right);
	    return makeREM_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "shl_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "shl_assign" expression.
	 */
	public IlxJITBinaryExpr makeSHL_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(25, left, right);
	}

	/**
	 * Creates an int "shl_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "shl_assign" expression.
	 */
	public IlxJITBinaryExpr makeSHL_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeSHL_ASSIGN(left, rightExpr);
    }    

	/**
	 * Creates a long "shl_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "shl_assign" expression.
	 */
	public IlxJITBinaryExpr makeSHL_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeSHL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "shl_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "shl_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeSHL_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeSHL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "shl_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "shl_assign" expression.
	 */
	public IlxJITBinaryExpr makeSHL_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeSHL_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "ushr_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "ushr_assign" expression.
	 */
	public IlxJITBinaryExpr makeUSHR_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(26, left, right);
	}
 
	/**
	 * Creates an int "ushr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "ushr_assign" expression.
	 */
	public IlxJITBinaryExpr makeUSHR_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeUSHR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a long "ushr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "ushr_assign" expression.
	 */
	public IlxJITBinaryExpr makeUSHR_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeUSHR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "ushr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "ushr_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeUSHR_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeUSHR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "ushr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "ushr_assign" expression.
	 */
	public IlxJITBinaryExpr makeUSHR_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeUSHR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "shr_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "shr_assign" expression.
	 */
	public IlxJITBinaryExpr makeSHR_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(27, left, right);
	}

	/**
	 * Creates an int "shr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "shr_assign" expression.
	 */
	public IlxJITBinaryExpr makeSHR_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeSHR_ASSIGN(left, rightExpr);
	} 
 
	/**
	 * Creates a long "shr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "shr_assign" expression.
	 */
	public IlxJITBinaryExpr makeSHR_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeSHR_ASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an uint "shr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "shr_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeSHR_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeSHR_ASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an ulong "shr_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "shr_ASSIGN" expression.
	 */
	public IlxJITBinaryExpr makeSHR_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeSHR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "and_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "and_assign" expression.
	 */
	public IlxJITBinaryExpr makeAND_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(28, left, right);
	}

	/**
	 * Creates an boolean "and_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "and_assign" expression.
	 */
	public IlxJITBinaryExpr makeAND_ASSIGN(IlxJITExpr left, boolean right) {
		 IlxJITExpr rightExpr = makeBoolean(right);
		 return makeAND_ASSIGN(left, rightExpr);
	 }
 
	/**
	 * Creates an int "and_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "and_assign" expression.
	 */
	public IlxJITBinaryExpr makeAND_ASSIGN(IlxJITExpr left, int right) {
		 IlxJITExpr rightExpr = makeInt(right);
		 return makeAND_ASSIGN(left, rightExpr);
	 }
 
	/**
	 * Creates a long "and_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "and_assign" expression.
	 */
	 public IlxJITBinaryExpr makeAND_ASSIGN(IlxJITExpr left, long right) {
		 IlxJITExpr rightExpr = makeLong(right);
		 return makeAND_ASSIGN(left, rightExpr);
	 }
 
	/**
	 * Creates an uint "and_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "and_assign" expression.
	 */
	 public IlxJITBinaryExpr makeAND_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
		 IlxJITExpr rightExpr = makeUInt(right);
		 return makeAND_ASSIGN(left, rightExpr);
	 }
 
	/**
	 * Creates an ulong "and_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "and_assign" expression.
	 */
	 public IlxJITBinaryExpr makeAND_ASSIGN(IlxJITExpr left, IlxJITULong right) {
		 IlxJITExpr rightExpr = makeULong(right);
		 return makeAND_ASSIGN(left, rightExpr);
	 }

	/**
	 * Creates a "or_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "or_assign" expression.
	 */
	public IlxJITBinaryExpr makeOR_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(29, left, right);
	}

	/**
	 * Creates an boolean "or_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "or_assign" expression.
	 */
	public IlxJITBinaryExpr makeOR_ASSIGN(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeOR_ASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates an int "or_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "or_assign" expression.
	 */
	public IlxJITBinaryExpr makeOR_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeOR_ASSIGN(left, rightExpr);
	}  

	/**
	 * Creates a long "or_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "or_assign" expression.
	 */
	public IlxJITBinaryExpr makeOR_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeOR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an uint "or_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "or_assign" expression.
	 */
	public IlxJITBinaryExpr makeOR_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeOR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates an ulong "or_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "or_assign" expression.
	 */
	public IlxJITBinaryExpr makeOR_ASSIGN(IlxJITExpr left, IlxJITULong right) {
	    IlxJITExpr rightExpr = makeULong(right);
	    return makeOR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "xor_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "xor_assign" expression.
	 */
	public IlxJITBinaryExpr makeXOR_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(30, left, right);
	}
 
	/**
	 * Creates an boolean "xor_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "xor_assign" expression.
	 */
	public IlxJITBinaryExpr makeXOR_ASSIGN(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeXOR_ASSIGN(left, rightExpr);
	} 

	/**
	 * Creates an int "xor_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (int).
	 * @return The new binary "xor_assign" expression.
	 */
	public IlxJITBinaryExpr makeXOR_ASSIGN(IlxJITExpr left, int right) {
	    IlxJITExpr rightExpr = makeInt(right);
	    return makeXOR_ASSIGN(left, rightExpr);
	}
 
	/**
	 * Creates a long "xor_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (long).
	 * @return The new binary "xor_assign" expression.
	 */
	public IlxJITBinaryExpr makeXOR_ASSIGN(IlxJITExpr left, long right) {
	    IlxJITExpr rightExpr = makeLong(right);
	    return makeXOR_ASSIGN(left, rightExpr);
	} 
 
	/**
	 * Creates an uint "xor_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (uint).
	 * @return The new binary "xor_assign" expression.
	 */
	public IlxJITBinaryExpr makeXOR_ASSIGN(IlxJITExpr left, IlxJITUInt right) {
	    IlxJITExpr rightExpr = makeUInt(right);
	    return makeXOR_ASSIGN(left, rightExpr);
	} 
 
	/**
	 * Creates an ulong "xor_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (ulong).
	 * @return The new binary "xor_assign" expression.
	 */
	public IlxJITBinaryExpr makeXOR_ASSIGN(IlxJITExpr left, IlxJITULong right) {
		 IlxJITExpr rightExpr = makeULong(right);
		 return makeXOR_ASSIGN(left, rightExpr);
	 }

	/**
	 * Creates a "cond_and_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "cond_and_assign" expression.
	 */
	public IlxJITBinaryExpr makeCOND_AND_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(31, left, right);
	}
 
	/**
	 * Creates an boolean "cond_and_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "cond_and_assign" expression.
	 */
	public IlxJITBinaryExpr makeCOND_AND_ASSIGN(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeCOND_AND_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a "cond_or_assign" expression.
	 * @param left The first expression.
	 * @param right The second expression.
	 * @return The new binary "cond_or_assign" expression.
	 */
	public IlxJITBinaryExpr makeCOND_OR_ASSIGN(IlxJITExpr left, IlxJITExpr right) {
	    return makeBinary(32, left, right);
	}

	/**
	 * Creates an boolean "cond_or_assign" expression.
	 * @param left The first expression.
	 * @param right The second value (boolean).
	 * @return The new binary "cond_or_assign" expression.
	 */
	public IlxJITBinaryExpr makeCOND_OR_ASSIGN(IlxJITExpr left, boolean right) {
	    IlxJITExpr rightExpr = makeBoolean(right);
	    return makeCOND_OR_ASSIGN(left, rightExpr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} of a specified operator.
	 * @param oper The operator of this expression.
	 * @param expr A unique expression as an argument.
	 * @return The new unary expression.
	 */
	public IlxJITUnaryExpr makeUnary(int oper, IlxJITExpr expr) {
	    // Unary codes used below: 0 pos, 1 neg, 2 not, 3 pre_decr, 4 pre_incr, 5 post_decr, 6
	    // post_incr. Unlike makeBinary, no final-local check is made for the increment and
	    // decrement forms.
	    return new IlxJITUnaryExpr(oper, expr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} with a "pos" operator.
	 * @param expr A unique expression as an argument.
	 * @return The new positive unary expression.
	 */
	public IlxJITUnaryExpr makePOS(IlxJITExpr expr) {
	    return makeUnary(0, expr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} with a "neg" operator.
	 * @param expr A unique expression as an argument.
	 * @return The new negative unary expression.
	 */
	public IlxJITUnaryExpr makeNEG(IlxJITExpr expr) {
	    return makeUnary(1, expr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} with a "not" operator.
	 * @param expr A boolean unary expression as an argument.
	 * @return The new "not" unary expression.
	 */
	public IlxJITUnaryExpr makeNOT(IlxJITExpr expr) {
	    return makeUnary(2, expr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} with a "pre_decr" operator.
	 * @param expr An integer unary expression as an argument.
	 * @return The new prefixed decrement unary expression.
	 */
	public IlxJITUnaryExpr makePRE_DECR(IlxJITExpr expr) {
	    return makeUnary(3, expr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} with a "pre_incr" operator.
	 * @param expr An integer unary expression as an argument.
	 * @return The new prefixed increment unary expression.
	 */
	public IlxJITUnaryExpr makePRE_INCR(IlxJITExpr expr) {
	    return makeUnary(4, expr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} with a "post_decr" operator.
	 * @param expr An integer unary expression as an argument.
	 * @return The new postfixed decrement unary expression.
	 */
	public IlxJITUnaryExpr makePOST_DECR(IlxJITExpr expr) {
	    return makeUnary(5, expr);
	}

	/**
	 * Creates a {@link IlxJITUnaryExpr} with a "post_incr" operator.
	 * @param expr An integer unary expression as an argument.
	 * @return The new postfixed increment unary expression.
	 */
	public IlxJITUnaryExpr makePOST_INCR(IlxJITExpr expr) {
	    return makeUnary(6, expr);
	}

	/**
	 * Creates a {@link IlxJITNaryExpr} of an operator.
	 * @param oper The operator of this N-ary expression.
	 * @return The new N-ary expression.
	 */
	public IlxJITNaryExpr makeNary(int oper) {
	    // N-ary expressions share operator codes with makeBinary, for example 11 for cond_and and
	    // 12 for cond_or. Operands are added after creation.
	    return new IlxJITNaryExpr(oper);
	}

	/**
	 * Creates an N-ary expression with the operator (with no argument).
	 * @return The new N-ary expression.
	 */
	public IlxJITNaryExpr makeCOND_AND() {
	    // Uses the same code 11 as makeCOND_AND(left, right) but builds an n-ary node with no
	    // operands yet.
	    return makeNary(11);
	}
 
	/**
	 * Creates an N-ary expression with the operator (with no argument).
	 * @return The new N-ary expression.
	 */
	public IlxJITNaryExpr makeCOND_OR() {
	    // Uses the same code 12 as makeCOND_OR(left, right) but builds an n-ary node with no
	    // operands yet.
	    return makeNary(12);
	} 

	/**
	 * Creates an {@link IlxJITNewFilledArrayExpr} expression of a given component type.
	 * @param componentType The type of arrays to create.
	 * @return a new IlxJITNewFilledArrayExpr.
	 */
	public IlxJITNewFilledArrayExpr makeNewFilledArray(IlxJITType componentType) {
	    // The single-argument form always builds a one-dimensional array type over componentType.
	    // Elements are added later with addExpression.
	    IlxJITType arrayType = componentType.getArrayType();
	    return new IlxJITNewFilledArrayExpr(arrayType);
	}

	/**
	 * Creates an {@link IlxJITNewFilledArrayExpr} expression of a given component type and a specified number of dimensions.
	 * @param componentType The component type of this array.
	 * @param dim The number of dimensions for the array.
	 * @return a new IlxJITNewFilledArrayExpr.
	 */
	public IlxJITNewFilledArrayExpr makeNewFilledArray(IlxJITType componentType, int dim) {
	    // dim is passed straight to getArrayType; for example, dim 2 over String gives String[][].
	    IlxJITType arrayType = componentType.getArrayType(dim);
	    return new IlxJITNewFilledArrayExpr(arrayType);
	}

	/**
	 * Creates an IlxJITNewArrayExpr expression.
	 * @param componentType The type of the array.
	 * @param length The length of the array for the specified dimension.
	 * @return a new IlxJITNewArrayExpr of one dimension.
	 */
	public IlxJITNewArrayExpr makeNewArray(IlxJITType componentType, IlxJITExpr length) {
	    // The one-dimensional new array never sets a component type expression, unlike the
	    // multi-dimension makeNewArray that takes a class factory.
	    IlxJITType arrayType = componentType.getArrayType();
	    return new IlxJITNewArrayExpr(arrayType, length);
	}

	/**
	 * Creates an {@link IlxJITNewArrayExpr} for a boolean array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a boolean array.
	 */
	public IlxJITNewArrayExpr makeNewBooleanArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getBooleanType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a byte array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a byte array.
	 */
	public IlxJITNewArrayExpr makeNewByteArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getByteType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a short array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a short array.
	 */
	public IlxJITNewArrayExpr makeNewShortArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getShortType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for an int array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for an int array.
	 */
	public IlxJITNewArrayExpr makeNewIntArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getIntType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a long array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a long array.
	 */
	public IlxJITNewArrayExpr makeNewLongArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getLongType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a float array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a float array.
	 */
	public IlxJITNewArrayExpr makeNewFloatArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getFloatType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a double array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a double array.
	 */
	public IlxJITNewArrayExpr makeNewDoubleArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getDoubleType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a char array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a char array.
	 */
	public IlxJITNewArrayExpr makeNewCharArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getCharType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a sbyte array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for an sbyte array.
	 */
	public IlxJITNewArrayExpr makeNewSByteArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getSByteType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for an ushort array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for an ushort array.
	 */
	public IlxJITNewArrayExpr makeNewUShortArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getUShortType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a uint array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a uint array.
	 */
	public IlxJITNewArrayExpr makeNewUIntArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getUIntType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a ulong array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a ulong array.
	 */
	public IlxJITNewArrayExpr makeNewULongArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getULongType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a decimal array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a decimal array.
	 */
	public IlxJITNewArrayExpr makeNewDecimalArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getDecimalType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for an object array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for an object array.
	 */
	public IlxJITNewArrayExpr makeNewObjectArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getObjectType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr for a String array of one dimension.
	 * @param length The length of this array expression.
	 * @return A new IlxJITNewArrayExpr for a String array.
	 */
	public IlxJITNewArrayExpr makeNewStringArray(IlxJITExpr length) {
	    IlxJITType componentType = reflect.getStringType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an IlxJITNewArrayExpr expression.
	 * @param componentType The type of the array.
	 * @param length The length of the array for the specified dimension.
	 * @return a new IlxJITNewArrayExpr of one dimension.
	 */
	public IlxJITNewArrayExpr makeNewArray(IlxJITType componentType, int length) {
	    // The int length becomes an int constant, so a negative value is only detected when the
	    // array is evaluated or run, not here.
	    IlxJITExpr lengthExpr = makeInt(length);
	    return makeNewArray(componentType, lengthExpr);
	}

	/**
	 * Creates a boolean array expression.
	 * @param length The length for this array.
	 * @return A new boolean array expression.
	 */
	public IlxJITNewArrayExpr makeNewBooleanArray(int length) {
	    IlxJITType componentType = reflect.getBooleanType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a byte array expression.
	 * @param length The length for this array.
	 * @return A new byte array expression.
	 */
	public IlxJITNewArrayExpr makeNewByteArray(int length) {
	    IlxJITType componentType = reflect.getByteType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a short array expression.
	 * @param length The length for this array.
	 * @return A new short array expression.
	 */
	public IlxJITNewArrayExpr makeNewShortArray(int length) {
	    IlxJITType componentType = reflect.getShortType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an int array expression.
	 * @param length The length for this array.
	 * @return A new int array expression.
	 */
	public IlxJITNewArrayExpr makeNewIntArray(int length) {
	    IlxJITType componentType = reflect.getIntType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a long array expression.
	 * @param length The length for this array.
	 * @return A new long array expression.
	 */
	public IlxJITNewArrayExpr makeNewLongArray(int length) {
	    IlxJITType componentType = reflect.getLongType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a float array expression. 
	 * @param length The length for this array.
	 * @return A new float array expression.
	 */
	public IlxJITNewArrayExpr makeNewFloatArray(int length) {
	    IlxJITType componentType = reflect.getFloatType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a double array expression.
	 * @param length The length for this array.
	 * @return A new double array expression.
	 */
	public IlxJITNewArrayExpr makeNewDoubleArray(int length) {
	    IlxJITType componentType = reflect.getDoubleType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a char array expression.
	 * @param length The length for this array.
	 * @return A new char array expression.
	 */
	public IlxJITNewArrayExpr makeNewCharArray(int length) {
	    IlxJITType componentType = reflect.getCharType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a sbyte array expression.
	 * @param length The length for this array.
	 * @return A new sbyte array expression.
	 */
	public IlxJITNewArrayExpr makeNewSByteArray(int length) {
	    IlxJITType componentType = reflect.getSByteType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a ushort array expression.
	 * @param length The length for this array.
	 * @return A new ushort array expression.
	 */
	public IlxJITNewArrayExpr makeNewUShortArray(int length) {
	    IlxJITType componentType = reflect.getUShortType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a uint array expression.
	 * @param length The length for this array.
	 * @return A new uint array expression.
	 */
	public IlxJITNewArrayExpr makeNewUIntArray(int length) {
	    IlxJITType componentType = reflect.getUIntType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a ulong array expression.
	 * @param length The length for this array.
	 * @return A new ulong array expression.
	 */
	public IlxJITNewArrayExpr makeNewULongArray(int length) {
	    IlxJITType componentType = reflect.getULongType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a decimal array expression. 
	 * @param length The length for this array.
	 * @return A new decimal array expression.
	 */
	public IlxJITNewArrayExpr makeNewDecimalArray(int length) {
	    IlxJITType componentType = reflect.getDecimalType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an Object array expression.
	 * @param length The length for this array.
	 * @return A new Object array expression.
	 */
	public IlxJITNewArrayExpr makeNewObjectArray(int length) {
	    IlxJITType componentType = reflect.getObjectType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates a String array expression.
	 * @param length The length for this array.
	 * @return A new String array expression.
	 */
	public IlxJITNewArrayExpr makeNewStringArray(int length) {
	    IlxJITType componentType = reflect.getStringType();
	    return makeNewArray(componentType, length);
	}

	/**
	 * Creates an indexing expression.
	 * @param array The array of this element expression access.
	 * @param index An index for this expression.
	 * @return A new indexing expression.
	 */
	public IlxJITIndexExpr makeIndex(IlxJITExpr array, IlxJITExpr index) {
	    return new IlxJITIndexExpr(array, index);
	}

	/**
	 * Creates an indexing expression.
	 * @param array The array of this element expression access.
	 * @param index An index for this expression.
	 * @return A new indexing expression.
	 */
	public IlxJITIndexExpr makeIndex(IlxJITExpr array, int index) {
	    IlxJITExpr indexExpr = makeInt(index);
	    return makeIndex(array, indexExpr);
	}

	/**
	 * Creates an expression for the Length of an array.
	 * @param array The array of this "length" expression.
	 * @return A new "length" expression (as an integer).
	 */
	public IlxJITLengthExpr makeLength(IlxJITExpr array) {
	    return new IlxJITLengthExpr(array);
	}

	/**
	 * Creates an {@link IlxJITNewArrayExpr} expression.
	 * @param componentType The type of the array.
	 * @param length1 The length of the array for the first dimension.
	 * @param length2 The length of the array for the second dimension.
	 * @return a new IlxJITNewArrayExpr of two dimensions.
	 */
	public IlxJITNewArrayExpr makeNewArray(IlxJITClassFactory classFactory, IlxJITType componentType, IlxJITExpr length1, IlxJITExpr length2) {
	    // Delegates so that the component type check in the array version applies to the
	    // two-dimensional form as well.
	    IlxJITExpr [] exprs = {length1, length2};
	    return makeNewArray(classFactory, componentType, exprs);
	}

	/**
	 * Creates an {@link IlxJITNewArrayExpr} expression.
	 * @param componentType The type of the array.
	 * @param length1 The length of the array for the first dimension.
	 * @param length2 The length of the array for the second dimension.
	 * @param length3 The length of the array for the third dimension.
	 * @return a new IlxJITNewArrayExpr of three dimensions.
	 */
	public IlxJITNewArrayExpr makeNewArray(IlxJITClassFactory classFactory, IlxJITType componentType, IlxJITExpr length1, IlxJITExpr length2, IlxJITExpr length3) {
		// Same delegation for three dimensions.
		IlxJITExpr [] exprs = {length1, length2, length3};
		return makeNewArray(classFactory, componentType, exprs);
	}

	/**
	 * Creates an {@link IlxJITNewArrayExpr} expression for as many dimensions as there are elements in <code>exprs</code>.
	 * @param componentType The type of the array.
	 * @param exprs The lengths of the array for each dimension
	 * @return a new IlxJITNewArrayExpr of several dimensions.
	 */
	public IlxJITNewArrayExpr makeNewArray(IlxJITClassFactory classFactory, IlxJITType componentType, IlxJITExpr [] exprs) {
		// The number of length expressions fixes the rank. For example, two lengths over int give
		// the array type int[][] through getArrayType(2). An empty array gives rank 0.
		int nb = exprs.length;
		IlxJITType arrayType = componentType.getArrayType(nb);
		IlxJITNewArrayExpr arrayExpr = new IlxJITNewArrayExpr(arrayType, exprs);
		// Some array types need their component type as a runtime expression; only then is
		// classFactory consulted. Otherwise classFactory may be unused, so null is accepted in
		// that case.
		if (IlxJITNewArrayExpr.isComponentTypeRequired(arrayType)) {
			IlxJITExpr typeExpr = makeGetType(classFactory, componentType);
			arrayExpr.setComponentType(typeExpr);
		}
		return arrayExpr;
	}

	/**
	 * Creates an {@link IlxJITNewArrayExpr} expression.
	 * @param componentType The type of the array.
	 * @param length1 The length of the array for the first dimension.
	 * @param length2 The length of the array for the second dimension.
	 * @return a new IlxJITNewArrayExpr of two dimensions.
	 */
	public IlxJITNewArrayExpr makeNewArray(IlxJITClassFactory classFactory, IlxJITType componentType, int length1, int length2) {
        // Each int length becomes an int constant expression, so the multi-dimension logic exists
        // only once.
        IlxJITExpr expr1 = makeInt(length1);
        IlxJITExpr expr2 = makeInt(length2);
	    IlxJITExpr[] exprs = {expr1, expr2};
	    return makeNewArray(classFactory, componentType, exprs);
	}

	/**
	 * Creates an {@link IlxJITNewArrayExpr} expression.
	 * @param componentType The type of the array.
	 * @param length1 The length of the array for the first dimension.
	 * @param length2 The length of the array for the second dimension.
	 * @param length3 The length of the array for the third dimension.
	 * @return a new IlxJITNewArrayExpr of three dimensions.
	 */
	public IlxJITNewArrayExpr makeNewArray(IlxJITClassFactory classFactory, IlxJITType componentType, int length1, int length2, int length3) {
        IlxJITExpr expr1 = makeInt(length1);
        IlxJITExpr expr2 = makeInt(length2);
        IlxJITExpr expr3 = makeInt(length3);
	    IlxJITExpr[] exprs = {expr1, expr2, expr3};
	    return makeNewArray(classFactory, componentType, exprs);
	}

	/**
	 * Creates an {@link IlxJITNewArrayExpr} expression for as many dimensions as there are elements in <code>lengths</code>.
	 * @param componentType The type of the array.
	 * @param lengths The lengths of the array for each dimension
	 * @return a new IlxJITNewArrayExpr of several dimensions.
	 */ 
	public IlxJITNewArrayExpr makeNewArray(IlxJITClassFactory classFactory, IlxJITType componentType, int[] lengths) {
		// A zero-length lengths array gives rank 0 and produces the same result as an empty
		// expression array.
		int nb = lengths.length;
		IlxJITExpr[] exprs = new IlxJITExpr[nb];
		for (int i = 0; i < nb; i++) {
			int length = lengths[i];
			IlxJITExpr expr = makeInt(length);
			exprs[i] = expr;
		}
		return makeNewArray(classFactory, componentType, exprs);
	}

	/**
	 * Creates an element access expression of an array of two dimensions.
	 * @param array The array of this element expression access.
	 * @param index1 A first index for this expression.
	 * @param index2 A second index for this expression.
	 * @return A new indexing expression of two dimensions.
	 */
	public IlxJITIndexExpr makeIndex(IlxJITExpr array, int index1, int index2) {
        IlxJITExpr expr1 = makeInt(index1);
        IlxJITExpr expr2 = makeInt(index2);
	    IlxJITExpr[] exprs = {expr1, expr2};
	    return makeIndex(array, exprs);
	}

	/**
	 * Creates an element access expression of an array of three dimensions.
	 * @param array The array of this element expression access.
	 * @param index1 A first index for this expression.
	 * @param index2 A second index for this expression.
	 * @param index3 A third index for this expression.
	 * @return A new indexing expression of three dimensions.
	 */
	public IlxJITIndexExpr makeIndex(IlxJITExpr array, int index1, int index2, int index3) {
        IlxJITExpr expr1 = makeInt(index1);
        IlxJITExpr expr2 = makeInt(index2);
        IlxJITExpr expr3 = makeInt(index3);
	    IlxJITExpr[] exprs = {expr1, expr2, expr3};
	    return makeIndex(array, exprs);
	}

	/**
	 * Creates an access element expression of an array for as many dimensions as there are elements in <code>indexes</code>.
	 * @param array The array of this element expression access.
	 * @param indexes The indexes of the element to access for each dimension.
	 * @return A new indexing expression of several dimensions.
	 */
	public IlxJITIndexExpr makeIndex(IlxJITExpr array, int[] indexes) {
		// Each int index is wrapped as an int constant; an empty indexes array yields an index
		// expression with no indices.
		int nb = indexes.length;
		IlxJITExpr[] exprs = new IlxJITExpr[nb];
		for (int i = 0; i < nb; i++) {
			int index = indexes[i];
			IlxJITExpr expr = makeInt(index);
			exprs[i] = expr;
		}
		return makeIndex(array, exprs);
	}

	/**
	 * Creates an element access expression of an array of two dimensions.
	 * @param array The array of this element expression access.
	 * @param index1 A first index for this expression.
	 * @param index2 A second index for this expression.
	 * @return A new indexing expression of two dimensions.
	 */
    public IlxJITIndexExpr makeIndex(IlxJITExpr array, IlxJITExpr index1, IlxJITExpr index2) {
	    IlxJITExpr[] exprs = {index1, index2};
	    return makeIndex(array, exprs);
	}

	/**
	 * Creates an element access expression of an array of three dimensions.
	 * @param array The array of this element expression access.
	 * @param index1 A first index for this expression.
	 * @param index2 A second index for this expression.
	 * @param index3 A third index for this expression.
	 * @return A new indexing expression of three dimensions.
	 */
	public IlxJITIndexExpr makeIndex(IlxJITExpr array, IlxJITExpr index1, IlxJITExpr index2, IlxJITExpr index3) {
	    IlxJITExpr[] exprs = {index1, index2, index3};
	    return makeIndex(array, exprs);
	}

	/**
	 * Creates an element access expression of an array for as many dimensions as there are elements in <code>indexes</code>.
	 * @param array The array of this element expression access.
	 * @param indexes The indexes of the element to access for each dimension.
	 * @return A new indexing expression of several dimensions.
	 */
	public IlxJITIndexExpr makeIndex(IlxJITExpr array, IlxJITExpr[] indexes) {
	    return new IlxJITIndexExpr(array, indexes);
	}

	/**
	 * Creates an expression for the length of the Kth dimension of an array.
	 * @param array The array of this "length" expression.
	 * @param dim An argument that represents a dimension.
	 * @return A new "length" expression (as an integer) of a specified dimension.
	 */
	public IlxJITLengthExpr makeLength(IlxJITExpr array, IlxJITExpr dim) {
	    return new IlxJITLengthExpr(array, dim);
	}

	/**
	 * Creates an expression for the length of the Kth dimension of an array.
	 * @param array The array of this "length" expression.
	 * @param dim A value that represents a dimension.
	 * @return A new "length" expression (as an integer) of a specified dimension.
	 */
	public IlxJITLengthExpr makeLength(IlxJITExpr array, int dim) {
	    IlxJITExpr dimExpr = makeInt(dim);
	    return makeLength(array, dimExpr);
	}

	/**
	 * Creates a getGetClass function with a given type. 
	 * @see IlxJITClassFactory
	 * @param classFactory The factory that creates the getClass expression.
	 * @param type The type to load.
	 * @return An expression that denotes an access to the class of this type.
	 */
	public IlxJITExpr makeGetClass(IlxJITClassFactory classFactory, IlxJITType type) {
		// The class factory supplies the expression; this factory adds nothing to it.
		return classFactory.getGetClassExpr(type);
	}
	
	/**
	 * Creates a getGetType function with a given type.
	 * @see IlxJITClassFactory
	 * @param classFactory The factory that creates the getType expression.
	 * @param type The type to load.
	 * @return An expression that denotes an access to the class of this type.
	 */
	public IlxJITExpr makeGetType(IlxJITClassFactory classFactory, IlxJITType type) {
		return classFactory.getGetTypeExpr(type);
	}

	/**
	 * Creates a cast expression to the given Type on an expression.
	 * @param expr The expression to cast.
	 * @param type The type to which to cast.
	 * @return An expression of the cast expression to this type.
	 */
	public IlxJITCastExpr makeCast(IlxJITExpr expr, IlxJITType type) {
	    return new IlxJITCastExpr(expr, type);
	}

	/**
	 * Creates a cast expression to a boolean.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the boolean type.
	 */
	 public IlxJITCastExpr makeBooleanCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getBooleanType();
	    return makeCast(expr, type); 
	 }
 
	/**
	 * Creates a cast expression to a byte.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the byte type.
	 */
	 public IlxJITCastExpr makeByteCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getByteType();
	    return makeCast(expr, type);
	}
    
	/**
	 * Creates a cast expression to a short.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the short type.
	 */
	 public IlxJITCastExpr makeShortCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getShortType();
	    return makeCast(expr, type);
	}
    
	/**
	 * Creates a cast expression to an int.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the int type.
	 */
	 public IlxJITCastExpr makeIntCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getIntType();
	    return makeCast(expr, type);
	}  

	/**
	 * Creates a cast expression type to a long.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the long type.
	 */
	 public IlxJITCastExpr makeLongCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getLongType();
	    return makeCast(expr, type);
	}

	/**
	 * Creates a cast expression type to a float.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the float type.
	 */
	 public IlxJITCastExpr makeFloatCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getFloatType();
	    return makeCast(expr, type);
	}

	/**
	 * Creates a cast expression type to a double.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the double type.
	 */
	 public IlxJITCastExpr makeDoubleCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getDoubleType();
	    return makeCast(expr, type);
	}

	/**
	 * Creates a cast expression type to a char.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the char type.
	 */
	 public IlxJITCastExpr makeCharCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getCharType();
	    return makeCast(expr, type);
	}

	/**
	 * Creates a cast expression type to a sbyte.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the sbyte type.
	 */
	 public IlxJITCastExpr makeSByteCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getSByteType();
	    return makeCast(expr, type);
	}
 
	/**
	 * Creates a cast expression type to an ushort.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the ushort type.
	 */
	 public IlxJITCastExpr makeUShortCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getUShortType();
	    return makeCast(expr, type);
	}
 
	/**
	 * Creates a cast expression type to an uint.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the uint type.
	 */
	 public IlxJITCastExpr makeUIntCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getUIntType();
	    return makeCast(expr, type);
	}
 
	/**
	 * Creates a cast expression type to an ulong.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the ulong type.
	 */
	 public IlxJITCastExpr makeULongCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getULongType();
	    return makeCast(expr, type);
	}
 
	/**
	 * Creates a cast expression type to an decimal.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the decimal type.
	 */
	 public IlxJITCastExpr makeDecimalCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getDecimalType();
	    return makeCast(expr, type);
	}

	/**
	 * Creates a cast expression type to an Object.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the Object type.
	 */
	 public IlxJITCastExpr makeObjectCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getObjectType();
	    return makeCast(expr, type);
	}  

	/**
	 * Creates a cast expression type to an String.
	 * @param expr The expression to cast.
	 * @return An expression of the cast expression to the String type.
	 */
	 public IlxJITCastExpr makeStringCast(IlxJITExpr expr) {
	    IlxJITType type = reflect.getStringType();
	    return makeCast(expr, type);
	}

	/**
	 * Creates a cast expression type to an Class.
	 * @param expr The expression to cast.
	 * @param clazz The java Class to cast the expression to.
	 * @return An expression of the cast expression to the Class clazz type.
	 */
	 public IlxJITCastExpr makeClassCast(IlxJITExpr expr, Class clazz) {
	    // The Java Class is mapped through the reflection object before the cast is built.
	    IlxJITType type = reflect.getType(clazz);
	    return makeCast(expr, type);
	}

	/**
	 * Creates a instanceof expression for a given type.
	 * @param expr The expression for which to check the type.
	 * @param type The type to check.
	 * @return An expression of instanceof expression to the given type.
	 */
	public IlxJITInstanceOfExpr makeInstanceOf(IlxJITExpr expr, IlxJITType type) {
	    return new IlxJITInstanceOfExpr(expr, type);
	}

	/**
	 * Creates a instanceof expression type to an Class.
	 * @param expr The expression for to check the type.
	 * @param clazz The java Class to check the expression to.
	 * @return An expression of the "instanceof" expression to the Class clazz type.
	 */
	 public IlxJITInstanceOfExpr makeInstanceOf(IlxJITExpr expr, Class clazz) {
	    // The Java Class is mapped through the reflection object, as in makeClassCast.
	    IlxJITType type = reflect.getType(clazz);
	    return makeInstanceOf(expr, type);
	}

	/**
	 * Creates a new {@link IlxJITNewExpr} expression of the specified arguments for a constructor.
	 * @param constructor a constructor for the new expression.
	 * @param args One or several arguments for this constructor's expression.
	 * @return a new IlxJITNewExpr denoting a construction expression.
	 */
	public IlxJITNewExpr makeNew(IlxJITConstructor constructor, IlxJITExpr... args) {
	    IlxJITNewExpr expr = new IlxJITNewExpr(constructor);
        // The constructor decides whether trailing arguments are packed into a varargs array.
        addArguments(constructor, expr, args);
        return expr;
	}

	/**
	 * Creates a new {@link IlxJITConstructExpr} expression of the specified arguments for a specified constructor.
	 * @param expr An expression that references an object.
	 * @param constructor The constructor to apply to this object expression.
	 * @param args One or several expressions as arguments for this call expression.
	 * @return a new IlxJITConstructExpr denoting a construction expression.
	 */	
	public IlxJITConstructExpr makeConstruct(IlxJITExpr expr, IlxJITConstructor constructor, IlxJITExpr... args) {
		// Checked only when assertions are enabled; otherwise a null constructor is passed on to
		// the expression.
		assert(constructor != null);
	    IlxJITConstructExpr call = new IlxJITConstructExpr(expr, constructor);
        // The constructor decides whether trailing arguments are packed, as in makeNew.
        addArguments(constructor, call, args);
	    return call;
	}

	/**
	 * Creates a new {@link IlxJITFieldExpr} object for the static field.
 	 * <p> If the field is not static, then the expression will always throw an exception when evaluated.
  	 * @param field The IlxJITField to evaluate.
	 * @return A new IlxJITFieldExpr object.
	 */
	public IlxJITFieldExpr makeField(IlxJITField field) {
	    return new IlxJITFieldExpr(field);
	}

	/**
	 * Creates a new IlxJITFieldExpr object for the field of an object throughe an object expression.
 	 * <p> If the field is static, then the expression will always throw an exception when evaluated.
  	 * @param expr The expression from which the IlxJITField is reflected.
	 * @param field The IlxJITField to evaluate.
	 * @return A new IlxJITFieldExpr object.
	 */
	public IlxJITFieldExpr makeField(IlxJITExpr expr, IlxJITField field) {
	    return new IlxJITFieldExpr(expr, field);
	}
	
	/**
	 * Creates a new IlxJITPropertyExpr object for the static property.
 	 * <p> If the property is not static, then the expression will always throw an exception when evaluated.
  	 * @param property The IlxJITProperty to evaluate.
	 * @return A new IlxJITPropertyExpr object.
	 */
	public IlxJITPropertyExpr makeProperty(IlxJITProperty property) {
	    return new IlxJITPropertyExpr(property);
	}

	/**
	 * Creates a new IlxJITPropertyExpr object for the property of an object.
 	 * <p> If the property is static, then the expression will always throw an exception when evaluated.
  	 * @param expr The expression from which the IlxJITProperty is reflected.
	 * @param property The IlxJITProperty to evaluate.
	 * @return A new IlxJITPropertyExpr object.
	 */
	public IlxJITPropertyExpr makeProperty(IlxJITExpr expr, IlxJITProperty property) {
	    return new IlxJITPropertyExpr(expr, property);
	}
	
	/**
	 * Creates a new IlxJITPropertyExpr object for the static property.
 	 * <p> If the property is not static, then the expression will always throw an exception when evaluated.
  	 * @param property The IlxJITProperty to evaluate.
  	 * @param indexExprs The indexer expressions for the current set or get statement.
	 * @return A new IlxJITPropertyExpr object.
	 */
	public IlxJITPropertyExpr makeProperty(IlxJITProperty property, IlxJITExpr[] indexExprs) {
	    IlxJITPropertyExpr propertyExpr = makeProperty(property);
        // Passing no function means the index expressions are never packed into a varargs array.
        addArguments(null, propertyExpr, indexExprs);
        return propertyExpr;
	}

	/**
	 * Creates a new IlxJITPropertyExpr object for the property of an object.
 	 * <p> If the property is static, then the expression will always throw an exception when evaluated.
  	 * @param expr The expression from which the IlxJITProperty is reflected.
	 * @param property The IlxJITProperty to evaluate.
  	 * @param indexExprs The indexer expressions for this expression.
	 * @return A new IlxJITPropertyExpr object.
	 */
	public IlxJITPropertyExpr makeProperty(IlxJITExpr expr, IlxJITProperty property, IlxJITExpr[] indexExprs) {
	    IlxJITPropertyExpr propertyExpr = makeProperty(expr, property);
        // Indexer arguments are added unpacked, in order; a null array adds none.
        addArguments(null, propertyExpr, indexExprs);
        return propertyExpr;
	}
	
	/**
	 * Adds the call arguments, packing trailing ones into an array when the target function is
	 * variadic. A null function (the property indexer path) is never treated as variadic, so its
	 * arguments are added one by one as given.
	 */
	private void addArguments(IlxJITFunction function, IlxJITCallExpr call, IlxJITExpr... args) {
		boolean isVarArg = false;
		// Only a non-null function can be variadic; with null, isVarArg stays false and no
		// parameter information is read.
		if (function != null) {
			isVarArg = IlxJITModifier.isVarargs(function.getModifiers());
		}
		if (isVarArg) {
			// nb is the declared parameter count, not the number of supplied arguments; the last
			// declared parameter receives the packed array.
			int nb = function.getParameterCount();
	        for (int i=0; i<nb; i++) {
	        	// Fixed parameters before the variadic one take arguments by position. With a
	        	// non-null args, it must hold at least nb-1 elements or indexing past its end
	        	// fails.
	        	if (i < nb-1) {
	        		if (args != null) {
	        			call.addArgument(args[i]);
	        		}
	        	} else {
	        		// The array built for the variadic slot uses the component type of the
	        		// declared last parameter, not the types of the supplied arguments.
	        		IlxJITType parameterType = function.getParameterTypeAt(i);
	        		if (args != null && args.length > 0) {
		        		// Exactly one argument lands on the variadic slot, for example nb=2 with
		        		// args {a, b}. It is passed through unchanged if its type is already an
		        		// array, and wrapped otherwise.
		        		if (i == args.length-1) {
		        			IlxJITExpr lastArg = args[i]; // a single last argument, possibly already an array
		        			IlxJITType lastType = lastArg.getType();
		        			if (!lastType.isArray()) {
		        				IlxJITNewFilledArrayExpr lastArrayArg =  makeNewFilledArray(parameterType.getComponentType());
		        				// A null literal in the variadic slot yields an empty array rather
		        				// than an array holding one null element.
		        				if (lastArg.isNull() == false) {
		        					lastArrayArg.addExpression(lastArg);
		        				}
		        				call.addArgument(lastArrayArg);
		        			} else {
		        				call.addArgument(lastArg);
		        			}
		        		} else {
		        			// several arguments for varargs
			        		IlxJITNewFilledArrayExpr lastArrayArg =  makeNewFilledArray(parameterType.getComponentType());
			        		// Every argument from position i onward goes into one filled array.
			        		// For example nb=2 with args {a, b, c} gives call(a, {b, c}). If fewer
			        		// arguments than parameters are supplied, for example nb=3 with args
			        		// {a, b}, the loop adds nothing and the slot gets an empty array.
			        		for (int j=i; j<args.length; j++) {
				        		lastArrayArg.addExpression(args[j]);
			        		}
			        		call.addArgument(lastArrayArg);
		        		}
	        		} else {
        				// no argument given: pass an empty array for varargs
        				IlxJITNewFilledArrayExpr lastArrayArg =  makeNewFilledArray(parameterType.getComponentType());
        				// With no arguments at all, an empty array is still passed so the call
        				// keeps the declared parameter count.
        				call.addArgument(lastArrayArg);
	        		}
	        	}
	        }
		} else {
	        // Non-variadic path: a null args adds no argument, and each element is added in order,
	        // nulls included.
	        if (args != null) { // arguments may be null
	            for (IlxJITExpr arg : args) {
	                call.addArgument(arg);
	            }
	        }
		}
	}

	/**
	 * Creates a new IlxJITInvokeExpr object for the calling of a static function.
	 * @param function The function to call in this expression.
	 * @param args One or several arguments for this call expression.
	 * @return a new IlxJITInvokeExpr denoting an invocation expression of a function.
	 */
	public IlxJITInvokeExpr makeInvoke(IlxJITMethod function, IlxJITExpr... args) {
	    IlxJITInvokeExpr call = new IlxJITInvokeExpr(function);
        // Packing of trailing arguments follows the method's varargs modifier.
        addArguments(function, call, args);
        return call;
	}

	/**
	 * Creates a new IlxJITInvokeExpr object for the calling of a function on an object expression.
 	 * <p> If the function is static, then the expression will always throw an exception when evaluated.
	 * @param expr The expression from which the IlxJITFunction is reflected.
	 * @param function The function to call in this expression.
	 * @param args One or several expressions as arguments for this invoke expression.
	 * @return a new IlxJITInvokeExpr denoting a call expression.
	 */
	public IlxJITInvokeExpr makeInvoke(IlxJITExpr expr, IlxJITMethod function, IlxJITExpr... args) {
	    IlxJITInvokeExpr call = new IlxJITInvokeExpr(expr, function);
        addArguments(function, call, args);
        return call;
	}

	/**
	 * Creates a new IlxJITInvokeExpr object for the calling of a function on an object expression.
 	 * <p> If the function is static, then the expression will always throw an exception when evaluated.
	 * This call function expression performs a static call to the function of the super class.
	 * @param expr The expression from which the IlxJITFunction is reflected.
	 * @param function The function to call in this expression.
	 * @param args One or several expressions as arguments for this invoke expression.
	 * @return a new IlxJITInvokeExpr denoting a call expression.
	 */	
	public IlxJITInvokeExpr makeInvokeSuper(IlxJITExpr expr, IlxJITMethod function, IlxJITExpr... args) {
	    // The third argument true marks the call as a super call; the rest is as in makeInvoke.
	    IlxJITInvokeExpr call = new IlxJITInvokeExpr(expr, function, true);
        addArguments(function, call, args);
        return call;
	}
	
	/**
	 * Creates the current object expression of the current function factory.
	 * @param factory The current object from which the "this" expression will be returned.
	 * @return The "current" expression of the specified current object.
	 */
	public IlxJITThisExpr makeThis(IlxJITFunctionFactory factory) {
	    return new IlxJITThisExpr(factory);
	}
	
	/**
	 * Creates an if expression (uninitialized).
	 * @return A new empty if expression.
	 */
	public IlxJITIfExpr makeIfExpr() {
	    return new IlxJITIfExpr();
	}

	/**
	 * Create a JIT internal <code>IF</code> expression composed of the specified expressions.
	 * @param test    Test in JIT expression. 
	 * @param trueExpr		Expression that will be executed when the specified test is true. 
	 * @param falseExpr 	Expression that will be executed when the specified test is false. 
	 * @return An if expression composed of the specified test and the true and false expressions.
	 */
	public IlxJITIfExpr makeIfExpr(IlxJITExpr test, IlxJITExpr trueExpr, IlxJITExpr falseExpr) {
		// The test and both branches are stored as given; none are checked for null.
		IlxJITIfExpr ifexpr = makeIfExpr();
		ifexpr.setTest(test);
		ifexpr.setThen(trueExpr);
		ifexpr.setElse(falseExpr);
		return(ifexpr);
	}
	
	/**
	 * Creates a Java (the native interpreter source code) statement.
	 * @param object - the {@link ilog.jit.IlxJITNativeInterpreter source code} of this statement
	 * @return A native code statement to be interpreted by a function factory.
	 */
	public IlxJITCodeStat makeStat(Object object) {
	    return new IlxJITCodeStat(object);
	}

	/**
	 * Creates an expression statement of a specified expression.
	 * @param expr An expression.
	 * @return An expression (as an expression statement).
	 */
	public IlxJITExprStat makeStat(IlxJITExpr expr) {
	    return new IlxJITExprStat(expr);
	}

	/**
	 * Creates a local variable of a specified type and identifier.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param type A type (as a JIT type).
	 * @param name A name (as a string).
	 * @return A new local variable.
	 */
	public IlxJITLocal makeLocal(int modifiers, IlxJITType type, String name) {
	    return new IlxJITLocal(modifiers, type, name);
	}

	/**
	 * Creates a reference expression for an {@link IlxJITLocal} variable.
	 * @param local A local variable.
	 * @return A reference expression of a given type.
	 */
	public IlxJITLocalExpr makeRef(IlxJITLocal local) {
	    return new IlxJITLocalExpr(local);
	}

	/**
	 * Creates a reference expression for an {@link IlxJITLocalStat} variable.
	 * @param local A local variable.
	 * @return A reference expression of a given type.
	 */
	public IlxJITLocalExpr makeRef(IlxJITLocalStat local) {
	    // Unwraps the statement so the reference points at the same local the statement declares.
	    IlxJITLocal l = local.getLocal();
	    return makeRef(l);
	}

	/**
	 * Creates a default value for the specified type, compatible with this instance.
	 * 
	 * @param type 
	 *    the type of the default value. 
	 * @return
	 *    the default value for this type. All the primitive numeric default 
	 * values are <code>0</code>; the default value for a boolean is 
	 * <code>false</code>; the default value for a reference type is 
	 * <code>null</code>; the default value for a type variable or wildcard 
	 * is <code>null</code>.
	 */
	public IlxJITExpr makeDefaultValue(IlxJITType type) {
		// Maps each type kind to a constant of that kind. Reference-like kinds (class, interface,
		// array, type variable, enum, wildcard) all map to the null expression, which is typed as
		// Object.
		IlxJITType.Kind kind = type.getKind();
    	switch(kind) {
    	case BOOLEAN:
    		return makeFalse();
    	case BYTE:
    		return makeByte((byte)0);
    	case SHORT:
    		return makeShort((short)0);
    	case INT:
    		return makeInt(0);
    	case LONG:
    		return makeLong(0L);
    	case FLOAT:
    		return makeFloat(0.0f);
    	case DOUBLE:
    		return makeDouble(0.d);
    	case CHAR:
    		return makeChar('\0');
    	case CLASS:
    	case INTERFACE:
    		return makeNull();
    	case ARRAY:
    		return makeNull();
    	case VARIABLE:
    		return makeNull();
    	case ENUM:
    		return makeNull();
    	case WILDCARD:
    		return makeNull();
    	// The non-Java numeric kinds and date take their default from the native interpreter.
    	// getNativeInterpreter can return null, and these branches then fail on dereference, so
    	// they need a factory whose reflection object supplies an interpreter.
    	case SBYTE:
    		{
    			IlxJITSByte value = getNativeInterpreter().getDefaultSByte();
        		return makeSByte(value);
    		}
    	case USHORT:
    		{
    			IlxJITUShort value = getNativeInterpreter().getDefaultUShort();
        		return makeUShort(value);
    		}
    	case UINT:
    		{
    			IlxJITUInt value = getNativeInterpreter().getDefaultUInt();
        		return makeUInt(value);
    		}
    	case ULONG:
    		{
    			IlxJITULong value = getNativeInterpreter().getDefaultULong();
        		return makeULong(value);
    		}
    	case DECIMAL:
    		{
    			IlxJITDecimal value = getNativeInterpreter().getDefaultDecimal();
        		return makeDecimal(value);
    		}
    	case DATE:
    		{
    			IlxJITDate value = getNativeInterpreter().getDefaultDate();
        		return makeDate(value);
    		}
    	default:
    		break;
		}
    	// Kinds not listed, such as void, yield null rather than an expression. Callers like
    	// makeLocal(IlxJITLocal) then pass that null on as the initial value.
    	return null; // unknown type for default value.
	}

	/**
	 * Creates a new local variable as a local statement of a specified local variable.
	 * @param local A local variable.
	 * @return A local statement of a specified local variable (IlxJITLocal).
	 */
    public IlxJITLocalStat makeLocal(IlxJITLocal local) {
		// The initial value follows the local's own type through makeDefaultValue, so a local of
		// an unlisted kind is created with a null initializer.
		IlxJITType type = local.getType();
		IlxJITExpr value = makeDefaultValue(type);
	    return makeLocal(local, value);
	}

    /**
     * Creates a new local variable as a local statement from an existing local variable with initialization value.
     * @param local A local variable.
     * @param value are initial value of this local variable.
     * @return A local statement of a specified local variable (IlxJITLocal).
     */
    public IlxJITLocalStat makeLocal(IlxJITLocal local, IlxJITExpr value) {
        return new IlxJITLocalStat(local, value);
    }
    
	/**
	 * Creates a new local variable as a local statement of a specified local variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param type A type (as a JIT type).
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new local variable.
	 * @return A local statement of a specified local variable (IlxJITLocal).
	 */
	public IlxJITLocalStat makeLocal(int modifiers, IlxJITType type, String name, IlxJITExpr value) {
        IlxJITLocal local = makeLocal(modifiers, type, name);
        return makeLocal(local, value);
	}

	/**
	 * Creates a new local variable as a local statement of a specified value that has the same type.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new local variable.
	 * @return A new local statement of a given name.
	 */
	public IlxJITLocalStat makeLocal(int modifiers, String name, IlxJITExpr value) {
		// The local takes the static type of value, so value must not be null.
		IlxJITType type = value.getType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a boolean (declared) local variable with a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new boolean variable.
	 * @return A new boolean local statement of a specified name and a specified boolean expression.
	 */
	public IlxJITLocalStat makeBooleanLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getBooleanType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a boolean (declared) local variable of a given name and a "true" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new boolean local statement of a specified name and a "true" boolean expression.
	 */
	public IlxJITLocalStat makeTrueLocal(int modifiers, String name) {
	    return makeBooleanLocal(modifiers, name, true);
	}

	/**
	 * Creates a boolean (declared) local variable of a given name and a "false" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new boolean local statement of a specified name and a "false" boolean expression.
	 */
	public IlxJITLocalStat makeFalseLocal(int modifiers, String name) {
	    return makeBooleanLocal(modifiers, name, false);
	}

	/**
	 * Creates a boolean (declared) local variable of a given name and a "false" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new boolean local statement of a specified name and a "false" boolean expression.
	 */
	public IlxJITLocalStat makeBooleanLocal(int modifiers, String name) {
	    // Without a value, a boolean local starts as false.
	    return makeFalseLocal(modifiers, name);
	}
    
	/**
	 * Creates a boolean local variable of a given name and a boolean value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new boolean local variable that has a boolean value.
	 */
	public IlxJITLocalStat makeBooleanLocal(int modifiers, String name, boolean value) {
		IlxJITExpr init = makeBoolean(value);
	    return makeBooleanLocal(modifiers, name, init);
	}

	/**
	 * Creates a byte (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new byte variable.
	 * @return A new byte local statement of a specified name and a specified byte expression.
	 */
	public IlxJITLocalStat makeByteLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getByteType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a byte (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new byte local statement of a specified name and a "zero" byte expression.
	 */
	public IlxJITLocalStat makeByteLocal(int modifiers, String name) {
		// The cast selects the byte overload; without it, 0 would be an int.
		return makeByteLocal(modifiers, name, (byte)0);
	}

	/**
	 * Creates a byte local variable of a given name and a byte value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new byte local variable that has a byte value.
	 */
	public IlxJITLocalStat makeByteLocal(int modifiers, String name, byte value) {
		IlxJITExpr init = makeByte(value);
	    return makeByteLocal(modifiers, name, init);
	}

	/**
	 * Creates a short (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new short variable.
	 * @return A new short local statement of a specified name and a specified short expression.
	 */
	public IlxJITLocalStat makeShortLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getShortType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a short (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new short local statement of a specified name and a "zero" short expression.
	 */
	public IlxJITLocalStat makeShortLocal(int modifiers, String name) {
		// The cast selects the short overload; without it, 0 would be an int.
		return makeShortLocal(modifiers, name, (short)0);
	}

	/**
	 * Creates a short local variable of a given name and a short value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new short local variable that has a short value.
	 */
	public IlxJITLocalStat makeShortLocal(int modifiers, String name, short value) {
		IlxJITExpr init = makeShort(value);
	    return makeShortLocal(modifiers, name, init);
	}

	/**
	 * Creates an int (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new int variable.
	 * @return A new int local statement of a specified name and a specified int expression.
	 */
	public IlxJITLocalStat makeIntLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getIntType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates an int (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new int local expression of a specified name and a "zero" int expression.
	 */
	public IlxJITLocalStat makeIntLocal(int modifiers, String name) {
	    return makeIntLocal(modifiers, name, 0);
	}

	/**
	 * Creates an int local variable of a given name and an int value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new int local variable that has an int value.
	 */
	public IlxJITLocalStat makeIntLocal(int modifiers, String name, int value) {
		IlxJITExpr init = makeInt(value);
	    return makeIntLocal(modifiers, name, init);
	}

	/**
	 * Creates a long (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new long variable.
	 * @return A new long local statement of a specified name and a specified long expression.
	 */
	public IlxJITLocalStat makeLongLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getLongType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a long (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new long local expression of a specified name and a "zero" long expression.
	 */
	public IlxJITLocalStat makeLongLocal(int modifiers, String name) {
		// 0L selects the long overload rather than the int one.
		return makeLongLocal(modifiers, name, 0L);
	}

	/**
	 * Creates a long local variable of a given name and a long value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new long local variable that has a long value.
	 */
	public IlxJITLocalStat makeLongLocal(int modifiers, String name, long value) {
		IlxJITExpr init = makeLong(value);
	    return makeLongLocal(modifiers, name, init);
	}

	/**
	 * Creates a float (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new float variable.
	 * @return A new float local statement of a specified name and a specified float expression.
	 */
	public IlxJITLocalStat makeFloatLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getFloatType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a float (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new float local expression of a specified name and a "zero" float expression.
	 */
	public IlxJITLocalStat makeFloatLocal(int modifiers, String name) {
		// 0.0f selects the float overload rather than the double one.
		return makeFloatLocal(modifiers, name, 0.0f);
	}

	/**
	 * Creates a float local variable of a given name and a float value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new float local variable that has a float value.
	 */
	public IlxJITLocalStat makeFloatLocal(int modifiers, String name, float value) {
		IlxJITExpr init = makeFloat(value);
	    return makeFloatLocal(modifiers, name, init);
	}

	/**
	 * Creates a double (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new double variable.
	 * @return A new double local statement of a specified name and a specified double expression.
	 */
	public IlxJITLocalStat makeDoubleLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getDoubleType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a double (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new double local expression of a specified name and a "zero" double expression.
	 */
	public IlxJITLocalStat makeDoubleLocal(int modifiers, String name) {
		return makeDoubleLocal(modifiers, name, 0.0);
	}

	/**
	 * Creates a double local variable of a given name and a double value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new double local variable that has a double value.
	 */
	public IlxJITLocalStat makeDoubleLocal(int modifiers, String name, double value) {
		IlxJITExpr init = makeDouble(value);
	    return makeDoubleLocal(modifiers, name, init);
	}

    /**
     * Creates a char (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
     * @param name A name (as a string).
     * @param value An expression that is assigned to the new char variable.
     * @return A new char local statement of a specified name and a specified char expression.
     */
	public IlxJITLocalStat makeCharLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getCharType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a char (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new char local expression of a specified name and a "zero" char expression.
	 */
	public IlxJITLocalStat makeCharLocal(int modifiers, String name) {
		// (char)0 selects the char overload; without the cast, 0 would be an int.
		return makeCharLocal(modifiers, name, (char)0);
	}

	/**
	 * Creates a char local variable of a given name and a char value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new char local variable that has a char value.
	 */
	public IlxJITLocalStat makeCharLocal(int modifiers, String name, char value) {
		IlxJITExpr init = makeChar(value);
	    return makeCharLocal(modifiers, name, init);
	}
 
	/**
	 * Creates a sbyte (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new sbyte variable.
	 * @return A new sbyte local statement of a specified name and a specified sbyte expression.
	 */
	public IlxJITLocalStat makeSByteLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getSByteType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a sbyte (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new sbyte local expression of a specified name and a "zero" sbyte expression.
	 */
	public IlxJITLocalStat makeSByteLocal(int modifiers, String name) {
    	// The default comes from the native interpreter, which must be present or this dereference
    	// fails.
    	IlxJITSByte value = getNativeInterpreter().getDefaultSByte();
		return makeSByteLocal(modifiers, name, value);
	}

	/**
	 * Creates a sbyte local variable of a given name and a sbyte value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new sbyte local variable that has a sbyte value.
	 */
	public IlxJITLocalStat makeSByteLocal(int modifiers, String name, IlxJITSByte value) {
		IlxJITExpr init = makeSByte(value);
	    return makeSByteLocal(modifiers, name, init);
	}
 
	/**
	 * Creates an ushort (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new ushort variable.
	 * @return A new ushort local statement of a specified name and a specified ushort expression.
	 */
	public IlxJITLocalStat makeUShortLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getUShortType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates an ushort (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new ushort local expression of a specified name and a "zero" ushort expression.
	 */
	public IlxJITLocalStat makeUShortLocal(int modifiers, String name) {
    	// Same interpreter requirement as the sbyte local.
    	IlxJITUShort value = getNativeInterpreter().getDefaultUShort();
		return makeUShortLocal(modifiers, name, value);
	}

	/**
	 * Creates an ushort local variable of a given name and a ushort value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new ushort local variable that has a ushort value.
	 */
	public IlxJITLocalStat makeUShortLocal(int modifiers, String name, IlxJITUShort value) {
		IlxJITExpr init = makeUShort(value);
	    return makeUShortLocal(modifiers, name, init);
	}
 
	/**
	 * Creates an uint (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new uint variable.
	 * @return A new uint local statement of a specified name and a specified uint expression.
	 */
	public IlxJITLocalStat makeUIntLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getUIntType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates an uint (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new uint local expression of a specified name and a "zero" uint expression.
	 */
	public IlxJITLocalStat makeUIntLocal(int modifiers, String name) {
    	// Same interpreter requirement as the sbyte local.
    	IlxJITUInt value = getNativeInterpreter().getDefaultUInt();
		return makeUIntLocal(modifiers, name, value);
	}

	/**
	 * Creates an uint local variable of a given name and a uint value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new uint local variable that has a uint value.
	 */
	public IlxJITLocalStat makeUIntLocal(int modifiers, String name, IlxJITUInt value) {
		IlxJITExpr init = makeUInt(value);
	    return makeUIntLocal(modifiers, name, init);
	}

	/**
	 * Creates a ulong (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new ulong variable.
	 * @return A new ulong local statement of a specified name and a specified ulong expression.
	 */
	public IlxJITLocalStat makeULongLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getULongType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a ulong (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new ulong local expression of a specified name and a "zero" ulong expression.
	 */
	public IlxJITLocalStat makeULongLocal(int modifiers, String name) {
    	// Same interpreter requirement as the sbyte local.
    	IlxJITULong value = getNativeInterpreter().getDefaultULong();
		return makeULongLocal(modifiers, name, value);
	}

	/**
	 * Creates a ulong local variable of a given name and a ulong value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new ulong local variable that has an ulong value.
	 */
	public IlxJITLocalStat makeULongLocal(int modifiers, String name, IlxJITULong value) {
		IlxJITExpr init = makeULong(value);
	    return makeULongLocal(modifiers, name, init);
	}
 
	/**
	 * Creates an decimal (declared) local variable of a given name and an expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @param value An expression that is assigned to the new decimal variable.
	 * @return A new decimal local statement of a specified name and a specified decimal expression.
	 */
	public IlxJITLocalStat makeDecimalLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getDecimalType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates an decimal (declared) local variable of a given name and a "zero" expression assigned to this value.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name (as a string).
	 * @return A new decimal local expression of a specified name and a "zero" decimal expression.
	 */
	public IlxJITLocalStat makeDecimalLocal(int modifiers, String name) {
    	// Same interpreter requirement as the sbyte local.
    	IlxJITDecimal value = getNativeInterpreter().getDefaultDecimal();
		return makeDecimalLocal(modifiers, name, value);
	}

	/**
	 * Creates an decimal local variable of a given name and a decimal value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this variable.
	 * @return A new decimal local variable that has an decimal value.
	 */
	public IlxJITLocalStat makeDecimalLocal(int modifiers, String name, IlxJITDecimal value) {
		IlxJITExpr init = makeDecimal(value);
	    return makeDecimalLocal(modifiers, name, init);
	}
 
	/**
	 * Creates a local variable based on an Object expression.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for the new local variable.
	 * @param value An expression that is used as the assignment value of this local variable.
	 * @return A new local variable of an Object type.
	 */
	public IlxJITLocalStat makeObjectLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getObjectType();
	    return makeLocal(modifiers, type, name, value);
	}

	/**
	 * Creates a local variable based on a String expression.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for the new local variable.
	 * @param value An expression that is used as the assignment value of this local variable.
	 * @return A new local variable of a String type.
	 */
	public IlxJITLocalStat makeStringLocal(int modifiers, String name, IlxJITExpr value) {
	    IlxJITType type = reflect.getStringType();
	    return makeLocal(modifiers, type, name, value);
	}
    
	/**
	 * Creates a "null" local variable of a given name.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @return A new local variable that has the null value of a String type.
	 */
	public IlxJITLocalStat makeStringLocal(int modifiers, String name) {
		 // The initial value is the null literal, typed as Object; the declared type of the local
		 // is still String.
		 IlxJITExpr init = makeNull();
		 return makeStringLocal(modifiers, name, init);
	}

	/**
	 * Creates a String local variable of a given name and a String value assigned to this variable.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param name A name for this local.
	 * @param value The value of this String variable.
	 * @return A new local variable that has a String value.
	 */
	public IlxJITLocalStat makeStringLocal(int modifiers, String name, String value) {
		 IlxJITExpr init = makeString(value);
		 return makeStringLocal(modifiers, name, init);
	}

	/**
	 * Creates a null local variable of a given name and a specified type.
	 * @param modifiers - the modifiers defined in the {@link ilog.jit.IlxJITModifier} class
	 * @param type The type for this "null" local variable.
	 * @param name A name for this local.
	 * @return A new "null" local variable that has the null value specified by this type.
	 */
	public IlxJITLocalStat makeNullLocal(int modifiers, IlxJITType type, String name) {
	    // The null expression is always typed as Object, whatever type the local declares.
	    IlxJITExpr init = makeNull();
	    return makeLocal(modifiers, type, name, init);
	}

	/**
	 * Creates a Let expression that declares a local variable and defines its scope of the body expressions.
	 * @param variable A local variable to be declared.
	 * @param value An expression that is assigned to this variable.
	 * @param expressions An array of body expressions that is performed within the scope of the local variable.
	 * @return A new let expression that performs a list of expressions in the scope of a local variable.
	 */
	public IlxJITLetExpr makeLet(IlxJITLocal variable, IlxJITExpr value, IlxJITExpr... expressions) {
	    IlxJITLetExpr let = new IlxJITLetExpr(variable, value);
	    // A null body array leaves the let with only its variable and value.
	    if (expressions != null) {
	    for (IlxJITExpr expr : expressions) {
	        let.addExpression(expr);
	    }
	    }
	    return let;
	}

    /**
     * Creates a Let Statement expression that declares a local statement variable and defines its scope of the body statement expression.
     * @param variable A local variable to be declared.
     * @param value An expression that is assigned to this variable.
     * @return A new let expression that performs a list of expressions in the scope of a local variable.
     */
    public IlxJITLetStatExpr makeLetStat(IlxJITLocal variable, IlxJITExpr value) {
        return new IlxJITLetStatExpr(variable, value);
    }

    /**
     * Creates a Let Statement expression that declares a local statement variable and defines its scope of the body statement expression.
     * @param variable A local variable to be declared.
     * @param value An expression that is assigned to this variable.
     * @param body A statement expression.
     * @return A new let expression that performs a list of expressions in the scope of a local variable.
     */
    public IlxJITLetStatExpr makeLetStat(IlxJITLocal variable, IlxJITExpr value, IlxJITStat body) {
        return new IlxJITLetStatExpr(variable, value, body);
    }
    
	/**
	 * Creates a {@link IlxJITBlockStat} with a list of statements.
	 * @param statements An array of expressions.
	 * @return A block statement of a list of specified statements.
	 */
	public IlxJITBlockStat makeBlock(IlxJITStat... statements) {
		// A null statement array yields an empty block with an initial capacity of 4. Otherwise
		// the capacity equals the number of statements, and null entries are added as given.
		if (statements != null) {
	        IlxJITBlockStat block = new IlxJITBlockStat(statements.length);
	        for (IlxJITStat s : statements) {
		        block.addStatement(s);
	        }
	        return block;
		}
		return new IlxJITBlockStat(4);
	}

	/**
	 * Creates an if statement (uninitialized).
	 * @return A new empty if statement.
	 */
	public IlxJITIfStat makeIf() {
	    return new IlxJITIfStat();
	}

	/**
	 * Create a JIT internal <code>IF</code> statement composed of the specified expressions.
	 * @param test    Test in JIT expression. 
	 * @param trueStat		Statement that will be executed when the test is true. 
	 * @param falseStat 	Statement that will be executed when the test is false. 
	 * @return An if statement composed of the specified test and the true and false statements.
	 */
	public IlxJITIfStat makeIf(IlxJITExpr test, IlxJITStat trueStat, IlxJITStat falseStat) {
		IlxJITIfStat ifStat = makeIf();
		ifStat.setTest(test);
		ifStat.setThen(trueStat);
		ifStat.setElse(falseStat);
		return(ifStat);
	}
	
	/**
	 * Create a JIT internal <code>IF</code> statement composed of the specified expressions.
	 * @param test    Test in JIT expression. 
	 * @param trueStat		Statement that will be executed when the test is true. 
	 * @return An if statement composed of the specified test and the true statement.
	 */
	public IlxJITIfStat makeIf(IlxJITExpr test, IlxJITStat trueStat) {
		// Leaves the else branch unset, whatever that defaults to in the if statement.
		IlxJITIfStat ifStat = makeIf();
		ifStat.setTest(test);
		ifStat.setThen(trueStat);
		return(ifStat);
	}

    /**
     * Creates a new switch statement, which is initialized as uninitialized.
     * @return A new, empty switch statement.
     */
    public IlxJITSwitchStat makeSwitch() {
        return new IlxJITSwitchStat();
    }
    
    /**
     * Creates a new case <code>case X:s</code>.
     * @return a new Case.
     */
    public IlxJITSwitchStat.Case makeCase () {
        return new IlxJITSwitchStat.Case();
    }

    /**
     * Creates a new case <code>case X:s</code>.
     * @param test is <code>(IlxJITIntExpr) X</code>.
     * @param body is <code>s</code>
     * @return a new Case.
     */
    public IlxJITSwitchStat.Case makeCase(IlxJITExpr test, IlxJITStat body) {
        return new IlxJITSwitchStat.Case(test, body);
    }

	/**
	 * Creates a while statement (uninitialized).
	 * @return A new empty while statement.
	 */
	public IlxJITWhileStat makeWhile() {
	    return new IlxJITWhileStat();
	}

	/**
	 * Creates a while statement of a test condition and a body statement to perform.
	 * @param test An expression as a test for the while statement.
	 * @param body A body statement as an action of the while statement if the condition is true.
	 * @return A new while statement.
	 */
	public IlxJITWhileStat makeWhile(IlxJITExpr test, IlxJITStat body) {
		IlxJITWhileStat statement = makeWhile();
		statement.setTest(test);
		statement.setBody(body);
	    return statement;
	}

	/**
	 * Creates a for statement (uninitialized).
	 * @return A new empty for statement.
	 */
	public IlxJITForStat makeFor() {
	    return new IlxJITForStat();
	}

	/**
	 * Creates a for statement of values for the local variable, a test condition, and a body statement.
	 * @param local A local variable to be used as an argument of the loop.
	 * @param test An expression as a test for the loop.
	 * @param iterator An expression used to increment the local variable.
	 * @param body A body statement as an action for the loop if the condition is true.
	 * @return A new for statement.
	 */
	public IlxJITForStat makeFor(IlxJITLocalStat local, IlxJITExpr test, IlxJITExpr iterator, IlxJITStat body) {
		IlxJITForStat statement = makeFor();
	    // The single-local form always adds exactly one local and one iterator, even if either is
	    // null.
	    statement.addLocal(local);
	    statement.setTest(test);
	    statement.addIterator(iterator);
	    statement.setBody(body);
	    return statement;
	}

	/**
	 * Creates a full for statement of values for the local variables, a test condition, and a body statement.
	 * @param locals The local variables to be used as arguments of the loop.
	 * @param initializers An array of expressions evaluated before the loop.
	 * @param test An expression as a test for the loop.
	 * @param iterators An array of expressions used to increment the local variables.
	 * @param body A body statement as an action for the loop if the condition is true.
	 * @return A new for statement.
	 */
	public IlxJITForStat makeFor(IlxJITLocalStat[] locals, IlxJITExpr[] initializers,
								 IlxJITExpr test, IlxJITExpr[] iterators,
								 IlxJITStat body) {
		IlxJITForStat statement = makeFor();
		// Each array may be null and is then skipped. Test and body are set even when null.
		if (locals != null) {
	    for (IlxJITLocalStat local : locals) {
	        statement.addLocal(local);
	    }
		}
	    if (initializers != null) {
		for (IlxJITExpr initializer : initializers) {
		    statement.addInitializer(initializer);
		}
	    }
	    statement.setTest(test);
	    if (iterators != null) {
	    for (IlxJITExpr iterator : iterators) {
	        statement.addIterator(iterator);
	    }
	    }
	    statement.setBody(body);
	    return statement;
	}
	
	/**
	 * Creates a foreach statement (uninitialized).
	 * @return A new empty foreach statement.
	 */
	public IlxJITForeachStat makeForeach() {
	    return new IlxJITForeachStat();
	}

	/**
	 * Creates a foreach statement of a local variable, a collection of objects, and a body.
	 * @param local A local variable to be used as an element in the collection of this foreach statement.
	 * @param collection A collection of objects.
	 * @param body A body statement executed for each element.
	 * @return A new foreach statement.
	 */
	public IlxJITForeachStat makeForeach(IlxJITLocal local, IlxJITExpr collection, IlxJITStat body) {
		IlxJITForeachStat statement = makeForeach();
	    statement.setLocal(local);
	    statement.setCollection(collection);
	    statement.setBody(body);
	    return statement;
	}
    
	/**
	 * Creates a "break" statement without a target.
	 * @return A new "break" statement.
	 */
	public IlxJITBreakStat makeBreak() {
	    // A null target leaves the break without an explicit target statement.
	    return makeBreak(null);
	}

	/**
	 * Creates a "break" statement with a specified target statement.
	 * @param target A target statement (label or goto)
	 * @return A new "break" statement.
	 */
	public IlxJITBreakStat makeBreak(IlxJITStat target) {
	    return new IlxJITBreakStat(target);
	}

	/**
	 * Creates a "continue" statement without a target.
	 * @return A new "continue" statement with no target.
	 */
	public IlxJITContinueStat makeContinue() {
	    // A null target leaves the continue without an explicit target statement.
	    return makeContinue(null);
	}

	/**
	 * Creates a "continue" statement with a specified target statement.
	 * @param target A target statement (label or goto)
	 * @return A new "continue" statement with the specified target.
	 */
	public IlxJITContinueStat makeContinue(IlxJITStat target) {
	    return new IlxJITContinueStat(target);
	}

	/**
	 * Creates a "target" or "label" statement without a specified body statement.
	 * @return A new target statement with no specified body statement.
	 */
	public IlxJITTargetStat makeTarget() {
	    // A null body is allowed; the body can presumably be set on the target later.
	    return makeTarget(null);
	}

	/**
	 * Creates a "target" or "label" statement with a specified body statement.
	 * @param body A statement to be used as a label or a target.
	 * @return A new target statement of a specified body statement.
	 */
	public IlxJITTargetStat makeTarget(IlxJITStat body) {
	    return new IlxJITTargetStat(body);
	}

	/**
	 * Creates a "return" statement from an expression.
	 * @param expr A return statement expression (null if there is no expression).
	 * @param type The type of the returned value.
	 * @return A new "return" statement.
	 */
	public IlxJITReturnStat makeReturn(IlxJITExpr expr, IlxJITType type) {
	    return new IlxJITReturnStat(expr, type);
	}

	/**
	 * Creates a "return" statement from an expression and a function declaration.
	 * @param expr A return statement expression (null if there is no expression).
	 * @param func A function for the return statement.
	 * @return A new "return" statement.
	 */
	public IlxJITReturnStat makeReturn(IlxJITExpr expr, IlxJITMethod func) {
	    return new IlxJITReturnStat(expr, func);
	}

	/**
	 * Creates a "return" statement from a boolean value.
	 * @param value A boolean constant value.
	 * @param func A java Method with a boolean return type.
	 * @return A new "return" statement with a boolean constant value.
	 */
	public IlxJITReturnStat makeReturn(boolean value, IlxJITMethod func) {
	    IlxJITExpr val = makeBoolean(value);
	    return makeReturn(val, func);
	}

	/**
	 * Creates a "return" statement from a byte value.
	 * @param value A byte constant value.
	 * @param func A java Method with a byte return type.
	 * @return A new "return" statement with a byte constant value.
	 */
	public IlxJITReturnStat makeReturn(byte value, IlxJITMethod func) {
	    IlxJITExpr val = makeByte(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from a short value.
	 * @param value A short constant value.
	 * @param func A java Method with a short return type.
	 * @return A new "return" statement with a short constant value.
	 */
	public IlxJITReturnStat makeReturn(short value, IlxJITMethod func) {
	    IlxJITExpr val = makeShort(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from an int value.
	 * @param value A int constant value.
	 * @param func A java Method with an int return type.
	 * @return A new "return" statement with an int constant value.
	 */
	public IlxJITReturnStat makeReturn(int value, IlxJITMethod func) {
	    IlxJITExpr val = makeInt(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from a long value.
	 * @param value A long constant value.
	 * @param func A java Method with a long return type.
	 * @return A new "return" statement with a long constant value.
	 */
	public IlxJITReturnStat makeReturn(long value, IlxJITMethod func) {
	    IlxJITExpr val = makeLong(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from a float value.
	 * @param value A float constant value.
	 * @param func A java Method with a float return type.
	 * @return A new "return" statement with a float constant value.
	 */
	public IlxJITReturnStat makeReturn(float value, IlxJITMethod func) {
	    IlxJITExpr val = makeFloat(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from a double value.
	 * @param value A double constant value.
	 * @param func A java Method with a double return type.
	 * @return A new "return" statement with a double constant value.
	 */
	public IlxJITReturnStat makeReturn(double value, IlxJITMethod func) {
	    IlxJITExpr val = makeDouble(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from a char value.
	 * @param value A char constant value.
	 * @param func A java Method with a char return type.
	 * @return A new "return" statement with a char constant value.
	 */
	public IlxJITReturnStat makeReturn(char value, IlxJITMethod func) {
	    IlxJITExpr val = makeChar(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from a sbyte value.
	 * @param value A sbyte constant value.
	 * @param func A java Method with a sbyte return type.
	 * @return A new "return" statement with a sbyte constant value.
	 */
	public IlxJITReturnStat makeReturn(IlxJITSByte value, IlxJITMethod func) {
	    IlxJITExpr val = makeSByte(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from an ushort value.
	 * @param value An ushort constant value.
	 * @param func A java Method with an ushort return type.
	 * @return A new "return" statement with an ushort constant value.
	 */
	public IlxJITReturnStat makeReturn(IlxJITUShort value, IlxJITMethod func) {
	    IlxJITExpr val = makeUShort(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from an uint value.
	 * @param value An uint constant value.
	 * @param func A java Method with an uint return type.
	 * @return A new "return" statement with an uint constant value.
	 */
	public IlxJITReturnStat makeReturn(IlxJITUInt value, IlxJITMethod func) {
	    IlxJITExpr val = makeUInt(value);
	    return makeReturn(val, func);
	}

	/**
	 * Creates a "return" statement from an ulong value.
	 * @param value An ulong constant value.
	 * @param func A java Method with an ulong return type.
	 * @return A new "return" statement with an ulong constant value.
	 */
	public IlxJITReturnStat makeReturn(IlxJITULong value, IlxJITMethod func) {
	    IlxJITExpr val = makeULong(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement from an decimal value.
	 * @param value An decimal constant value.
	 * @param func A java Method with an decimal return type.
	 * @return A new "return" statement with an decimal constant value.
	 */
	public IlxJITReturnStat makeReturn(IlxJITDecimal value, IlxJITMethod func) {
	    IlxJITExpr val = makeDecimal(value);
	    return makeReturn(val, func);
	}

	/**
	 * Creates a "return" statement from an String value.
	 * @param value An String constant value.
	 * @param func A java Method with an String return type.
	 * @return A new "return" statement with an String constant value.
	 */
	public IlxJITReturnStat makeReturn(String value, IlxJITMethod func) {
	    IlxJITExpr val = makeString(value);
	    return makeReturn(val, func);
	}
    
	/**
	 * Creates a "return" statement with a null value.
	 * @param func A java Method with an Object return type.
	 * @return A new "return" statement with the null constant value.
	 */
	public IlxJITReturnStat makeReturnNull(IlxJITMethod func) {
	    IlxJITExpr val = makeNull();
	    return makeReturn(val, func);
	}

	/**
	 * Creates a "return" statement with no value (or expression).
	 * @param func A function declaration (with null result type).
	 * @return A new "return" statement (for a void function).
	 */
	public IlxJITReturnStat makeReturn(IlxJITMethod func) {
	    return new IlxJITReturnStat(func);
	}

	/**
	 * Creates a "return" statement with no value (or expression).
	 * @param func A constructor declaration (with null result type).
	 * @return A new "return" statement (for a function).
	 */
	public IlxJITReturnStat makeReturn(IlxJITConstructor func) {
	    return new IlxJITReturnStat(func);
	}

	/**
	 * Creates a "return" statement with no value (or expression) and a "void" type.
	 * @return A new "return" statement with no value (or expression) and a "void" type.
	 */
	public IlxJITReturnStat makeReturn() {
	    // A void return is built from a null expression and the void type.
	    IlxJITType type = reflect.getVoidType();
	    return makeReturn(null, type);
	}

	/**
	 * Creates a "try" statement (uninitialized).
	 * @return A new "try" statement.
	 */
	public IlxJITTryStat makeTry() {
	    return new IlxJITTryStat();
	}

	/**
	 * Creates a "catch" statement (uninitialized).
	 * @return A new "catch" statement.
	 */
	public IlxJITTryStat.Catch makeCatch() {
	    return new IlxJITTryStat.Catch();
	}

	/**
	 * Creates a "throw" statement of the specified exception.
	 * @param exception An exception expression.
	 * @return a new ThrowStat that denotes the "throw" Java statement.
	 */
	public IlxJITThrowStat makeThrow(IlxJITExpr exception) {
	    return new IlxJITThrowStat(exception);
	}

}
