/*
 * Turns the JIT code of one function into JVM bytecode through the ASM library, in two passes.
 * translateCode walks the code list the coder builds from a function body and stores each code in
 * an IlxASMCodeBuffer. produceByteCode later replays that buffer, visiting each code with this
 * translator so that each visit method emits the matching instructions on the current
 * MethodVisitor. Locals are mapped to JVM slots by a frame mapper that follows the scope and local
 * push and pop codes, and jump targets get ASM labels on first use, so forward and backward jumps
 * share one label per target. Both maps are cleared at the start of every produceByteCode call,
 * and the buffer must already hold its function factory and codes when it is replayed; unsupported
 * or malformed codes raise IlxJITBadCodeException.
 */
package ilog.jit.asm;

import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITField;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITModifier;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.code.IlxJITArrayLength;
import ilog.jit.code.IlxJITArrayLoad;
import ilog.jit.code.IlxJITArrayStore;
import ilog.jit.code.IlxJITBadCodeException;
import ilog.jit.code.IlxJITBinary;
import ilog.jit.code.IlxJITCast;
import ilog.jit.code.IlxJITCheckCast;
import ilog.jit.code.IlxJITCode;
import ilog.jit.code.IlxJITCodeVisitor;
import ilog.jit.code.IlxJITConstruct;
import ilog.jit.code.IlxJITDup;
import ilog.jit.code.IlxJITDupAt;
import ilog.jit.code.IlxJITGet;
import ilog.jit.code.IlxJITGoto;
import ilog.jit.code.IlxJITHandler;
import ilog.jit.code.IlxJITIfTest;
import ilog.jit.code.IlxJITIfValue;
import ilog.jit.code.IlxJITIncr;
import ilog.jit.code.IlxJITInstanceOf;
import ilog.jit.code.IlxJITInvoke;
import ilog.jit.code.IlxJITJsr;
import ilog.jit.code.IlxJITLoad;
import ilog.jit.code.IlxJITNew;
import ilog.jit.code.IlxJITNewArray;
import ilog.jit.code.IlxJITNop;
import ilog.jit.code.IlxJITPop;
import ilog.jit.code.IlxJITPopLocal;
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
import ilog.jit.code.IlxJITRet;
import ilog.jit.code.IlxJITReturn;
import ilog.jit.code.IlxJITStartLocal;
import ilog.jit.code.IlxJITStore;
import ilog.jit.code.IlxJITSwitch;
import ilog.jit.code.IlxJITTableSwitch;
import ilog.jit.code.IlxJITTarget;
import ilog.jit.code.IlxJITThrow;
import ilog.jit.code.IlxJITUnary;
import ilog.jit.coding.IlxJITCoder;
import ilog.jit.jvm.IlxJITOptimizedFrameMapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * The class <code>IlxASMCodeTranslator</code> is MethodCode translater for ASM.
 * It translater JIT Code into ASM Byte Code
 * 
 */
final class IlxASMCodeTranslator extends IlxASMTypeTranslator implements Opcodes, IlxJITCodeVisitor {

	/**
	 * Lowers a function body into the linked list of JIT codes that translateCode walks; its class
	 * factory is set again on each translateCode call.
	 */
	private final IlxJITCoder		coder;
	/**
	 * Receives every instruction; only produceByteCode sets it, so the visit methods need a prior
	 * produceByteCode call to have a target.
	 */
	private MethodVisitor	mv;
	/**
	 * Gives each local its JVM slot; this and the parameters are registered first, then scope and
	 * local codes push and pop entries in replay order.
	 */
	private final IlxJITOptimizedFrameMapper localVarIndexer;
	/**
	 * One label per jump target, shared by gotos, conditional jumps, switches, handlers and the
	 * target's own placement; cleared for each method.
	 */
	private final Map<IlxJITTarget, Label>	targetToLabel;
	/**
	 * True while emitting a method named <clinit>; it enables the trailing RETURN and allows
	 * stores to static final fields.
	 */
	private boolean isClinit;
	private final boolean autoReturn;
	/**
	 * Stays false until produceByteCode starts its replay, so handler codes visited by this
	 * translator before then add no try-catch entry; it is never set back to false.
	 */
	private boolean enableVisitHandler = false;
	/**
	 * Created once in the constructor; every translateCode call stores into this same instance and
	 * returns it.
	 */
	private IlxASMCodeBuffer 	codeBuffer;

	/**
	 * Creates a code Translator associated to this function factory translator.
	 * 
	 * @param jitReflect		{@link IlxJITReflect} instance.
	 * @param autoReturn		Whether return instruction is automatically generated or not.
	 * 							If this parameter is <code>true</code>, it does not need to explicitly generate <code>IlxJITReturn</code>.
	 * @param jitType2AsmType	Map from {@link IlxJITType} to ASM <code>Type</code>.
	 * @param jitFunction2Descriptor	Map from {@link IlxJITFunction} to method descriptor.
	 */
	IlxASMCodeTranslator(IlxJITReflect jitReflect,
						 boolean autoReturn,
						 Map<IlxJITType, Type> jitType2AsmType,
						 Map<IlxJITFunction, String> jitFunction2Descriptor) {
		// The superclass keeps the reflect object and both maps and provides translateType and
		// calculateMethodDescriptor, which every visit method below relies on.
		super(jitReflect, jitType2AsmType, jitFunction2Descriptor);
		codeBuffer = new IlxASMCodeBuffer();
		coder = new IlxJITCoder(jitReflect);
		localVarIndexer = new IlxJITOptimizedFrameMapper();
		targetToLabel = new HashMap<IlxJITTarget, Label>();
		this.autoReturn = autoReturn;
	}

	/**
	 * Translates IlxJITFunctionFactory instance into IlxASMCodeBuffer instance.
	 * @param factory  IlxJITFunctionFactory instance.
	 * @return  IlxASMCodeBuffer subclass instance.
	 */
	IlxASMCodeBuffer translateCode(IlxJITFunctionFactory factory){
		// The coder is pointed at the class that declares this function before the body is coded.
		coder.setClassFactory(factory.getDeclaringClass());
		
		codeBuffer.setFunctionFactory(factory);
		// With no body, nothing is coded and the buffer only records the factory, so a later
		// replay emits no instruction and no trailing RETURN.
		if(factory.getBody() != null ){
			IlxJITCode nextCode;
			IlxJITCode code = coder.code(factory.getBody(), true);
			while(code != null){
				// The successor is read before accept, so the walk does not depend on what storing
				// the code in the buffer does to its link.
				nextCode = code.getNext();
				code.accept(codeBuffer);
				code = nextCode;
			}
		}

		return codeBuffer;

	}
	
	/**
	 * Produces the byte code of ASM library by use of IlxASMCodeBuffer instance.
	 * @param codeBuffer  IlxASMCodeBuffer subclass intance.
	 * @param mv          MethodVisitor instance.
	 */
	void produceByteCode(IlxASMCodeBuffer codeBuffer,MethodVisitor mv){	
		// Slots and labels from any earlier method are dropped so that indices and labels start
		// fresh for this one.
		localVarIndexer.clear();
		targetToLabel.clear();
		this.mv = mv;
		IlxJITFunctionFactory factory =codeBuffer.getFunctionFactory();
		
		if(factory instanceof IlxJITMethod)
		{
			IlxJITMethod methodFactory = (IlxJITMethod)factory;
			// Only a method factory can be a class initializer; for other factories the flag keeps
			// the value it already has.
			this.isClinit = methodFactory.getName().equals("<clinit>");
		}

		// ASM requires visitCode before the first instruction of a method body.
		mv.visitCode();
		// The JVM passes this ahead of the parameters, so it is registered first, which is the
		// slot that ALOAD 0 for IlxJITPushThis reads.
		if(!IlxJITModifier.isStatic(factory.getModifiers())){
			pushLocal(factory.getThis());
		}
		// Parameters are registered in declared order, matching the order in which the JVM places
		// arguments in the local slots.
		for(int p=0;p<factory.getParameterCount();p++){
			pushLocal(factory.getParameterAt(p));
		}
		Iterator<IlxJITCode> it = codeBuffer.iterator();
		IlxJITCode previousCode = null;
		// From here on handler codes produce try-catch entries, since their labels now belong to
		// this method.
		enableVisitHandler = true;
		while(it.hasNext()){
			IlxJITCode code = it.next();
			code.accept(this);
			previousCode = code;
		}
		// A void RETURN is appended when the last code is not a return and either autoReturn is
		// set or this is <clinit>; an empty buffer leaves previousCode null and gets none.
		if(previousCode != null && !(previousCode instanceof IlxJITReturn) && (this.autoReturn || this.isClinit)){
			mv.visitInsn(RETURN);
		}
		
		// visitMaxs must come after all instructions; both sizes are passed as zero.
		mv.visitMaxs(0, 0);
	}

	private void pushScope() {
		localVarIndexer.pushScope();
	}

	private void popScope() {
		localVarIndexer.popScope();
	}

	/**
	 * Registers the local in the mapper and returns its slot; the callers in this class ignore the
	 * returned index.
	 */
	private int pushLocal(IlxJITLocal local) {
		return localVarIndexer.pushLocal(local);
	}

	private IlxJITLocal popLocal() {
		return localVarIndexer.popLocal();
	}

	/**
	 * A negative index means the mapper has no slot for this local, which is reported as bad code
	 * naming that local.
	 */
	private int getLocalIndex(IlxJITLocal local) {
		int index = localVarIndexer.getLocalIndex(local);
		if(index < 0){
			throw new IlxJITBadCodeException(local);
		}
		return index;
	}
		
	/**
	 * Creating the label on first request lets a jump refer to a target that has not been placed
	 * yet; visiting the target later places the same label.
	 */
	private Label getLabel(IlxJITTarget target) {
		Label label = targetToLabel.get(target);
		if(label == null){
			label = new Label(); 
			targetToLabel.put(target, label);
		}
		return label;
	}	

	/**
	 * Values from -1 to 5 have one-byte ICONST forms; any other byte goes through BIPUSH, e.g. 7
	 * gives BIPUSH 7 and -2 gives BIPUSH -2.
	 */
	private void pushByte(byte value) {
		switch(value){
		case -1: mv.visitInsn(ICONST_M1); break;
		case  0: mv.visitInsn(ICONST_0 ); break;
		case  1: mv.visitInsn(ICONST_1 ); break;
		case  2: mv.visitInsn(ICONST_2 ); break;
		case  3: mv.visitInsn(ICONST_3 ); break;
		case  4: mv.visitInsn(ICONST_4 ); break;
		case  5: mv.visitInsn(ICONST_5 ); break;
		default: mv.visitIntInsn(BIPUSH, value); break;
		}
	}

	private void	pushShort(short value) {
		// Shorts that fit in a byte reuse pushByte; others such as 300 use SIPUSH.
		if(value >= -128 && value <= 127) {
			pushByte((byte) value);
		} else{
				mv.visitIntInsn(SIPUSH, value);
		}
	}
	
	private void	pushInt(int value) {
		// Ints in the short range reuse pushShort; larger values such as 70000 are loaded from the
		// constant pool with LDC.
		if(value >= -32768 && value <= 32767) {
			pushShort((short) value);
		}
		else {
			mv.visitLdcInsn(value);
		}
	}

	@Override
	public void	visit(IlxJITArrayLength code) {
		// ARRAYLENGTH needs an array reference on the stack; any other kind of operand type is
		// rejected.
		switch(code.getArrayType().getKind()){
		case ARRAY: mv.visitInsn(ARRAYLENGTH); break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}

	@Override
	public void	visit(IlxJITArrayLoad code) {
		// ASM adapts the int opcode to the component type, e.g. IALOAD becomes DALOAD for double,
		// CALOAD for char, BALOAD for byte or boolean and AALOAD for references.
		Type asmComponentType = translateType(code.getArrayType().getComponentType());
		mv.visitInsn(asmComponentType.getOpcode(IALOAD));
	}

	@Override
	public void	visit(IlxJITArrayStore code) {
		// Same adaptation as for loads: IASTORE becomes LASTORE for long components or AASTORE for
		// reference components.
		Type asmComponentType = translateType(code.getArrayType().getComponentType());
		mv.visitInsn(asmComponentType.getOpcode(IASTORE));
	}

	/**
	 * Translates IlxJITBinary into byte code for equality operator.
	 * @param kind	kind of binary operation. 
	 * @param equals	<code>true</code> for equality, <code>false</code> for inequality.
	 * @exception Exception	Raised when specified kind is not a reference type or a primitive type. 
	 */
	private void binaryEquality(IlxJITType.Kind kind,boolean equals) throws Exception{
		// Leaves an int 0 or 1 on the stack in place of the two operands, so the result can be
		// used as a boolean value.
		switch(kind){
			case ARRAY:
			case CLASS:
			case INTERFACE:
			case ENUM:
				Label trueOLabel = new Label();
				Label exitOLabel = new Label();
				if(equals){
					mv.visitJumpInsn(IF_ACMPEQ, trueOLabel);
				}else{
					mv.visitJumpInsn(IF_ACMPNE, trueOLabel);
				}
				mv.visitInsn(ICONST_0);
				mv.visitJumpInsn(GOTO, exitOLabel);
				mv.visitLabel(trueOLabel);
				mv.visitInsn(ICONST_1);
				mv.visitLabel(exitOLabel);
				break;
			// Assumes both booleans are 0 or 1: XOR gives 1 when they differ, and a second XOR
			// with 1 turns that into equality, e.g. true,true gives 0 then 1.
			case BOOLEAN:
				if(equals){
					mv.visitInsn(IXOR);
					mv.visitInsn(ICONST_1);
					mv.visitInsn(IXOR);
				}else{
					mv.visitInsn(IXOR);
				}
				break;
			// All these kinds share the int stack form, so one IF_ICMP jump decides the result.
			case BYTE:
			case SHORT:
			case INT:
			case CHAR:
				Label trueLabel = new Label();
				Label exitLabel = new Label();
				if(equals){
					mv.visitJumpInsn(IF_ICMPEQ, trueLabel);
				}else{
					mv.visitJumpInsn(IF_ICMPNE, trueLabel);
				}
				mv.visitInsn(ICONST_0);
				mv.visitJumpInsn(GOTO, exitLabel);
				mv.visitLabel(trueLabel);
				mv.visitInsn(ICONST_1);
				mv.visitLabel(exitLabel);
				break;
			// LCMP turns two longs into -1, 0 or 1, which a single-operand test against zero then
			// checks.
			case LONG:
				Label truelLabel = new Label();
				Label exitlLabel = new Label();
				mv.visitInsn(LCMP);
				if(equals){
					mv.visitJumpInsn(IFEQ, truelLabel);
				}else{
					mv.visitJumpInsn(IFNE, truelLabel);
				}
				mv.visitInsn(ICONST_0);
				mv.visitJumpInsn(GOTO, exitlLabel);
				mv.visitLabel(truelLabel);
				mv.visitInsn(ICONST_1);
				mv.visitLabel(exitlLabel);
				break;
			// FCMPG yields 1 when either operand is NaN, so equality gives 0 and inequality gives
			// 1 for NaN, as Java requires; the double case below behaves the same.
			case FLOAT:
				Label truefLabel = new Label();
				Label exitfLabel = new Label();
				mv.visitInsn(FCMPG);
				if(equals){
					mv.visitJumpInsn(IFEQ, truefLabel);
				}else{
					mv.visitJumpInsn(IFNE, truefLabel);
				}
				mv.visitInsn(ICONST_0);
				mv.visitJumpInsn(GOTO, exitfLabel);
				mv.visitLabel(truefLabel);
				mv.visitInsn(ICONST_1);
				mv.visitLabel(exitfLabel);
				break;
			case DOUBLE:
				Label truedLabel = new Label();
				Label exitdLabel = new Label();
				mv.visitInsn(DCMPG);
				if(equals){
					mv.visitJumpInsn(IFEQ, truedLabel);
				}else{
					mv.visitJumpInsn(IFNE, truedLabel);
				}
				mv.visitInsn(ICONST_0);
				mv.visitJumpInsn(GOTO, exitdLabel);
				mv.visitLabel(truedLabel);
				mv.visitInsn(ICONST_1);
				mv.visitLabel(exitdLabel);
				break;
			default: throw new Exception("");
		}
	}

	/**
	 * Translates IlxJITBinary into byte code for comparison operator.
	 *
	 * @param kind		kind of binary operation. 
	 * @param operator	binary operator
	 * @exception Exception	Raised when specified kind is not a numeric primitive type. 
	 */
	private void binaryCompare(IlxJITType.Kind kind,int operator) throws Exception{
		// Operators 13 to 16 map to less than, less or equal, greater than and greater or equal;
		// the caller passes only these four values.
		switch(kind){
			case BYTE:
			case SHORT:
			case INT:
			case CHAR:
				// Integer forms jump straight to the true result, e.g. 3 > 2 takes IF_ICMPGT and
				// pushes 1.
				Label trueLabel = new Label();
				Label exitLabel = new Label();
				switch (operator) {
					case 15: mv.visitJumpInsn(IF_ICMPGT, trueLabel); break;
					case 16: mv.visitJumpInsn(IF_ICMPGE, trueLabel); break;
					case 13: mv.visitJumpInsn(IF_ICMPLT, trueLabel); break;
					case 14: mv.visitJumpInsn(IF_ICMPLE, trueLabel); break;
					default: break;
				}
				mv.visitInsn(ICONST_0);
				mv.visitJumpInsn(GOTO, exitLabel);
				mv.visitLabel(trueLabel);
				mv.visitInsn(ICONST_1);
				mv.visitLabel(exitLabel);
				break;
			case LONG:
				Label truelLabel = new Label();
				Label exitlLabel = new Label();
				// LCMP reduces the longs to -1, 0 or 1 before the sign test, e.g. 5L < 9L gives -1
				// and IFLT jumps to push 1.
				mv.visitInsn(LCMP);
				switch (operator) {
					case 15: mv.visitJumpInsn(IFGT, truelLabel); break;
					case 16: mv.visitJumpInsn(IFGE, truelLabel); break;
					case 13: mv.visitJumpInsn(IFLT, truelLabel); break;
					case 14: mv.visitJumpInsn(IFLE, truelLabel); break;
					default: break;
				}
				mv.visitInsn(ICONST_0);
				mv.visitJumpInsn(GOTO, exitlLabel);
				mv.visitLabel(truelLabel);
				mv.visitInsn(ICONST_1);
				mv.visitLabel(exitlLabel);
				break;
			case FLOAT:
				// Jumps to the false result when the comparison fails, NaN included.
				Label truefLabel = new Label();
				Label exitfLabel = new Label();
				// Greater tests use FCMPL, which yields -1 for NaN, and less tests use FCMPG,
				// which yields 1, so NaN always hits the inverted jump and gives 0.
				switch (operator) {
					case 15: 
						mv.visitInsn(FCMPL);
						mv.visitJumpInsn(IFLE, truefLabel); 
						break;
					case 16:
						mv.visitInsn(FCMPL);  
						mv.visitJumpInsn(IFLT, truefLabel);
						break;
					case 13:
						mv.visitInsn(FCMPG);  
						mv.visitJumpInsn(IFGE, truefLabel);
					break;
					case 14: 
						mv.visitInsn(FCMPG);  
						mv.visitJumpInsn(IFGT, truefLabel);
						break;
					default: break;
				}
				// The test here is inverted, so falling through means the comparison held; the
				// label named true actually pushes the false result.
				mv.visitInsn(ICONST_1);
				mv.visitJumpInsn(GOTO, exitfLabel);
				mv.visitLabel(truefLabel);
				mv.visitInsn(ICONST_0);
				mv.visitLabel(exitfLabel);
				break;
			case DOUBLE:
				Label truedLabel = new Label();
				Label exitdLabel = new Label();
				// Worked case: NaN > 1.0 gives -1 from DCMPL, IFLE jumps and 0 is pushed; 2.0 >
				// 1.0 gives 1, no jump, and 1 is pushed.
				switch (operator) {
					case 15:  
						mv.visitInsn(DCMPL);
						mv.visitJumpInsn(IFLE, truedLabel); 
						break;
					case 16: 
						mv.visitInsn(DCMPL);
						mv.visitJumpInsn(IFLT, truedLabel);
						break;
					case 13:     
						mv.visitInsn(DCMPG);
						mv.visitJumpInsn(IFGE, truedLabel);
						break;
					case 14:    
						mv.visitInsn(DCMPG);
						mv.visitJumpInsn(IFGT, truedLabel);
						break;
					default: break;
				}
				mv.visitInsn(ICONST_1);
				mv.visitJumpInsn(GOTO, exitdLabel);
				mv.visitLabel(truedLabel);
				mv.visitInsn(ICONST_0);
				mv.visitLabel(exitdLabel);
				break;
			default: throw new Exception("");
		}
	}

	@Override
	public void	visit(IlxJITBinary code) {
		// Operators 0 to 10 are arithmetic and bitwise ops, 11 and 12 equality and inequality, and
		// 13 to 16 ordered comparisons; any other value is bad code.
		int operator = code.getOperator();
		IlxJITType type = code.getType();
		IlxJITType.Kind kind = type.getKind();
		Type asmType = translateType(type);
		switch (operator) {
			// getOpcode picks the typed form from the result type, e.g. IADD becomes LADD for long
			// or DADD for double.
			case 0: mv.visitInsn(asmType.getOpcode(IADD)); break;
			case 1: mv.visitInsn(asmType.getOpcode(ISUB)); break;
			case 2: mv.visitInsn(asmType.getOpcode(IMUL)); break;
			case 3: mv.visitInsn(asmType.getOpcode(IDIV)); break;
			case 4: mv.visitInsn(asmType.getOpcode(IREM)); break;
			// Operator 5 is a left shift, 7 a signed right shift and 6 an unsigned right shift.
			case 5: mv.visitInsn(asmType.getOpcode(ISHL)); break;
			case 7: mv.visitInsn(asmType.getOpcode(ISHR)); break;
			case 6: mv.visitInsn(asmType.getOpcode(IUSHR)); break;
			case 10: mv.visitInsn(asmType.getOpcode(IXOR)); break;
			case 9: mv.visitInsn(asmType.getOpcode(IOR)); break;
			case 8: mv.visitInsn(asmType.getOpcode(IAND)); break;

			case 11:
				// The helpers signal an unsupported kind with a plain Exception, which is rethrown
				// here as bad code naming this binary code.
				try{
					binaryEquality(kind,true);
				}catch(Exception bce){
					throw new IlxJITBadCodeException(code);
				} 
				break;
			case 12:
				try{
					binaryEquality(kind,false);
				}catch(Exception bce){
					throw new IlxJITBadCodeException(code);
				} 
				break;
				
			case 13:
			case 14:
			case 15:
			case 16:
				// Comparisons reuse the kind of the binary code to choose the integer, long, float
				// or double sequence.
				try{
					binaryCompare(kind,operator);
				}catch(Exception bce){
					throw new IlxJITBadCodeException(code);
				} 
				break;
			default:
				throw new IlxJITBadCodeException(code);
				
		}
	}

	@Override
	public void	visit(IlxJITCast code) {
		IlxJITType fromType = code.getFromType();
		IlxJITType toType = code.getToType();
		IlxJITType.Kind fromKind = fromType.getKind();
		IlxJITType.Kind toKind = toType.getKind();
		switch(fromKind){
		case ARRAY:
		case CLASS:
		case INTERFACE:
		case ENUM:
			// A CHECKCAST is only emitted when fromType is not already a runtime subtype of
			// toType, so upcasts cost no instruction.
			if(!jitReflect.isRuntimeSubTypeOf(fromType, toType)){
				Type toAsmType = translateType(toType);
				switch(toKind){
				// Array targets are named by their descriptor, such as [I, while classes,
				// interfaces and enums use their internal name.
				case ARRAY:     mv.visitTypeInsn(CHECKCAST, toAsmType.getDescriptor()); break;
				case CLASS:     mv.visitTypeInsn(CHECKCAST, toAsmType.getInternalName()); break;
				case INTERFACE: mv.visitTypeInsn(CHECKCAST, toAsmType.getInternalName()); break;
				case ENUM:      mv.visitTypeInsn(CHECKCAST, toAsmType.getInternalName()); break;
				default:        throw new IlxJITBadCodeException(code);
				}
			}
			break;
		// A boolean can only be cast to boolean, which emits nothing.
		case BOOLEAN:
			switch(toKind){
			case BOOLEAN: break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case BYTE:
			switch(toKind){
			// byte, short and int share the int stack form, so these casts emit nothing; char is unsigned.
			case BYTE:
			case SHORT:
			case INT: break;
			case CHAR:   mv.visitInsn(I2C); break;
			case LONG:   mv.visitInsn(I2L); break;
			case FLOAT:  mv.visitInsn(I2F); break;
			case DOUBLE: mv.visitInsn(I2D); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case SHORT:
			switch(toKind){
			// short to byte still needs I2B to drop the high bits, e.g. 300 becomes 44.
			case BYTE:   mv.visitInsn(I2B); break;
			case SHORT:
			case INT: break;
			case CHAR:   mv.visitInsn(I2C); break;
			case LONG:   mv.visitInsn(I2L); break;
			case FLOAT:  mv.visitInsn(I2F); break;
			case DOUBLE: mv.visitInsn(I2D); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case INT:
			switch(toKind){
			case BYTE:   mv.visitInsn(I2B); break;
			case SHORT:  mv.visitInsn(I2S); break;
			case INT:    break;
			case CHAR:   mv.visitInsn(I2C); break;
			case LONG:   mv.visitInsn(I2L); break;
			case FLOAT:  mv.visitInsn(I2F); break;
			case DOUBLE: mv.visitInsn(I2D); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		// char values are already non-negative ints, so widening to int emits nothing, while
		// narrowing to byte or short truncates.
		case CHAR:
			switch(toKind){
			case BYTE:   mv.visitInsn(I2B); break;
			case SHORT:  mv.visitInsn(I2S); break;
			case INT:
			case CHAR: break;
			case LONG:   mv.visitInsn(I2L); break;
			case FLOAT:  mv.visitInsn(I2F); break;
			case DOUBLE: mv.visitInsn(I2D); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case LONG:
			switch(toKind){
			// Long narrowing goes through int first, e.g. 300L gives 300 after L2I and 44 after
			// I2B.
			case BYTE:
						mv.visitInsn(L2I); mv.visitInsn(I2B); break;
			case SHORT:
						mv.visitInsn(L2I); mv.visitInsn(I2S); break;
			case INT:
						mv.visitInsn(L2I); break;
			case CHAR:
						mv.visitInsn(L2I); mv.visitInsn(I2C); break;
			case LONG:   break;
			case FLOAT:  mv.visitInsn(L2F); break;
			case DOUBLE: mv.visitInsn(L2D); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case FLOAT:
			switch(toKind){
			// F2I saturates out-of-range values and turns NaN into 0 before the second narrowing,
			// e.g. 3.9f to byte gives 3.
			case BYTE:
						mv.visitInsn(F2I); mv.visitInsn(I2B); break;
			case SHORT:
						mv.visitInsn(F2I); mv.visitInsn(I2S); break;
			case INT:
						mv.visitInsn(F2I); break;
			case CHAR:
						mv.visitInsn(F2I); mv.visitInsn(I2C); break;
			case LONG:   mv.visitInsn(F2L); break;
			case FLOAT:  break;
			case DOUBLE: mv.visitInsn(F2D); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case DOUBLE:
			switch(toKind){
			// Double narrowing follows the same two steps, e.g. D2I then I2C for a char result.
			case BYTE:
						mv.visitInsn(D2I); mv.visitInsn(I2B); break;
			case SHORT:
						mv.visitInsn(D2I); mv.visitInsn(I2S); break;
			case INT:
						mv.visitInsn(D2I); break;
			case CHAR:
						mv.visitInsn(D2I); mv.visitInsn(I2C); break;
			case LONG:   mv.visitInsn(D2L); break;
			case FLOAT:  mv.visitInsn(D2F); break;
			case DOUBLE: break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}

	@Override
	public void	visit(IlxJITCheckCast code) {
		// Unlike IlxJITCast, this always emits CHECKCAST, with no subtype check at translation
		// time.
		IlxJITType type = code.getType();
		IlxJITType.Kind kind = type.getKind();
		Type asmType = translateType(type);
		switch(kind){
		case ARRAY:     mv.visitTypeInsn(CHECKCAST, asmType.getDescriptor()); break;
		case CLASS:     mv.visitTypeInsn(CHECKCAST, asmType.getInternalName()); break;
		case INTERFACE: mv.visitTypeInsn(CHECKCAST, asmType.getInternalName()); break;
		case ENUM:      mv.visitTypeInsn(CHECKCAST, asmType.getInternalName()); break;
		default:        throw new IlxJITBadCodeException(code);
		}
	}
	
	@Override
	public void	visit(IlxJITConstruct code) {
		// INVOKESPECIAL of <init> consumes the uninitialized reference and the arguments already
		// on the stack, usually a NEW followed by a DUP.
		IlxJITConstructor constructor = code.getConstructor();
		Type owner 			= translateType(constructor.getDeclaringType());
		// A null return type is passed when building the constructor descriptor.
		String methodDescription = calculateMethodDescriptor(null, constructor);
		mv.visitMethodInsn(Opcodes.INVOKESPECIAL, owner.getInternalName(), "<init>", methodDescription);
	}

	@Override
	public void	visit(IlxJITDup code) {
		// Size counts stack slots: 1 copies one value, 2 copies a long or double or two
		// single-slot values, and 0 emits nothing.
		switch(code.getSize()) {
		case 0: break;
		case 1: mv.visitInsn(DUP); break;
		case 2: mv.visitInsn(DUP2); break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}
	
	@Override
	public void	visit(IlxJITDupAt code) {
		// Index tells how many slots below the copied value the copy is inserted, e.g. size 1
		// index 1 turns a,b into b,a,b with DUP_X1.
		switch(code.getSize()) {
		case 0: break;
		case 1:
			switch(code.getIndex()){
			case 0: mv.visitInsn(DUP); break;
			case 1: mv.visitInsn(DUP_X1); break;
			case 2: mv.visitInsn(DUP_X2); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case 2:
			switch(code.getIndex()){
			case 0: mv.visitInsn(DUP2); break;
			case 1: mv.visitInsn(DUP2_X1); break;
			case 2: mv.visitInsn(DUP2_X2); break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		default:
			throw new IlxJITBadCodeException(code);
		}
		
	}
	
	@Override
	public void	visit(IlxJITGet code) {
		IlxJITField	field = code.getField();
		IlxJITType declaringType = field.getDeclaringType();
		Type ownerType = translateType(declaringType);
		Type fieldType = translateType(field.getType());
		// The owner is the field's declaring type, and the field descriptor comes from its
		// translated type.
		switch(declaringType.getKind()){
			case CLASS:
			case ENUM:{
				int opcode;
				if(IlxJITModifier.isStatic(field.getModifiers())){
					opcode = GETSTATIC;
				} else {
					opcode = GETFIELD;
				}
				mv.visitFieldInsn(opcode, ownerType.getInternalName(), field.getName(), fieldType.getDescriptor());
				break;
			}
			// Interface fields can only be read here when static and final; anything else is bad
			// code.
			case INTERFACE:
				if(	   IlxJITModifier.isStatic(field.getModifiers()) 
					&& IlxJITModifier.isFinal(field.getModifiers())){
					mv.visitFieldInsn(GETSTATIC, ownerType.getInternalName(), field.getName(), fieldType.getDescriptor());
					
				}else{
					throw new IlxJITBadCodeException(code);
				}
				break;
			default:
				throw new IlxJITBadCodeException(code);
		}
	}

	@Override
	public void	visit(IlxJITGoto code) {
		// The label may be placed before or after this jump; getLabel returns the same label in
		// both cases.
		IlxJITTarget target = code.getTarget();
		Label gotoLabel = getLabel(target);
		mv.visitJumpInsn(GOTO, gotoLabel);
	}

	@Override
	public void	visit(IlxJITHandler code) {
		// Handlers stored by translateCode are only turned into try-catch entries during replay.
		if(!this.enableVisitHandler){
			return;
		}
		IlxJITLocal exception = code.getException();
		IlxJITTarget entryPoint = code.getEntry();
		IlxJITTarget startPoint = code.getStart();
		IlxJITTarget endPoint = code.getEnd();
		
		String internalName;
		// A null exception type makes ASM register a handler that catches every throwable, as used
		// for finally blocks.
		if(exception == null){
			internalName = null;
		}else{
			internalName = translateType(exception.getType()).getInternalName();
		}
		Label exceptionLabelCode = getLabel(entryPoint);
		Label startLabel = getLabel(startPoint);
		Label endLabel = getLabel(endPoint);
		// The range runs from the start label up to, but not including, the end label, and control
		// enters at the entry label.
		mv.visitTryCatchBlock(startLabel, endLabel, exceptionLabelCode, internalName);
	}

	@Override
	public void	visit(IlxJITIfTest code) {
		IlxJITTarget target = code.getTarget();
		Label ifLabel = getLabel(target);
		int instruction;
		// Operators are 0 equal, 1 not equal, 2 less, 3 less or equal, 4 greater and 5 greater or
		// equal; references only accept the first two.
		switch(code.getType().getKind()){
		case ARRAY:
		case CLASS:
		case INTERFACE:
		case ENUM:
			switch(code.getOperator()){
			case 0: instruction = IF_ACMPEQ; break;
			case 1: instruction = IF_ACMPNE; break;
			default:
				throw new IlxJITBadCodeException(code);
			}
			break;
		// Booleans compare as ints, since they share the int stack form.
		case BOOLEAN:
		case BYTE:
		case SHORT:
		case INT:
		case CHAR:
			switch(code.getOperator()){
			case 0: 	instruction = IF_ICMPEQ; break;
			case 1: 	instruction = IF_ICMPNE; break;
			case 4: 	instruction = IF_ICMPGT; break;
			case 5: 	instruction = IF_ICMPGE; break;
			case 2: 	instruction = IF_ICMPLT; break;
			case 3: 	instruction = IF_ICMPLE; break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case LONG:
							// LCMP is emitted before the operator is checked, and the chosen test
							// then compares its -1, 0 or 1 result with zero.
							mv.visitInsn(LCMP);
			switch(code.getOperator()){
			case 0: 	instruction = IFEQ; break;
			case 1: 	instruction = IFNE; break;
			case 4: 	instruction = IFGT; break;
			case 5: 	instruction = IFGE; break;
			case 2: 	instruction = IFLT; break;
			case 3: 	instruction = IFLE; break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		// FCMPL for greater tests and FCMPG for the others make NaN fail every ordered test, while
		// not equal still jumps because NaN gives a nonzero result.
		case FLOAT:
			switch(code.getOperator()){
			case 0:    		
							mv.visitInsn(FCMPG);
							instruction = IFEQ; break;
			case 1: 		
							mv.visitInsn(FCMPG);
							instruction = IFNE; break;
			case 4:  	
							mv.visitInsn(FCMPL);
							instruction = IFGT; break;
			case 5: 	
							mv.visitInsn(FCMPL);
							instruction = IFGE; break;
			case 2:     	
							mv.visitInsn(FCMPG);
							instruction = IFLT; break;
			case 3:    	
							mv.visitInsn(FCMPG);
							instruction = IFLE; break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case DOUBLE:
			// Doubles follow the float pattern with DCMPL and DCMPG.
			switch(code.getOperator()){
			case 0:    		
							mv.visitInsn(DCMPG);
							instruction = IFEQ; break;
			case 1: 		
							mv.visitInsn(DCMPG);
							instruction = IFNE; break;
			case 4:  	
							mv.visitInsn(DCMPL);
							instruction = IFGT; break;
			case 5: 	
							mv.visitInsn(DCMPL);
							instruction = IFGE; break;
			case 2:    	
							mv.visitInsn(DCMPG);
							instruction = IFLT; break;
			case 3:    	
							mv.visitInsn(DCMPG);
							instruction = IFLE; break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		default:
			throw new IlxJITBadCodeException(code);
		}
		mv.visitJumpInsn(instruction, ifLabel);
	}

	@Override
	public void	visit(IlxJITIfValue code) {
		IlxJITTarget target = code.getTarget();
		Label targetOfIfValue = getLabel(target);
		int instruction;
		// Compares the top value with zero using the numbering of IlxJITIfTest, plus 6 for null
		// and 7 for not null.
		switch(code.getOperator()){
		case 0: instruction = IFEQ; break;
		case 1: instruction = IFNE; break;
		case 4: instruction = IFGT; break;
		case 5: instruction = IFGE; break;
		case 2: instruction = IFLT; break;
		case 3: instruction = IFLE; break;
		case 6: instruction = IFNULL; break;
		case 7: instruction = IFNONNULL; break;
		default:
			throw new IlxJITBadCodeException(code);
		}
		mv.visitJumpInsn(instruction, targetOfIfValue);
	}

	@Override
	public void	visit(IlxJITIncr code) {
		IlxJITLocal local = code.getLocal();
		IlxJITType type = local.getType();
		int value = code.getValue();
		// The increment must fit in 16 signed bits, e.g. 40000 casts to -25536, which differs, so
		// it is rejected.
		short	shortValue = (short)value;
		if(shortValue == value && jitReflect.isIntNumberType(type)){
			// ASM writes the wide form of IINC when the value or the slot does not fit in a byte.
			mv.visitIincInsn(getLocalIndex(local),value);
		}else{
			throw new IlxJITBadCodeException(code);
		}
	}
	
	@Override
	public void	visit(IlxJITInstanceOf code) {
		Type asmType = translateType(code.getType());

		// Only reference types can be tested; primitive kinds are bad code.
		switch(code.getType().getKind()){
		case ARRAY:
		case CLASS:
		case INTERFACE:
		case ENUM:
			mv.visitTypeInsn(INSTANCEOF, asmType.getInternalName());
			break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}
	
	@Override
	public void	visit(IlxJITInvoke code) {
		IlxJITMethod	method = code.getMethod();
		IlxJITType declaringType = method.getDeclaringType();
		String methDesc = calculateMethodDescriptor(method.getReturnType(), method);
		Type owner = translateType(declaringType);
		int invoke; 
		// super calls bind statically with INVOKESPECIAL whatever the declaring type.
		if(code.isSuper()){
			invoke = INVOKESPECIAL;
		}else{
			int methodModifiers = method.getModifiers();
			switch(declaringType.getKind()){
			case CLASS:
			case ENUM:{
				// Static methods use INVOKESTATIC, private ones INVOKESPECIAL, and the rest
				// INVOKEVIRTUAL for dynamic dispatch.
				if(IlxJITModifier.isStatic(methodModifiers)){
					invoke = INVOKESTATIC;
				}else if(IlxJITModifier.isPrivate(methodModifiers)){
					invoke = INVOKESPECIAL;
				}else{
					invoke = INVOKEVIRTUAL;
				}
				break;
			}
			// Interface methods use INVOKEINTERFACE whatever their modifiers.
			case INTERFACE:
				invoke = INVOKEINTERFACE;
				break;
			default:
				throw new IlxJITBadCodeException(code);
			}
		}
		mv.visitMethodInsn(invoke, owner.getInternalName(), method.getName(), methDesc);
	}

	@Override
	public void	visit(IlxJITJsr code) {
		IlxJITTarget target = code.getTarget();
		Label branchLabel = getLabel(target);
		// JSR pushes a return address and jumps to the subroutine label; IlxJITRet later returns
		// through a local holding that address.
		mv.visitJumpInsn(JSR, branchLabel);
	}

	@Override
	public void	visit(IlxJITLoad code) {
		IlxJITLocal local = code.getLocal();
		int	index = getLocalIndex(local);
		Type asmType = translateType(local.getType());

		// getOpcode gives ILOAD for the int-like kinds, LLOAD, FLOAD or DLOAD for wider numbers
		// and ALOAD for references.
		mv.visitVarInsn(asmType.getOpcode(ILOAD), index);
	}

	@Override
	public void	visit(IlxJITNew code) {
		IlxJITType jitType = code.getType();
		Type asmType = translateType(jitType);

		// NEW only allocates; the object stays uninitialized until an INVOKESPECIAL of <init>, as
		// emitted for IlxJITConstruct.
		switch(jitType.getKind()){
		case CLASS:
		case ENUM:{
			// Abstract types cannot be instantiated, so they are rejected before any instruction
			// is emitted.
			if(IlxJITModifier.isAbstract(jitType.getModifiers())){
				throw new IlxJITBadCodeException(code);
			}
			mv.visitTypeInsn(Opcodes.NEW, asmType.getInternalName());
			break;
		}
		default:
			throw new IlxJITBadCodeException(code);
		}
		
	}

	@Override
	public void	visit(IlxJITNewArray code) {
		IlxJITType arrayType = code.getArrayType();
		IlxJITType.Kind arrayKind = arrayType.getKind();
		// The array length must already be on the stack; the element kind picks between NEWARRAY
		// and ANEWARRAY.
		switch(arrayKind){
		case ARRAY:
			IlxJITType componentType = arrayType.getComponentType();
			IlxJITType.Kind kind = componentType.getKind();
			switch(kind){
			case ARRAY:     mv.visitTypeInsn(ANEWARRAY, translateType(componentType).getDescriptor()); break;
			// Primitive components use NEWARRAY with the JVM type code of the element.
			case BOOLEAN:   mv.visitIntInsn(NEWARRAY, T_BOOLEAN); break;
			case BYTE:	    mv.visitIntInsn(NEWARRAY, T_BYTE   ); break;
			case SHORT:     mv.visitIntInsn(NEWARRAY, T_SHORT  ); break;
			case INT:       mv.visitIntInsn(NEWARRAY, T_INT    ); break;
			case CHAR:	    mv.visitIntInsn(NEWARRAY, T_CHAR   ); break;
			case LONG:      mv.visitIntInsn(NEWARRAY, T_LONG   ); break;
			case FLOAT:     mv.visitIntInsn(NEWARRAY, T_FLOAT  ); break;
			case DOUBLE:    mv.visitIntInsn(NEWARRAY, T_DOUBLE ); break;
			case CLASS:
			case INTERFACE:
			case ENUM:      mv.visitTypeInsn(ANEWARRAY, translateType(componentType).getInternalName()); break;
			default:
				throw new IlxJITBadCodeException(code);
			}
			break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}

	@Override
	public void	visit(IlxJITNop code) {
		mv.visitInsn(NOP);
	}

	@Override
	public void	visit(IlxJITPop code) {
		// Size counts slots: 3 pops one slot then two, and 4 pops two pairs, e.g. two longs.
		switch(code.getSize()) {
		case 0: break;
		case 1: mv.visitInsn(POP); break;
		case 2: mv.visitInsn(POP2); break;
		case 3: mv.visitInsn(POP); mv.visitInsn(POP2); break;
		case 4: mv.visitInsn(POP2); mv.visitInsn(POP2); break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}

	@Override
	public void	visit(IlxJITPopLocal code) {
		// No instruction is emitted; only the frame mapper drops its most recent local.
		popLocal();
	}

	@Override
	public void	visit(IlxJITPopScope code) {
		// Closes the innermost scope in the frame mapper without emitting anything.
		popScope();
	}

	@Override
	public void	visit(IlxJITPushBoolean code) {
		// Booleans are pushed as the ints 1 and 0.
		if(code.getBoolean()) {
			mv.visitInsn(ICONST_1);
		} else {
			mv.visitInsn(ICONST_0);
		}
	}

	@Override
	public void	visit(IlxJITPushByte code) {
		pushByte(code.getByte());
	}

	@Override
	public void	visit(IlxJITPushChar code) {
		// A char is pushed as its int value, e.g. 'A' gives BIPUSH 65, and values above 32767 go
		// through LDC.
		pushInt(code.getChar());
	}

	@Override
	public void	visit(IlxJITPushDouble code) {
		double value = code.getDouble();
		// 0 and 1 have one-byte constants; other values are tried as whole numbers first.
		if(value == 0) {
			mv.visitInsn(DCONST_0);
		} else if(value == 1) {
			mv.visitInsn(DCONST_1);
		} else {
			// A whole value in int range is pushed as an int and widened, e.g. 3.0 gives ICONST_3
			// then I2D; 2.5 or 1e10 fails the test and uses LDC.
			int ivalue = (int) value;
			if(value == ivalue) {
				pushInt(ivalue);
				mv.visitInsn(I2D);
				return;
			}
			mv.visitLdcInsn(value);
		}
	}

	@Override
	public void	visit(IlxJITPushFloat code) {
		float value = code.getFloat();
		// FCONST covers 0, 1 and 2; every other float is loaded from the constant pool.
		if(value == 0.0f) {
			mv.visitInsn(FCONST_0);
		} else if(value == 1.0f) {
			mv.visitInsn(FCONST_1);
		} else if(value == 2.0f) {
			mv.visitInsn(FCONST_2);
		} else {
			mv.visitLdcInsn(value);
		}
	}

	@Override
	public void	visit(IlxJITPushInt code) {
		pushInt(code.getInt());
	}

	@Override
	public void	visit(IlxJITPushLocal code) {
		// Only registers the local in the mapper; its slot is used by later loads and stores.
		pushLocal(code.getLocal());
	}

	@Override
	public void	visit(IlxJITPushLong code) {
		long value = code.getLong();
		// LCONST covers 0 and 1, values in int range are pushed as ints then widened, e.g. 5 gives
		// ICONST_5 and I2L, and others such as 1L << 40 use LDC.
		if(value == 0) {
			mv.visitInsn(LCONST_0);
		} else if(value == 1) {
			mv.visitInsn(LCONST_1);
		} else if(value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE){
			pushInt((int) value);
			mv.visitInsn(I2L);
		} else {
			mv.visitLdcInsn(value);
		}
		
	}

	@Override
	public void	visit(IlxJITPushNull code) {
		mv.visitInsn(ACONST_NULL);
	}

	@Override
	public void	visit(IlxJITPushScope code) {
		pushScope();
	}

	@Override
	public void	visit(IlxJITPushShort code) {
		pushShort(code.getShort());
	}

	@Override
	public void	visit(IlxJITPushString code) {
		 // Strings always come from the constant pool.
		 mv.visitLdcInsn(code.getString());
	}

	@Override
	public void	visit(IlxJITPushThis code) {
		// Slot 0 holds this in instance methods, matching the first local registered by
		// produceByteCode.
		mv.visitVarInsn(ALOAD, 0);
	}

	@Override
	public void	visit(IlxJITPut code) {
		
		IlxJITField	field = code.getField();
		IlxJITType declaringType = field.getDeclaringType();
		int fieldModifiers = field.getModifiers();
		IlxJITType.Kind kind = declaringType.getKind();
		Type ownerType = translateType(declaringType);
		Type fieldType = translateType(field.getType());
		// The owner is the declaring type; static and instance stores pick PUTSTATIC or PUTFIELD.
		switch(kind) {
		case CLASS:
		case ENUM:{
			int opcode;
			if(IlxJITModifier.isStatic(fieldModifiers)){
				// A static final field can only be assigned inside <clinit>; instance final fields
				// are not checked here.
				if(IlxJITModifier.isFinal(fieldModifiers) && !isClinit){
					throw new IlxJITBadCodeException(code);
				}
				opcode = PUTSTATIC;
			} else {
				opcode = PUTFIELD;
			}
			mv.visitFieldInsn(opcode, ownerType.getInternalName(), field.getName(), fieldType.getDescriptor());
			break;
		}
		case INTERFACE:
			// Interface fields accept a store only when static and final and only while emitting
			// <clinit>.
			if(	    IlxJITModifier.isStatic(fieldModifiers) 
				&&  IlxJITModifier.isFinal(fieldModifiers)
				&&  isClinit){
				mv.visitFieldInsn(PUTSTATIC, ownerType.getInternalName(), field.getName(), fieldType.getDescriptor());
				
			}else{
				throw new IlxJITBadCodeException(code);
			}
			break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}

	@Override
	public void	visit(IlxJITRet code) {
		IlxJITLocal local = code.getLocal();
		int	index = getLocalIndex(local);
					
		mv.visitVarInsn(RET, index);
	}

	@Override
	public void	visit(IlxJITReturn code) {
		Type asmType = translateType(code.getType());
		
		// getOpcode turns IRETURN into the typed return, e.g. LRETURN for long or ARETURN for
		// references.
		mv.visitInsn(asmType.getOpcode(IRETURN));
	}

	@Override
	public void	visit(IlxJITStartLocal code) {
		// Nothing to do.
	}

	@Override
	public void	visit(IlxJITStore code) {
		IlxJITLocal local = code.getLocal();
		Type asmType = translateType(local.getType());
		// The store opcode is chosen from the declared type of the local, as for loads.
		int	index = getLocalIndex(local);

		mv.visitVarInsn(asmType.getOpcode(ISTORE), index);
	}

	@Override
	public void	visit(IlxJITSwitch code) {
		// Keys and their labels are passed in case order; the JVM needs lookup switch keys in
		// ascending order.
		int nbOfCases = code.getCaseCount();

		Label[] labelsOfCases = new Label[nbOfCases];
			
		int[] keys = new int[nbOfCases];
		for(int i = 0 ; i < keys.length ; i++){
			IlxJITSwitch.Case caseOfSwitch = code.getCaseAt(i);
			keys[i] = caseOfSwitch.getValue();
			labelsOfCases[i] = getLabel(caseOfSwitch.getTarget());
		}
		Label defaultLabel = null;
		// Without a default target, null is passed as the default label.
		if(code.getDefaultTarget() != null){
			defaultLabel = getLabel(code.getDefaultTarget());
		}
		mv.visitLookupSwitchInsn(defaultLabel, keys, labelsOfCases);
	}

	@Override
	public void	visit(IlxJITTableSwitch code) {
		int nbOfTargets = code.getTargetCount();
		// Target i handles key min + i, e.g. offset 2 with 3 targets gives keys -2 to 0.
		int min = - code.getOffset();
		int max = nbOfTargets +  min - 1 ;

		Label defaultLabel = null;
		if(code.getDefaultTarget() != null){
			defaultLabel = getLabel(code.getDefaultTarget());
		}

		Label[] labelsOfCase = new Label[nbOfTargets];
		for(int i = 0 ; i < nbOfTargets ; i++){
			labelsOfCase[i] = getLabel(code.getTargetAt(i));
		}
		mv.visitTableSwitchInsn(min,max,defaultLabel,labelsOfCase);
	}

	@Override
	public void	visit(IlxJITTarget code) {
		// The label stays in the map when placed, so a jump created earlier lands here;
		// when no jump came first, a new label is placed and kept for later jumps.
		Label targetLabel = targetToLabel.get(code);
		if(targetLabel != null){
			mv.visitLabel(targetLabel);
		}else{
			targetLabel = new Label();
			targetToLabel.put(code, targetLabel);
			mv.visitLabel(targetLabel);
		}
	}

	@Override
	public void	visit(IlxJITThrow code) {
		// Only class, interface or enum types that are runtime subtypes of Throwable may be thrown
		// with ATHROW.
		switch(code.getType().getKind()){
		case CLASS:
		case INTERFACE:
		case ENUM:
			if(jitReflect.isRuntimeSubTypeOf(code.getType(), jitReflect.getThrowableType())){
				mv.visitInsn(ATHROW);
			}else{
				throw new IlxJITBadCodeException(code);
			}
			break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}

	@Override
	public void	visit(IlxJITUnary code) {
		int operator = code.getOperator();
		IlxJITType type = code.getType();
		IlxJITType.Kind kind = type.getKind();
		Type asmType = translateType(type);

		// Operator 0 is unary plus, which only checks that the type is numeric; 1 negates and 2
		// takes the bitwise complement.
		switch(operator){
		case 0:
			switch(kind){
			case BYTE: 
			case SHORT: 
			case INT: 
			case CHAR: 
			case LONG: 
			case FLOAT: 
			case DOUBLE: break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case 1:
			switch(kind){
			case BYTE: 
			case SHORT: 
			case INT: 
			case CHAR: 
			case LONG: 
			case FLOAT: 
			case DOUBLE: 
				// getOpcode gives LNEG, FNEG or DNEG for the wider types.
				mv.visitInsn(asmType.getOpcode(INEG));
				break;
			default: throw new IlxJITBadCodeException(code);
			}
			break;
		case 2:
			switch(kind){
			case BYTE: 
			case SHORT: 
			case INT: 
			case CHAR: 
				// The complement is XOR with all bits set, e.g. ~5 is 5 ^ -1, which gives -6.
				mv.visitInsn(ICONST_M1);
				mv.visitInsn(IXOR);
				break;
			case LONG: 
				// The -1 is widened with I2L to a long with all 64 bits set before LXOR.
				mv.visitInsn(ICONST_M1);
				mv.visitInsn(I2L);
				mv.visitInsn(LXOR);
				break;
			default: throw new IlxJITBadCodeException(code);
			}
		break;
		default:
			throw new IlxJITBadCodeException(code);
		}
	}
	
}
