/*
 * Translates a linked list of JIT code objects into BCEL instructions for one MethodGen, acting as
 * a visitor. translateBody walks the list, and each visit appends opcodes chosen from the
 * operand's type kind, throwing IlxJITBadCodeException for unsupported combinations. Jumps,
 * switches and exception handlers are emitted without targets and recorded in maps, while each
 * IlxJITTarget appends a NOP marker; after the walk the link methods bind every recorded jump to
 * those markers. Frame slots come from a frame mapper driven by scope and local codes. Finally the
 * optimizers run, NOPs are removed, stack and local limits are computed, and clear resets the
 * per-body state.
 */
package ilog.jit.bcel;

import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITField;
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
import ilog.jit.code.IlxJITCodeFactory;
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
import ilog.jit.code.IlxJITJumpCode;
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
import ilog.jit.jvm.IlxJITFrameMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.bcel.generic.ALOAD;
import org.apache.bcel.generic.ANEWARRAY;
import org.apache.bcel.generic.ASTORE;
import org.apache.bcel.generic.BIPUSH;
import org.apache.bcel.generic.BranchHandle;
import org.apache.bcel.generic.CHECKCAST;
import org.apache.bcel.generic.CodeExceptionGen;
import org.apache.bcel.generic.ConstantPoolGen;
import org.apache.bcel.generic.DCONST;
import org.apache.bcel.generic.DLOAD;
import org.apache.bcel.generic.DSTORE;
import org.apache.bcel.generic.FCONST;
import org.apache.bcel.generic.FLOAD;
import org.apache.bcel.generic.FSTORE;
import org.apache.bcel.generic.GETFIELD;
import org.apache.bcel.generic.GETSTATIC;
import org.apache.bcel.generic.GOTO;
import org.apache.bcel.generic.ICONST;
import org.apache.bcel.generic.IFEQ;
import org.apache.bcel.generic.IFGE;
import org.apache.bcel.generic.IFGT;
import org.apache.bcel.generic.IFLE;
import org.apache.bcel.generic.IFLT;
import org.apache.bcel.generic.IFNE;
import org.apache.bcel.generic.IFNONNULL;
import org.apache.bcel.generic.IFNULL;
import org.apache.bcel.generic.IF_ACMPEQ;
import org.apache.bcel.generic.IF_ACMPNE;
import org.apache.bcel.generic.IF_ICMPEQ;
import org.apache.bcel.generic.IF_ICMPGE;
import org.apache.bcel.generic.IF_ICMPGT;
import org.apache.bcel.generic.IF_ICMPLE;
import org.apache.bcel.generic.IF_ICMPLT;
import org.apache.bcel.generic.IF_ICMPNE;
import org.apache.bcel.generic.IINC;
import org.apache.bcel.generic.ILOAD;
import org.apache.bcel.generic.INSTANCEOF;
import org.apache.bcel.generic.INVOKEINTERFACE;
import org.apache.bcel.generic.INVOKESPECIAL;
import org.apache.bcel.generic.INVOKESTATIC;
import org.apache.bcel.generic.INVOKEVIRTUAL;
import org.apache.bcel.generic.ISTORE;
import org.apache.bcel.generic.IfInstruction;
import org.apache.bcel.generic.Instruction;
import org.apache.bcel.generic.InstructionConstants;
import org.apache.bcel.generic.InstructionHandle;
import org.apache.bcel.generic.InstructionList;
import org.apache.bcel.generic.JSR;
import org.apache.bcel.generic.LCONST;
import org.apache.bcel.generic.LDC;
import org.apache.bcel.generic.LDC2_W;
import org.apache.bcel.generic.LDC_W;
import org.apache.bcel.generic.LLOAD;
import org.apache.bcel.generic.LOOKUPSWITCH;
import org.apache.bcel.generic.LSTORE;
import org.apache.bcel.generic.LocalVariableGen;
import org.apache.bcel.generic.MethodGen;
import org.apache.bcel.generic.NEW;
import org.apache.bcel.generic.NEWARRAY;
import org.apache.bcel.generic.ObjectType;
import org.apache.bcel.generic.PUTFIELD;
import org.apache.bcel.generic.PUTSTATIC;
import org.apache.bcel.generic.RET;
import org.apache.bcel.generic.RETURN;
import org.apache.bcel.generic.SIPUSH;
import org.apache.bcel.generic.TABLESWITCH;
import org.apache.bcel.generic.Type;

/**
* The <code>IlxBCELCodeTranslator</code> class translates JIT
* byte codes into <code>MethodGen</code> byte codes.
*/

public class IlxBCELCodeTranslator implements IlxJITCodeVisitor {
    
    /**
     * The name prefix set on the reflect facade while translating.
     */
    private static final String CODE_PREFIX = "__W";
    
    /**
     * -1 constant.
     */
    private static final ICONST ICONST_M1 = new ICONST(-1);
    
    /**
     * 0 constant.
     */
    private static final ICONST ICONST_0 = new ICONST(0);

    /**
     * 1 constant.
     */
    private static final ICONST ICONST_1 = new ICONST(1);

    /**
     * 2 constant.
     */
    private static final ICONST ICONST_2 = new ICONST(2);

    /**
     * 3 constant.
     */
    private static final ICONST ICONST_3 = new ICONST(3);

    /**
     * 4 constant.
     */
    private static final ICONST ICONST_4 = new ICONST(4);

    /**
     * 5 constant.
     */
    private static final ICONST ICONST_5 = new ICONST(5);

    /**
     * Long 0 constant.
     */
    private static final LCONST LCONST_0 = new LCONST(0L);

    /**
     * Long 1 constant.
     */
    private static final LCONST LCONST_1 = new LCONST(1L);

    /**
     * Float 0 constant.
     */
    private static final FCONST FCONST_0 = new FCONST(0.0f);

    /**
     * Float 1 constant.
     */
    private static final FCONST FCONST_1 = new FCONST(1.0f);

    /**
     * Float 2 constant.
     */
    private static final FCONST FCONST_2 = new FCONST(2.0f);
    
    /**
     * Double 0 constant.
     */
    private static final DCONST DCONST_0 = new DCONST(0.0d);

    /**
     * Double 1 constant.
     */
    private static final DCONST DCONST_1 = new DCONST(1.0d);
    
    /**
     * Optimized load 0 instruction.
     */
    private static final ILOAD ILOAD_0 = new ILOAD(0);

    /**
     * Optimized load 1 instruction.
     */
    private static final ILOAD ILOAD_1 = new ILOAD(1);

    /**
     * Optimized load 2 instruction.
     */
    private static final ILOAD ILOAD_2 = new ILOAD(2);

    /**
     * Optimized load 3 instruction.
     */
    private static final ILOAD ILOAD_3 = new ILOAD(3);

    /**
     * Optimized load 0 instruction.
     */
    private static final LLOAD LLOAD_0 = new LLOAD(0);

    /**
     * Optimized load 1 instruction.
     */
    private static final LLOAD LLOAD_1 = new LLOAD(1);

    /**
     * Optimized load 2 instruction.
     */
    private static final LLOAD LLOAD_2 = new LLOAD(2);

    /**
     * Optimized load 3 instruction.
     */
    private static final LLOAD LLOAD_3 = new LLOAD(3);

    /**
     * Optimized load 0 instruction.
     */
    private static final FLOAD FLOAD_0 = new FLOAD(0);

    /**
     * Optimized load 1 instruction.
     */
    private static final FLOAD FLOAD_1 = new FLOAD(1);

    /**
     * Optimized load 2 instruction.
     */
    private static final FLOAD FLOAD_2 = new FLOAD(2);

    /**
     * Optimized load 3 instruction.
     */
    private static final FLOAD FLOAD_3 = new FLOAD(3);

    /**
     * Optimized load 0 instruction.
     */
    private static final DLOAD DLOAD_0 = new DLOAD(0);

    /**
     * Optimized load 1 instruction.
     */
    private static final DLOAD DLOAD_1 = new DLOAD(1);

    /**
     * Optimized load 2 instruction.
     */
    private static final DLOAD DLOAD_2 = new DLOAD(2);

    /**
     * Optimized load 3 instruction.
     */
    private static final DLOAD DLOAD_3 = new DLOAD(3);

    /**
     * Optimized load 0 instruction.
     */
    private static final ALOAD ALOAD_0 = new ALOAD(0);

    /**
     * Optimized load 1 instruction.
     */
    private static final ALOAD ALOAD_1 = new ALOAD(1);

    /**
     * Optimized load 2 instruction.
     */
    private static final ALOAD ALOAD_2 = new ALOAD(2);

    /**
     * Optimized load 3 instruction.
     */
    private static final ALOAD ALOAD_3 = new ALOAD(3);

    /**
     * Optimized store 0 instruction.
     */
    private static final ISTORE ISTORE_0 = new ISTORE(0);

    /**
     * Optimized store 1 instruction.
     */
    private static final ISTORE ISTORE_1 = new ISTORE(1);

    /**
     * Optimized store 2 instruction.
     */
    private static final ISTORE ISTORE_2 = new ISTORE(2);

    /**
     * Optimized store 3 instruction.
     */
    private static final ISTORE ISTORE_3 = new ISTORE(3);

    /**
     * Optimized store 0 instruction.
     */
    private static final LSTORE LSTORE_0 = new LSTORE(0);

    /**
     * Optimized store 1 instruction.
     */
    private static final LSTORE LSTORE_1 = new LSTORE(1);

    /**
     * Optimized store 2 instruction.
     */
    private static final LSTORE LSTORE_2 = new LSTORE(2);

    /**
     * Optimized store 3 instruction.
     */
    private static final LSTORE LSTORE_3 = new LSTORE(3);

    /**
     * Optimized store 0 instruction.
     */
    private static final FSTORE FSTORE_0 = new FSTORE(0);

    /**
     * Optimized store 1 instruction.
     */
    private static final FSTORE FSTORE_1 = new FSTORE(1);

    /**
     * Optimized store 2 instruction.
     */
    private static final FSTORE FSTORE_2 = new FSTORE(2);

    /**
     * Optimized store 3 instruction.
     */
    private static final FSTORE FSTORE_3 = new FSTORE(3);

    /**
     * Optimized store 0 instruction.
     */
    private static final DSTORE DSTORE_0 = new DSTORE(0);

    /**
     * Optimized store 1 instruction.
     */
    private static final DSTORE DSTORE_1 = new DSTORE(1);

    /**
     * Optimized store 2 instruction.
     */
    private static final DSTORE DSTORE_2 = new DSTORE(2);

    /**
     * Optimized store 3 instruction.
     */
    private static final DSTORE DSTORE_3 = new DSTORE(3);

    /**
     * Optimized store 0 instruction.
     */
    private static final ASTORE ASTORE_0 = new ASTORE(0);

    /**
     * Optimized store 1 instruction.
     */
    private static final ASTORE ASTORE_1 = new ASTORE(1);

    /**
     * Optimized store 2 instruction.
     */
    private static final ASTORE ASTORE_2 = new ASTORE(2);

    /**
     * Optimized store 3 instruction.
     */
    private static final ASTORE ASTORE_3 = new ASTORE(3);
    
    /**
     * The reflect facade.
     */
    private IlxJITReflect reflect;
    
    /**
     * The instruction coder.
     */
    private IlxJITCoder coder;
    
    /**
     * The type translator from JIT to BCEL.
     */
    private IlxBCELTypeTranslator typeTranslator;
    
    /**
     * The frame mapper.
     */
    private IlxJITFrameMapper frameMapper;
    
    /**
     * Is method optimizing enabled.
     */
    private boolean optimizing;
    
    /**
     * The list of optimizers.
     */
    private ArrayList optimizers;
    
    /**
     * The map of constructor signatures.
     */
    private transient HashMap constructorSignatures;
    
    /**
     * The map of method signatures.
     */
    private transient HashMap methodSignatures;
    
    /**
     * The map of locals to their local variable generators.
     */
    private transient HashMap localMap;
    
    /**
     * The map of jump codes to their branch handles.
     */
    private transient HashMap branchMap;
    
    /**
     * The map of switch codes to their lookup switch instructions.
     */
    private transient HashMap lookupSwitchMap;
    
    /**
     * The map of table switch codes to their table switch instructions.
     */
    private transient HashMap tableSwitchMap;
    
    /**
     * The map of targets.
     */
    private transient HashMap targetMap;
    
    /**
     * The map of handlers.
     */
    private transient HashMap handlerMap;
    
    /**
     * The current method generator.
     */
    private transient MethodGen method;
    
    /**
     * The current constant pool.
     */
    private transient ConstantPoolGen constantPool;
    
    /**
     * The current instruction list.
     */
    private transient InstructionList instructionList;
    
    /**
     * Translates <code>type</code> into a BCEL type.
     * @param type the JIT type
     * @return the BCEL type
     */
    private Type translate(IlxJITType type) {
        // Delegates to the type translator built from the same reflect facade. Here it supplies
        // the BCEL types for local variable debug entries and for exception handler catch types.
        return typeTranslator.translate(type);
    }
    
    /**
     * Gets the index of an integer constant.
     * @param value the integer constant
     * @return the index of the constant in the constant pool
     */
    private int getIntegerIndex(int value) {
        // BCEL's ConstantPoolGen returns the index of an existing equal entry or adds a new one,
        // so pushing the same constant twice in a body reuses one pool slot. It needs
        // translateBody to have set constantPool first; outside a translation that field is null.
        return constantPool.addInteger(value);
    }

    /**
     * Gets the index of a long constant.
     * @param value the long constant
     * @return the index of the constant in the constant pool
     */
    private int getLongIndex(long value) {
        // Under the class file format a long constant takes two pool slots, which is why the
        // callers load long entries only with LDC2_W and never with LDC or LDC_W.
        return constantPool.addLong(value);
    }
    
    /**
     * Gets the index of a float constant.
     * @param value the float constant
     * @return the index of the constant in the constant pool
     */
    private int getFloatIndex(float value) {
        // Float entries take one pool slot, so they can be loaded with LDC or LDC_W depending on
        // the returned index.
        return constantPool.addFloat(value);
    }
    
    /**
     * Gets the index of a double constant.
     * @param value the double constant
     * @return the index of the constant in the constant pool
     */
    private int getDoubleIndex(double value) {
        // Double entries take two pool slots like longs and are loaded only with LDC2_W.
        return constantPool.addDouble(value);
    }
    
    /**
     * Gets the index of a string constant.
     * @param value the string constant
     * @return the index of the constant in the constant pool
     */
    private int getStringIndex(String value) {
        // The pool stores the string once per distinct value, and appendPushString chooses the
        // load instruction from the index returned here.
        return constantPool.addString(value);
    }
    
    /**
     * Gets the full name of <code>type</code>
     * as a String.
     * @param type the JIT type
     * @return the full name of the type
     */
    private String getFullName(IlxJITType type) {
        // Full names feed class constants and the declaring-type part of field and method
        // references, while descriptors are used for array classes and signatures.
        return type.getFullName();
    }
    
    /**
     * Gets the descriptor of <code>type</code> 
     * as a String.
     * @param type the JIT type
     * @return the descriptor name of the type
     */
    private String getDescriptor(IlxJITType type) {
        // Descriptor strings are the building blocks of the constructor and method signatures
        // below and of the class constants for array types.
        return type.getDescriptor();
    }
    
    /**
     * Gets the primitive array type code 
     * for component type <code>componentType</code>
     * @param componentType the component type
     * @return the primitive array type.
     */
    private byte getPrimitiveArrayTypeCode(IlxJITType componentType) {
        // Maps each primitive kind to the BCEL type code that NEWARRAY expects. Its only caller
        // reaches it only for the eight primitive kinds.
        IlxJITType.Kind kind = componentType.getKind();
        switch (kind) {
        case BOOLEAN:
            return org.apache.bcel.Constants.T_BOOLEAN;
        case BYTE:
            return org.apache.bcel.Constants.T_BYTE;
        case SHORT:
            return org.apache.bcel.Constants.T_SHORT;
        case INT:
            return org.apache.bcel.Constants.T_INT;
        case LONG:
            return org.apache.bcel.Constants.T_LONG;
        case FLOAT:
            return org.apache.bcel.Constants.T_FLOAT;
        case DOUBLE:
            return org.apache.bcel.Constants.T_DOUBLE;
        case CHAR:
            return org.apache.bcel.Constants.T_CHAR;
        }
        // Reached for non-primitive kinds such as CLASS or ARRAY. -1 is not a valid NEWARRAY type
        // code, so callers must filter kinds first, as visit(IlxJITNewArray) does.
        return -1;
    }

    /**
     * Gets the constructor signature corresponding 
     * to constructor <code>constructor</code> as a String.
     * @param constructor the JIT constructor
     * @return the constructor signature
     */
    private String getConstructorSignature(IlxJITConstructor constructor) {
        // Signatures are memoized per constructor for the current body only, because clear empties
        // this map at the end of every translateBody.
        String signature = (String) constructorSignatures.get(constructor);
        if (signature == null) {
            StringBuffer buffer = new StringBuffer();
            int parameterCount = constructor.getParameterCount();
            buffer.append('(');
            for (int i = 0; i < parameterCount; i++) {
                IlxJITType parameterType = constructor.getParameterTypeAt(i);
                String parameterTypeName = getDescriptor(parameterType);
                buffer.append(parameterTypeName);
            }
            buffer.append(")V");
            signature = buffer.toString();
            constructorSignatures.put(constructor, signature);
        }
        return signature;
    }
    
    /**
     * Gets the method signature corresponding 
     * to method <code>method</code> as a String.
     * @param method the JIT method
     * @return the method signature
     */
    private String getMethodSignature(IlxJITMethod method) {
        // Memoized per method for the current body; clear empties the cache after each
        // translateBody.
        String signature = (String) methodSignatures.get(method);
        if (signature == null) {
            StringBuffer buffer = new StringBuffer();
            int parameterCount = method.getParameterCount();
            buffer.append('(');
            for (int i = 0; i < parameterCount; i++) {
                IlxJITType parameterType = method.getParameterTypeAt(i);
                String parameterTypeName = getDescriptor(parameterType);
                buffer.append(parameterTypeName);
            }
            buffer.append(')');
            IlxJITType returnType = method.getReturnType();
            String returnTypeName = getDescriptor(returnType);
            buffer.append(returnTypeName);
            signature = buffer.toString();
            methodSignatures.put(method, signature);
        }
        return signature;
    }
    
    /**
     * Gets the index of a class ref type.
     * @param type the type
     * @return the index
     */
    private int getClassRefIndex(IlxJITType type) {
        // Classes, interfaces and enums are named in the pool by their full name. Array types go
        // through getDescriptorIndex instead.
        String typeName = getFullName(type);
        return constantPool.addClass(typeName);
    }
    
    /**
     * Gets the index of a descriptor type.
     * @param type the type
     * @return the index
     */
    private int getDescriptorIndex(IlxJITType type) {
        // A CONSTANT_Class entry names an array type by its descriptor rather than by a plain
        // class name. Array casts, instanceof tests on arrays and allocation of arrays of arrays
        // therefore use this method.
        String typeName = getDescriptor(type);
        return constantPool.addClass(typeName);
    }
    
    /**
     * Gets the index of a field reference.
     * @param field the field
     * @return the index
     */
    private int getFieldRefIndex(IlxJITField field) {
        // The field reference is keyed by declaring type, name and field descriptor, so GET and
        // PUT instructions for the same field share one pool entry.
        IlxJITType declaringType = field.getDeclaringType();
        IlxJITType type = field.getType();
        String fieldName = field.getName();
        String declaringTypeName = getFullName(declaringType);
        String signature = getDescriptor(type);
        return constantPool.addFieldref(declaringTypeName, 
                                        fieldName, 
                                        signature);
    }
    
    /**
     * Gets the index of a constructor reference.
     * @param constructor the constructor
     * @return the index
     */
    private int getConstructorRefIndex(IlxJITConstructor constructor) {
        // Every constructor call targets the special method name <init> on the declaring type,
        // using the cached void signature.
        IlxJITType declaringType = constructor.getDeclaringType();
        String declaringTypeName = getFullName(declaringType);
        String signature = getConstructorSignature(constructor);
        return constantPool.addMethodref(declaringTypeName, 
                                         "<init>", 
                                         signature);
    }
    
    /**
     * Gets the index of a method reference.
     * @param method the method
     * @return the index
     */
    private int getMethodRefIndex(IlxJITMethod method) {
        IlxJITType declaringType = method.getDeclaringType();
        int declaringTypeModifiers = declaringType.getModifiers();
        String methodName = method.getName();
        String declaringTypeName = getFullName(declaringType);
        String signature = getMethodSignature(method);
        // An invokeinterface instruction must refer to an InterfaceMethodref entry and the other
        // invoke forms on class methods to a Methodref entry; the JVM rejects a reference of the
        // wrong kind when it resolves it.
        if (IlxJITModifier.isInterface(declaringTypeModifiers)) {
            return constantPool.addInterfaceMethodref(declaringTypeName, 
                                                      methodName, 
                                                      signature);
        }
        else {
            return constantPool.addMethodref(declaringTypeName, 
                                             methodName, 
                                             signature);
        }
    }

    /**
     * Appends a push boolean byte code instruction.
     * @param value the boolean value of this instruction
     */
    private void appendPushBoolean(boolean value) {
        // Booleans are pushed as the int 1 or 0, the JVM representation of true and false.
        if (value) {
            instructionList.append(ICONST_1);
        }
        else {
            instructionList.append(ICONST_0);
        }
    }
    
    /**
     * Appends a push byte byte code instruction.
     * @param value the byte value of this instruction
     */
    private void appendPushByte(byte value) {
        // Values -1 through 5 have dedicated one-byte ICONST instructions. Any other byte uses
        // BIPUSH with a one-byte operand; for example 100 becomes BIPUSH 100 and -128 becomes
        // BIPUSH -128.
        switch (value) {
        case -1:
            instructionList.append(ICONST_M1);
            break;
        case 0:
            instructionList.append(ICONST_0);
            break;
        case 1:
            instructionList.append(ICONST_1);
            break;
        case 2:
            instructionList.append(ICONST_2);
            break;
        case 3:
            instructionList.append(ICONST_3);
            break;
        case 4:
            instructionList.append(ICONST_4);
            break;
        case 5:
            instructionList.append(ICONST_5);
            break;
        default:
            {
                BIPUSH push = new BIPUSH(value);
                instructionList.append(push);
            }
        }
    }

    /**
     * Appends a push short byte code instruction.
     * @param value the short value of this instruction
     */
    private void appendPushShort(short value) {
        // Short values outside -128..127 need SIPUSH with its two-byte operand. Smaller ones go to
        // appendPushByte for a shorter encoding: 200 gives SIPUSH 200, and 3 gives ICONST_3.
        if ((value < Byte.MIN_VALUE) || (value > Byte.MAX_VALUE)) {
            SIPUSH push = new SIPUSH(value);
            instructionList.append(push);
        }
        else {
            appendPushByte((byte)value);
        }
    }
    
    /**
     * Appends a push char byte code instruction.
     * @param value the char value of this instruction
     */
    private void appendPushChar(char value) {
        // Chars are unsigned, so widening to int keeps 0..65535 non-negative. 'A' (65) ends as
        // BIPUSH 65, while a value above 32767 such as 40000 falls outside the short range and
        // goes through the constant pool.
        appendPushInt((int) value);
    }
    
    /**
     * Appends a push integer byte code instruction.
     * @param value the integer value of this instruction
     */
    private void appendPushInt(int value) {
        // Only values outside the short range need a pool entry. The rest cascade down through
        // appendPushShort and appendPushByte to the most compact instruction.
        if ((value < Short.MIN_VALUE) || (value > Short.MAX_VALUE)) {
            int index = getIntegerIndex(value);
            // LDC carries a one-byte pool index, so an index above 255 needs the two-byte LDC_W
            // form.
            if (index <= 255) {
                LDC load = new LDC(index);
                instructionList.append(load);
            }
            else {
                LDC_W load = new LDC_W(index);
                instructionList.append(load);
            }
        }
        else {
            appendPushShort((short) value);
        }
    }
    
    /**
     * Appends a push long byte code instruction.
     * @param value the long value of this instruction
     */
    private void appendPushLong(long value) {
        // The two most common long values have their own LCONST instructions and need no pool
        // entry.
        if (value == 0) {
            instructionList.append(LCONST_0);
        }
        else if (value == 1) {
            instructionList.append(LCONST_1);
        }
        else if ((value < Integer.MIN_VALUE) || (value > Integer.MAX_VALUE)) {
            int index = getLongIndex(value);
            LDC2_W load = new LDC2_W(index);
            instructionList.append(load);
        }
        else {
            // A long that fits in an int is pushed as an int and widened with I2L, which avoids a
            // long pool entry. 100L becomes BIPUSH 100 then I2L, and 70000L becomes LDC of the int
            // 70000 then I2L.
            appendPushInt((int) value);
            instructionList.append(InstructionConstants.I2L);
        }
    }

    /**
     * Appends a push float byte code instruction.
     * @param value the float value of this instruction
     */
    private void appendPushFloat(float value) {
        // FCONST covers only 0, 1 and 2. Every other float, including fractions like 0.5f, goes
        // through the pool with LDC or LDC_W, chosen by whether the index fits in one byte.
        if (value == 0.0f) {
            instructionList.append(FCONST_0);
        }
        else if (value == 1.0f) {
            instructionList.append(FCONST_1);
        }
        else if (value == 2.0f) {
            instructionList.append(FCONST_2);
        }
        else {
            int index = getFloatIndex(value);
            if (index <= 255) {
                LDC load = new LDC(index);
                instructionList.append(load);
            }
            else {
                LDC_W load = new LDC_W(index);
                instructionList.append(load);
            }
        }
    }
    
    /**
     * Appends a push double byte code instruction.
     * @param value the double value of this instruction
     */
    private void appendPushDouble(double value) {
        // DCONST covers only 0 and 1; other doubles are handled below.
        if (value == 0.0d) {
            instructionList.append(DCONST_0);
        }
        else if (value == 1.0d) {
            instructionList.append(DCONST_1);
        }
        else {
            // A double with an exact int value is pushed as an int and widened with I2D instead of
            // taking a pool entry: 3.0 becomes ICONST_3 then I2D, and 100.0 becomes BIPUSH 100
            // then I2D. For 2.5 the cast gives 2, the comparison fails, and LDC2_W is used.
            int ivalue = (int) value;
            if (ivalue == value) {
                appendPushInt(ivalue);                
                instructionList.append(InstructionConstants.I2D);
            }
            else {
                int index = getDoubleIndex(value);
                LDC2_W load = new LDC2_W(index);
                instructionList.append(load);
            }
        }
    }
    
    /**
     * Appends a push string byte code instruction.
     * @param value the string value of this instruction
     */
    private void appendPushString(String value) {
        // String constants use the one-byte LDC when the pool index fits and LDC_W otherwise.
        int index = getStringIndex(value);
        if (index <= 255) {
            LDC load = new LDC(index);
            instructionList.append(load);
        }
        else {
            LDC_W load = new LDC_W(index);
            instructionList.append(load);
        }
    }
    
    /**
     * Appends a push null byte code instruction.
     */
    private void appendPushNull() {
        // ACONST_NULL is a single shared BCEL instruction object, so appending it allocates
        // nothing.
        instructionList.append(InstructionConstants.ACONST_NULL);
    }
    
    /**
     * Appends a push this byte code instruction.
     */
    private void appendPushThis() {
        // In an instance method the receiver lives in local slot 0. translateBody pushes the this
        // local before any parameter so that it receives this slot.
        instructionList.append(ALOAD_0);
    }
    
    /**
     * Links branches.
     */
    private void linkBranches() {
        // Runs only after the whole code list has been visited, because a jump may name a target
        // that appears later in the list. Each recorded branch handle gets the NOP handle its
        // IlxJITTarget appended. Every key of branchMap is read back as an IlxJITJumpCode, so only
        // jump codes may be stored there.
        Set set = branchMap.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            IlxJITJumpCode code = (IlxJITJumpCode) entry.getKey();
            BranchHandle branchHandle = (BranchHandle) entry.getValue();
            IlxJITTarget target = code.getTarget();
            InstructionHandle handle = 
                (InstructionHandle) targetMap.get(target);
            // The target's NOP must have been appended in this same body, because targetMap holds
            // only the targets visited during the current translation.
            branchHandle.setTarget(handle);
        }
    }
    
    /**
     * Links lookup switches.
     */
    private void linkLookupSwitches() {
        // Lookup switches were appended with placeholder targets. Case i is bound here in
        // case-list order, the same order in which visit(IlxJITSwitch) filled its values array, so
        // value i and target i stay paired.
        Set set = lookupSwitchMap.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            IlxJITSwitch code = (IlxJITSwitch) entry.getKey();
            int caseCount = code.getCaseCount();
            LOOKUPSWITCH instruction = (LOOKUPSWITCH) entry.getValue();
            for (int i = 0; i < caseCount; i++) {
                IlxJITSwitch.Case choice = code.getCaseAt(i);
                IlxJITTarget target = choice.getTarget();
                InstructionHandle handle = 
                    (InstructionHandle) targetMap.get(target);
                instruction.setTarget(i, handle);
            }
            IlxJITTarget defaultTarget = code.getDefaultTarget();
            // The default is bound only when the switch code names a default target.
            if (defaultTarget != null) {
                InstructionHandle defaultHandle = 
                    (InstructionHandle) targetMap.get(defaultTarget);
                instruction.setTarget(defaultHandle);
            }
        }
    }
    
    /**
     * Links table switches.
     */
    private void linkTableSwitches() {
        // Table entries are bound by position: entry i corresponds to target i, matching the
        // values 0..n-1 laid down in visit(IlxJITTableSwitch).
        Set set = tableSwitchMap.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            IlxJITTableSwitch code = (IlxJITTableSwitch) entry.getKey();
            int targetCount = code.getTargetCount();
            TABLESWITCH instruction = (TABLESWITCH) entry.getValue();
            for (int i = 0; i < targetCount; i++) {
                IlxJITTarget target = code.getTargetAt(i);
                InstructionHandle handle = 
                    (InstructionHandle) targetMap.get(target);
                instruction.setTarget(i, handle);
            }
            IlxJITTarget defaultTarget = code.getDefaultTarget();
            // As for lookup switches, the default is bound only when one is named.
            if (defaultTarget != null) {
                InstructionHandle defaultHandle = 
                    (InstructionHandle) targetMap.get(defaultTarget);
                instruction.setTarget(defaultHandle);
            }
        }
    }
    
    /**
     * Links handlers.
     */
    private void linkHandlers() {
        // Exception table entries were created with dummy handles when each handler code was
        // visited. Their real bounds are known only now, once every target has its NOP marker.
        Set set = handlerMap.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) iterator.next();
            IlxJITHandler handler = (IlxJITHandler) mapEntry.getKey();
            CodeExceptionGen exceptionGen = 
                (CodeExceptionGen) mapEntry.getValue();
            IlxJITTarget start = handler.getStart();
            IlxJITTarget end = handler.getEnd();
            IlxJITTarget entry = handler.getEntry();
            InstructionHandle startHandle = 
                (InstructionHandle) targetMap.get(start);
            InstructionHandle endHandle = 
                (InstructionHandle) targetMap.get(end);
            InstructionHandle entryHandle = 
                (InstructionHandle) targetMap.get(entry);
            // BCEL treats the end handle of a CodeExceptionGen as the last covered instruction,
            // whereas the end target marks the first instruction after the protected range. The
            // instruction just before the end target's NOP is therefore used: with start NOP at s
            // and end NOP at e, coverage runs from s to the instruction preceding e.
            endHandle = endHandle.getPrev();
            exceptionGen.setStartPC(startHandle);
            exceptionGen.setEndPC(endHandle);
            exceptionGen.setHandlerPC(entryHandle);
        }
    }

    /**
     * Clears internal data.
     */
    private void clear() {
        // Resets every per-body structure, including the signature caches and the frame mapper,
        // and drops the references to the method, pool and instruction list. translateBody calls
        // this from finally, so a failed translation leaves no stale jumps, targets or locals for
        // the next one.
        frameMapper.clear();
        constructorSignatures.clear();
        methodSignatures.clear();
        localMap.clear();
        branchMap.clear();
        lookupSwitchMap.clear();
        tableSwitchMap.clear();
        targetMap.clear();
        handlerMap.clear();
        method = null;
        constantPool = null;
        instructionList = null;
    }
    
    /**
     * Optimizes the current method.
     */
    private void optimize() {
        // Optimizers run in registration order on the finished, fully linked method, and only when
        // optimizing is on.
        if (isOptimizing()) {
            int optimizerCount = optimizers.size();
            for (int i = 0; i < optimizerCount; i++) {
                IlxBCELCodeOptimizer optimizer = 
                    (IlxBCELCodeOptimizer) optimizers.get(i);
                optimizer.optimize(method);
            }
        }
        // NOP removal happens whether or not optimizing is on, because the NOPs appended for
        // targets, local starts, handlers and comparison exits are only markers. BCEL's removeNOPs
        // moves any branch or exception range that pointed at a removed NOP to the following
        // instruction.
        method.removeNOPs();
    }

    /**
     * Pushes a new scope.
     */
    private void pushScope() {
        // A scope groups locals so that popScope can close all of them at once and the frame
        // mapper can release their slots together.
        frameMapper.pushScope();
    }
    
    /**
     * Pushes a new local variable.
     * @param local the local
     */
    private void pushLocal(IlxJITLocal local) {
        // Gives the local a slot in the frame mapper. Later loads, stores, IINC, RET and debug
        // entries ask the mapper for that slot through getLocalIndex.
        frameMapper.pushLocal(local);
    }
    
    /**
     * Makes <code>local</code> visible to debuggers.
     * @param local the local
     */
    private void startLocal(IlxJITLocal local) {
        // When optimizing is on, no local variable table entry is created, so the generated method
        // then carries no debug names for its locals.
        if  (!isOptimizing()) {
            int index = frameMapper.getLocalIndex(local);
            String name = local.getName();
            IlxJITType type = local.getType();
            Type btype = translate(type);
            // A NOP is appended as the start marker so that the entry begins at this point even if
            // no real instruction has been emitted yet. Its end stays null until popLocal or
            // popScope sets it.
            InstructionHandle start = 
                instructionList.append(InstructionConstants.NOP);
            LocalVariableGen variable = 
                method.addLocalVariable(name, btype, index, start, null);
            localMap.put(local, variable);
        }
    }
    
    /**
     * Removes the current local variable.
     */
    private void popLocal() {
        // The frame mapper pops its most recently pushed local, so PopLocal codes must pair with
        // PushLocal codes in reverse order.
        IlxJITLocal local = frameMapper.popLocal();
        if (!isOptimizing()) {
            // The map holds an entry only for a local that went through startLocal while
            // optimizing was off.
            LocalVariableGen variable =
                (LocalVariableGen) localMap.get(local);
            // The entry ends at the current last instruction, so the local is visible up to and
            // including it.
            InstructionHandle end = instructionList.getEnd();
            variable.setEnd(end);
        }
    }
    
    /**
     * Removes a scope.
     */
    private void popScope() {
        // The locals of the innermost scope are read before that scope is popped, because the
        // mapper forgets them once popScope runs.
        if (!isOptimizing()) {
            InstructionHandle end = instructionList.getEnd();
            // Every local still in the scope gets the same end handle, closing all their debug
            // ranges at this point.
            int localCount = frameMapper.getScopeLocalCount();
            for (int i = 0; i < localCount; i++) {
                IlxJITLocal local = frameMapper.getScopeLocalAt(i);
                LocalVariableGen variable =
                    (LocalVariableGen) localMap.get(local);
                variable.setEnd(end);
            }
        }
        frameMapper.popScope();
    }
    
    /**
     * Creates a new instance of the <code>IlxBCELCodeTranslator</code>
     * class.
     */
    private IlxBCELCodeTranslator() {
        // Leaves every helper and map null. Only the public constructor creates them, and the
        // methods here dereference them without checks.
        reflect = null;
        coder = null;
        typeTranslator = null;
        frameMapper = null;
        optimizing = false;
        optimizers = null;
        constructorSignatures = null;
        methodSignatures = null;
        localMap = null;
        branchMap = null;
        lookupSwitchMap = null;
        tableSwitchMap = null;
        targetMap = null;
        handlerMap = null;
        method = null;
        constantPool = null;
        instructionList = null;
    }

    /**
     * Creates a new instance of the <code>IlxBCELCodeTranslator</code>
     * class.
     * @param reflect the reflect facade
     */
    public IlxBCELCodeTranslator(IlxJITReflect reflect) {
        // The coder, type translator and frame mapper are built here and kept for the instance's
        // lifetime. The maps are reused across bodies and emptied by clear after each one.
        this.reflect = reflect;
        this.coder = new IlxJITCoder(reflect);
        this.typeTranslator = new IlxBCELTypeTranslator(reflect);
        this.frameMapper = new IlxJITFrameMapper();
        // Optimizing starts off, so by default local variable debug entries are emitted and no
        // optimizer runs.
        this.optimizing = false;
        this.optimizers = new ArrayList();
        this.constructorSignatures = new HashMap();
        this.methodSignatures = new HashMap();
        this.localMap = new HashMap();
        this.branchMap = new HashMap();
        this.lookupSwitchMap = new HashMap();
        this.tableSwitchMap = new HashMap();
        this.targetMap = new HashMap();
        this.handlerMap = new HashMap();
        this.method = null;
        this.constantPool = null;
        this.instructionList = null;
    }

    /**
     * Gets the reflect interface.
     * @return the JIT reflect interface
     */
    public final IlxJITReflect getReflect() {
        return reflect;
    }
    
    /**
     * Gets the BCEL type translator.
     * @return the BCEL type translator.
     */
    public final IlxBCELTypeTranslator getTypeTranslator() {
        return typeTranslator;
    }
    
    /**
     * Gets the instruction coder.
     * @return the instruction coder.
     */
    public final IlxJITCoder getCoder() {
        return coder;
    }
    
    /**
     * Is method optimization enabled.
     * @return is method optimization enabled.
     */
    public final boolean isOptimizing() {
        // The flag gates both the optimizer loop in optimize and the recording of local variable
        // debug entries in startLocal, popLocal and popScope.
        return optimizing;
    }
    
    /**
     * Turns method optimization on or off.
     * @param on turns method optimization on or off
     */
    public final void setOptimizing(boolean on) {
        // Turning this on also stops the emission of local variable table entries for the bodies
        // translated afterwards.
        optimizing = on;
    }
    
    /**
     * Adds a BCEL code optimizer.
     * @param optimizer the optimizer to add
     */
    public final void addOptimizer(IlxBCELCodeOptimizer optimizer) {
        // Duplicates by equals are ignored, so each optimizer runs at most once per body.
        if (!optimizers.contains(optimizer)) {
            optimizers.add(optimizer);
        }
    }
    
    /**
     * Removes a BCEL code optimizer.
     * @param optimizer the optimizer to remove
     */
    public final void removeOptimizer(IlxBCELCodeOptimizer optimizer) {
        // Removes the first equal entry; an optimizer that is not registered is ignored.
        int index = optimizers.indexOf(optimizer);
        if (index >= 0) {
            optimizers.remove(index);
        }
    }

    /**
     * Removes all BCEL code optimizers.
     */
    public final void clearOptimizers() {
        // After this, optimize still removes NOPs even when optimizing is on.
        optimizers.clear();
    }
    
    /**
     * Translates the JIT code of a function and 
     * adds it as the body of <code>method</code>.
     * @param factory the function factory
     * @param code the list of JIT code
     * @param autoReturn auto generate return statements
     * @param method the method where to add the body
     */
	public final void translateBody(IlxJITFunctionFactory factory,
                                    IlxJITCode code,
                                    boolean autoReturn,
                                    MethodGen method) {
        // The modifiers decide whether slot 0 is taken by this, and the parameter count says how
        // many parameter locals to register.
        int modifiers = factory.getModifiers();
        int arity = factory.getParameterCount();
        String namePrefix = reflect.getNamePrefix();
        // The reflect facade's name prefix is replaced by CODE_PREFIX for the whole translation.
        // The previous prefix is restored in finally, even when a visit throws
        // IlxJITBadCodeException.
        reflect.setNamePrefix(CODE_PREFIX);
        try {
            // The visitors append to this method's own instruction list and constant pool, so the
            // new code follows anything the list already held.
            this.method = method;
            constantPool = method.getConstantPool();
            instructionList = method.getInstructionList();
            // This outer scope holds this and the parameters and is closed by the popScope call
            // after the code list.
            pushScope();
            // Instance methods register this first so that it gets slot 0, which appendPushThis
            // relies on; the parameters then follow in declaration order.
            if (!IlxJITModifier.isStatic(modifiers)) {
                IlxJITLocal self = factory.getThis();
                // Drops any local variable entries the MethodGen already holds, so the entries for
                // this and the parameters come only from the startLocal calls below.
                method.removeLocalVariables();
                pushLocal(self);
                startLocal(self);
            }
            for (int i = 0; i < arity; i++) {
                IlxJITLocal local = factory.getParameterAt(i);
                pushLocal(local);
                startLocal(local);
            }
            // Visits the linked code list in order. Each visit appends instructions or records
            // bookkeeping, and no jump is bound to its target yet.
            while (code != null) {
                code.accept(this);
                code = code.getNext();
            }
            // A return is added unless the last emitted instruction is a void RETURN. An empty
            // list leaves handle null and keeps autoReturn true, so it gets one too.
            if (autoReturn) {
                InstructionHandle handle = instructionList.getEnd();
                if (handle != null) {
                    Instruction instruction = handle.getInstruction();
                    autoReturn = !(instruction instanceof RETURN);
                }
            }
            if (autoReturn) {
                // The return code made by the coder's code factory is visited like any other code,
                // so its type decides which return opcode visit(IlxJITReturn) appends.
                IlxJITCodeFactory codeFactory = coder.getCodeFactory();
                IlxJITCode returnCode = codeFactory.makeReturn();
                returnCode.accept(this);
            }
            // Order matters here. The outer scope is closed while the list still ends at the final
            // instruction. Jumps, switches and handlers are bound before optimize removes the NOP
            // markers. Stack and local limits are computed last, on the final code.
            popScope();
            linkBranches();
            linkLookupSwitches();
            linkTableSwitches();
            linkHandlers();
            optimize();
            method.setMaxStack();
            method.setMaxLocals();
        }
        finally {
            clear();
            reflect.setNamePrefix(namePrefix);
        }
    }
        
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITArrayLength)
	 */
	public final void visit(IlxJITArrayLength code) {
		// Only an ARRAY kind is accepted. ARRAYLENGTH pops an array reference and pushes its int
		// length.
		IlxJITType arrayType = code.getArrayType();
		IlxJITType.Kind kind = arrayType.getKind();
		switch (kind) {
		case ARRAY:
			// ARRAYLENGTH is the same for every component type, so unlike the load and store
			// visitors the component kind is not inspected.
			instructionList.append(InstructionConstants.ARRAYLENGTH);
			return;
		}
		throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITArrayLoad)
	 */
	public final void visit(IlxJITArrayLoad code) {
		// The opcode depends only on the component kind. Booleans share BALOAD with bytes because
		// the JVM accesses boolean arrays with the byte array instructions, and every reference
		// component uses AALOAD.
		IlxJITType arrayType = code.getArrayType();
		IlxJITType componentType = arrayType.getComponentType();
		IlxJITType.Kind componentKind = componentType.getKind();
		switch (componentKind) {
		case BOOLEAN:
		case BYTE:
			instructionList.append(InstructionConstants.BALOAD);
            break;
		case SHORT:
			instructionList.append(InstructionConstants.SALOAD);
            break;
		case CHAR:
			instructionList.append(InstructionConstants.CALOAD);
            break;
		case INT:
			instructionList.append(InstructionConstants.IALOAD);
            break;
		case LONG:
			instructionList.append(InstructionConstants.LALOAD);
            break;
		case FLOAT:
			instructionList.append(InstructionConstants.FALOAD);
            break;
		case DOUBLE:
			instructionList.append(InstructionConstants.DALOAD);
            break;
		case ARRAY:
        case INTERFACE:
		case CLASS:
		case ENUM:
			instructionList.append(InstructionConstants.AALOAD);
            break;
        default:
            throw new IlxJITBadCodeException(code);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITArrayStore)
	 */
	public final void visit(IlxJITArrayStore code) {
		// Mirrors visit(IlxJITArrayLoad): boolean and byte components share BASTORE, and every
		// reference component, arrays included, uses AASTORE.
		IlxJITType arrayType = code.getArrayType();
		IlxJITType componentType = arrayType.getComponentType();
		IlxJITType.Kind componentKind = componentType.getKind();
		switch (componentKind) {
		case BOOLEAN:
		case BYTE:
			instructionList.append(InstructionConstants.BASTORE);
            break;
		case SHORT:
			instructionList.append(InstructionConstants.SASTORE);
            break;
		case CHAR:
			instructionList.append(InstructionConstants.CASTORE);
            break;
		case INT:
			instructionList.append(InstructionConstants.IASTORE);
            break;
		case LONG:
			instructionList.append(InstructionConstants.LASTORE);
            break;
		case FLOAT:
			instructionList.append(InstructionConstants.FASTORE);
            break;
		case DOUBLE:
			instructionList.append(InstructionConstants.DASTORE);
            break;
		case ARRAY:
        case INTERFACE:
		case CLASS:
		case ENUM:
			instructionList.append(InstructionConstants.AASTORE);
            break;
        default:
            throw new IlxJITBadCodeException(code);
		}
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITBinary)
	 */
	public final void visit(IlxJITBinary code) {
		// Operators are numbered 0..16 as noted on each case. Arithmetic, shift and bitwise
		// operators map to one typed opcode, and byte, short and char use the int forms because
		// the JVM computes them as ints. Comparisons 11..16 must leave a boolean 0 or 1 on the
		// stack, so they expand into a branch over two constant pushes. Any other pairing of
		// operator and kind ends in IlxJITBadCodeException.
		int operator = code.getOperator();
        IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        // Working variables for the comparison expansions; each comparison case sets them before
        // use.
        IfInstruction ifTest = null;
        GOTO gotoInstruction = null;
        BranchHandle ifTestHandle = null;
        BranchHandle jumpHandle = null;
        InstructionHandle trueHandle = null;
        InstructionHandle exitHandle = null;
		switch (operator) {
		case 0: // add
			// Byte, short and char operands are already ints on the stack, so they share IADD with
			// int.
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IADD);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LADD);
                return;
			case FLOAT:
				instructionList.append(InstructionConstants.FADD);
                return;
			case DOUBLE:
				instructionList.append(InstructionConstants.DADD);
                return;
			}
			break;
		case 1: // subtract
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.ISUB);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LSUB);
                return;
			case FLOAT:
				instructionList.append(InstructionConstants.FSUB);
                return;
			case DOUBLE:
				instructionList.append(InstructionConstants.DSUB);
                return;
			}
			break;
		case 2: // multiply
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IMUL);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LMUL);
                return;
			case FLOAT:
				instructionList.append(InstructionConstants.FMUL);
                return;
			case DOUBLE:
				instructionList.append(InstructionConstants.DMUL);
                return;
			}
			break;
		case 3: // divide
			// Division and remainder need no special handling here; integer division by zero
			// raises ArithmeticException at runtime, as the JVM defines.
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IDIV);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LDIV);
                return;
			case FLOAT:
				instructionList.append(InstructionConstants.FDIV);
                return;
			case DOUBLE:
				instructionList.append(InstructionConstants.DDIV);
                return;
			}
			break;
		case 4: // remainder
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IREM);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LREM);
                return;
			case FLOAT:
				instructionList.append(InstructionConstants.FREM);
                return;
			case DOUBLE:
				instructionList.append(InstructionConstants.DREM);
                return;
			}
			break;
		// Shifts exist only for int and long, and in both forms the shift count on top of the
		// stack is an int.
		case 5: // shift left
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.ISHL);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LSHL);
                return;
			}
			break;
		case 6: // unsigned shift right
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IUSHR);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LUSHR);
                return;
			}
			break;
		case 7: // shift right
			switch (kind) {
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.ISHR);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LSHR);
                return;
			}
			break;
		// The bitwise operators also accept BOOLEAN, because booleans are 0 or 1 ints and IAND,
		// IOR and IXOR then give the logical results.
		case 8: // and
			switch (kind) {
            case BOOLEAN:
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IAND);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LAND);
                return;
			}
			break;
		case 9: // or
			switch (kind) {
            case BOOLEAN:
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IOR);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LOR);
                return;
			}
			break;
		case 10: // xor
			switch (kind) {
            case BOOLEAN:
            case BYTE:
            case SHORT:
			case INT:
            case CHAR:
				instructionList.append(InstructionConstants.IXOR);
                return;
			case LONG:
				instructionList.append(InstructionConstants.LXOR);
                return;
			}
			break;
        case 11: // equal
            switch (kind) {
            case BOOLEAN:
                // Booleans compare without a branch: a XOR b is 0 when the two are equal, and a
                // further XOR with 1 turns that into the result. For 1 and 1 it computes 0 then 1;
                // for 1 and 0 it computes 1 then 0.
                instructionList.append(InstructionConstants.IXOR);
                instructionList.append(ICONST_1);
                instructionList.append(InstructionConstants.IXOR);
                return;
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                // The branch pattern: the test jumps to a push of 1 when it holds, otherwise 0 is
                // pushed and a GOTO skips to a NOP that marks the exit. For 3 == 3 the test jumps
                // and leaves 1; for 3 == 4 it falls through, leaves 0 and jumps to the exit NOP,
                // which optimize removes later.
                ifTest = new IF_ICMPEQ(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case LONG:
                ifTest = new IFEQ(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                // LCMP reduces the two longs to -1, 0 or 1, and the test against zero then reuses
                // the same pattern.
                instructionList.append(InstructionConstants.LCMP);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case FLOAT:
                ifTest = new IFEQ(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                // FCMPG gives 1 when either operand is NaN, so IFEQ does not jump and equality
                // involving NaN yields 0.
                instructionList.append(InstructionConstants.FCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case DOUBLE:
                ifTest = new IFEQ(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.DCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case ARRAY:
            case CLASS:
            case INTERFACE:
            case ENUM:
                // References compare by identity with IF_ACMPEQ; no equals method is called.
                ifTest = new IF_ACMPEQ(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            }
            break;
        case 12: // not equal
            switch (kind) {
            case BOOLEAN:
                // For booleans a XOR b is already 1 exactly when the two differ, so one
                // instruction is enough.
                instructionList.append(InstructionConstants.IXOR);
                return;
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                ifTest = new IF_ICMPNE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case LONG:
                ifTest = new IFNE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.LCMP);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case FLOAT:
                // With FCMPG a NaN gives 1, so IFNE jumps and not-equal yields 1 whenever an
                // operand is NaN.
                ifTest = new IFNE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.FCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case DOUBLE:
                ifTest = new IFNE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.DCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case ARRAY:
            case CLASS:
            case INTERFACE:
            case ENUM:
                ifTest = new IF_ACMPNE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            }
            break;
        case 13: // less than
            switch (kind) {
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                ifTest = new IF_ICMPLT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case LONG:
                // After LCMP, IFLT jumps only when the first long is smaller: for 5L and 7L LCMP
                // gives -1 and the result is 1.
                ifTest = new IFLT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.LCMP);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case FLOAT:
                // The float and double less-than forms invert the pattern. FCMPG yields -1 only
                // when a < b and yields 1 for NaN, so IFGE jumps to a push of 0 and the
                // fall-through pushes 1. For 1.0f < 2.0f FCMPG gives -1, no jump, result 1; for
                // NaN it gives 1 and the result is 0.
                ifTest = new IFGE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.FCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case DOUBLE:
                ifTest = new IFGE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.DCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            }
            break;
        case 14: // less or equal
            switch (kind) {
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                ifTest = new IF_ICMPLE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case LONG:
                ifTest = new IFLE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.LCMP);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case FLOAT:
                // IFGT jumps on the FCMPG result 1, which covers both a > b and NaN, to a push of
                // 0, while -1 or 0 fall through to 1. For 2.0f <= 2.0f FCMPG gives 0 and 1 is left
                // on the stack.
                ifTest = new IFGT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.FCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case DOUBLE:
                ifTest = new IFGT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.DCMPG);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            }
            break;
        case 15: // greater than
            switch (kind) {
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                ifTest = new IF_ICMPGT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case LONG:
                ifTest = new IFGT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.LCMP);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case FLOAT:
                ifTest = new IFLE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                // Greater-than uses FCMPL, so NaN yields -1, and IFLE then sends both NaN and a <=
                // b to the push of 0. For 3.0f > 2.0f FCMPL gives 1, there is no jump, and the
                // result is 1.
                instructionList.append(InstructionConstants.FCMPL);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case DOUBLE:
                ifTest = new IFLE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.DCMPL);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            }
            break;
        case 16: // greater or equal
            switch (kind) {
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                ifTest = new IF_ICMPGE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case LONG:
                ifTest = new IFGE(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.LCMP);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_0);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_1);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case FLOAT:
                ifTest = new IFLT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                // FCMPL maps NaN to -1, so IFLT sends NaN and a < b to the push of 0, leaving 1
                // only when a >= b.
                instructionList.append(InstructionConstants.FCMPL);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            case DOUBLE:
                ifTest = new IFLT(null);
                gotoInstruction = new GOTO(null);
                ifTestHandle = null;
                jumpHandle = null;
                trueHandle = null;
                exitHandle = null;
                instructionList.append(InstructionConstants.DCMPL);
                ifTestHandle = instructionList.append(ifTest);
                instructionList.append(ICONST_1);
                jumpHandle = instructionList.append(gotoInstruction);
                trueHandle = instructionList.append(ICONST_0);
                exitHandle = instructionList.append(InstructionConstants.NOP);
                ifTestHandle.setTarget(trueHandle);
                jumpHandle.setTarget(exitHandle);
                return;
            }
            break;
		}
		// Reached when the operator is outside 0..16 or its kind has no form, for example a shift
		// on FLOAT or a less-than on BOOLEAN.
		throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITCast)
	 */
	public final void visit(IlxJITCast code) {
		// Converts the value on the stack from fromType to toType. Kinds that share the int
		// representation need no instruction unless the target is narrower or is char, and
		// narrowing from long, float or double goes through int first, then I2B, I2S or I2C.
		// Reference casts emit CHECKCAST only when the source is not already a runtime subtype of
		// the target.
		IlxJITType fromType = code.getFromType();
		IlxJITType toType = code.getToType();
        IlxJITType.Kind fromKind = fromType.getKind();
        IlxJITType.Kind toKind = toType.getKind();
        switch (fromKind) {
        case BOOLEAN:
            switch (toKind) {
            // Boolean converts only to itself; a cast from boolean to any numeric kind is
            // rejected.
            case BOOLEAN:
                return;
            }
            break;
        case BYTE:
            switch (toKind) {
            // A byte already fits short and int, so no instruction is needed. Char needs I2C
            // because char is unsigned: byte -1 becomes char 65535.
            case BYTE:
            case SHORT:
            case INT:
                return;
            case CHAR:
                instructionList.append(InstructionConstants.I2C);
                return;
            case LONG:
                instructionList.append(InstructionConstants.I2L);
                return;
            case FLOAT:
                instructionList.append(InstructionConstants.I2F);
                return;
            case DOUBLE:
                instructionList.append(InstructionConstants.I2D);
                return;
            }
            break;
        case SHORT:
            switch (toKind) {
            case BYTE:
                // Short narrows to byte with I2B, which keeps the low 8 bits as a signed value:
                // 300 becomes 44.
                instructionList.append(InstructionConstants.I2B);
                return;
            case SHORT:
            case INT:
                return;
            case CHAR:
                instructionList.append(InstructionConstants.I2C);
                return;
            case LONG:
                instructionList.append(InstructionConstants.I2L);
                return;
            case FLOAT:
                instructionList.append(InstructionConstants.I2F);
                return;
            case DOUBLE:
                instructionList.append(InstructionConstants.I2D);
                return;
            }
            break;
        case INT:
            switch (toKind) {
            case BYTE:
                instructionList.append(InstructionConstants.I2B);
                return;
            case SHORT:
                instructionList.append(InstructionConstants.I2S);
                return;
            case INT:
                return;
            case LONG:
                instructionList.append(InstructionConstants.I2L);
                return;
            case FLOAT:
                instructionList.append(InstructionConstants.I2F);
                return;
            case DOUBLE:
                instructionList.append(InstructionConstants.I2D);
                return;
            case CHAR:
                instructionList.append(InstructionConstants.I2C);
                return;
            }
            break;
        case LONG:
            switch (toKind) {
            case BYTE:
                // Longs narrow in two steps: L2I keeps the low 32 bits and I2B the low 8 as a
                // signed byte. 300L gives 300, then 44.
                instructionList.append(InstructionConstants.L2I);
                instructionList.append(InstructionConstants.I2B);
                return;
            case SHORT:
                instructionList.append(InstructionConstants.L2I);
                instructionList.append(InstructionConstants.I2S);
                return;
            case INT:
                instructionList.append(InstructionConstants.L2I);
                return;
            case LONG:
                return;
            case FLOAT:
                instructionList.append(InstructionConstants.L2F);
                return;
            case DOUBLE:
                instructionList.append(InstructionConstants.L2D);
                return;
            case CHAR:
                instructionList.append(InstructionConstants.L2I);
                instructionList.append(InstructionConstants.I2C);
                return;
            }
            break;
        case FLOAT:
            switch (toKind) {
            case BYTE:
                // F2I truncates toward zero and saturates at the int limits, then I2B narrows:
                // 300.7f gives 300, then 44.
                instructionList.append(InstructionConstants.F2I);
                instructionList.append(InstructionConstants.I2B);
                return;
            case SHORT:
                instructionList.append(InstructionConstants.F2I);
                instructionList.append(InstructionConstants.I2S);
                return;
            case INT:
                instructionList.append(InstructionConstants.F2I);
                return;
            case LONG:
                instructionList.append(InstructionConstants.F2L);
                return;
            case FLOAT:
                return;
            case DOUBLE:
                instructionList.append(InstructionConstants.F2D);
                return;
            case CHAR:
                instructionList.append(InstructionConstants.F2I);
                instructionList.append(InstructionConstants.I2C);
                return;
            }
            break;
        case DOUBLE:
            switch (toKind) {
            case BYTE:
                instructionList.append(InstructionConstants.D2I);
                instructionList.append(InstructionConstants.I2B);
                return;
            case SHORT:
                instructionList.append(InstructionConstants.D2I);
                instructionList.append(InstructionConstants.I2S);
                return;
            case INT:
                instructionList.append(InstructionConstants.D2I);
                return;
            case LONG:
                instructionList.append(InstructionConstants.D2L);
                return;
            case FLOAT:
                instructionList.append(InstructionConstants.D2F);
                return;
            case DOUBLE:
                return;
            case CHAR:
                instructionList.append(InstructionConstants.D2I);
                instructionList.append(InstructionConstants.I2C);
                return;
            }
            break;
        case CHAR:
            switch (toKind) {
            case BYTE:
                // Char values are non-negative ints, so widening to int needs nothing but
                // narrowing to byte or short does: char 65535 with I2S becomes -1.
                instructionList.append(InstructionConstants.I2B);
                return;
            case SHORT:
                instructionList.append(InstructionConstants.I2S);
                return;
            case INT:
            case CHAR:
                return;
            case LONG:
                instructionList.append(InstructionConstants.I2L);
                return;
            case FLOAT:
                instructionList.append(InstructionConstants.I2F);
                return;
            case DOUBLE:
                instructionList.append(InstructionConstants.I2D);
                return;
            }
            break;
        case CLASS:
        case INTERFACE:
        case ENUM:
        case ARRAY:
            // When fromType is already a runtime subtype of toType the cast cannot fail, so no
            // CHECKCAST is emitted.
            if (reflect.isRuntimeSubTypeOf(fromType, toType)) {
                return;
            }
            switch (toKind) {
            case ARRAY:
                {
                    // Array targets are named by descriptor in the pool; other reference kinds are
                    // named by class name below.
                    int index = getDescriptorIndex(toType);
                    CHECKCAST instruction = new CHECKCAST(index);
                    instructionList.append(instruction);
                }
                return;
            case INTERFACE:
            case CLASS:
            case ENUM:
                {
                    int index = getClassRefIndex(toType);
                    CHECKCAST instruction = new CHECKCAST(index);
                    instructionList.append(instruction);
                }
                return;
            }
            break;
        }
        // Reached for casts between reference and primitive kinds, for boolean to or from a
        // numeric kind, and for a reference cast to a primitive kind.
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITCheckCast)
	 */
	public final void visit(IlxJITCheckCast code) {
        // Unlike visit(IlxJITCast), this emits CHECKCAST for every reference kind with no static
        // subtype shortcut, and it rejects primitive kinds.
        IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        switch (kind) {
        case ARRAY:
            {
                int index = getDescriptorIndex(type);
                CHECKCAST instruction = new CHECKCAST(index);
                instructionList.append(instruction);
            }
            return;
        case INTERFACE:
        case CLASS:
        case ENUM:
            {
                int index = getClassRefIndex(type);
                CHECKCAST instruction = new CHECKCAST(index);
                instructionList.append(instruction);
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
    }

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITConstruct)
	 */
	public final void visit(IlxJITConstruct code) {
		// Only the INVOKESPECIAL of <init> is emitted; the uninitialized object reference and the
		// arguments must already be on the stack, as the JVM requires.
		IlxJITConstructor constructor = code.getConstructor();
        int constructorIndex = getConstructorRefIndex(constructor);
        INVOKESPECIAL instruction = new INVOKESPECIAL(constructorIndex);
        instructionList.append(instruction);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITDup)
	 */
	public final void visit(IlxJITDup code) {
		// Size counts stack words: 1 duplicates a single-word value, 2 duplicates a long or double
		// or two single-word values, and 0 emits nothing.
		int size = code.getSize();
        switch (size) {
        case 0:
            break;
        case 1:
            instructionList.append(InstructionConstants.DUP);
            break;
        case 2:
            instructionList.append(InstructionConstants.DUP2);
            break;
        default:
            throw new IlxJITBadCodeException(code);
        }
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITDupAt)
	 */
	public final void visit(IlxJITDupAt code) {
		// Index tells how many words deep the copy is inserted under the top value: 0 is a plain
		// DUP, 1 inserts it below one word (DUP_X1), 2 below two (DUP_X2). Size 2 selects the DUP2
		// family for two-word values, and size 0 emits nothing.
		int size = code.getSize();
        int index = code.getIndex();
        switch (size) {
        case 0:
            break;
        case 1:
            switch (index) {
            case 0:
                instructionList.append(InstructionConstants.DUP);
                break;
            case 1:
                instructionList.append(InstructionConstants.DUP_X1);
                break;
            case 2:
                instructionList.append(InstructionConstants.DUP_X2);
                break;
            default:
                throw new IlxJITBadCodeException(code);                
            }
            break;
        case 2:
            switch (index) {
            case 0:
                instructionList.append(InstructionConstants.DUP2);
                break;
            case 1:
                instructionList.append(InstructionConstants.DUP2_X1);
                break;
            case 2:
                instructionList.append(InstructionConstants.DUP2_X2);
                break;
            default:
                throw new IlxJITBadCodeException(code);                
            }
            break;
        default:
            throw new IlxJITBadCodeException(code);
        }
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITGet)
	 */
	public final void visit(IlxJITGet code) {
        IlxJITField field = code.getField();
        IlxJITType declaringType = field.getDeclaringType();
        // The field instruction is chosen from the declaring kind and the field's static modifier;
        // array and primitive declaring kinds are rejected.
        IlxJITType.Kind kind = declaringType.getKind();
        switch (kind) {
        case CLASS:
        case ENUM:
            {
                int index = getFieldRefIndex(field);
                int modifiers = field.getModifiers();
                if (IlxJITModifier.isStatic(modifiers)) {
                    GETSTATIC instruction = new GETSTATIC(index);
                    instructionList.append(instruction);
                }
                else {
                    GETFIELD instruction = new GETFIELD(index);
                    instructionList.append(instruction);
                }
            }
            return;
        case INTERFACE:
            {
                int index = getFieldRefIndex(field);
                int modifiers = field.getModifiers();
                // Interface fields are read only as static finals, through GETSTATIC; an interface
                // field without both modifiers is rejected.
                if (IlxJITModifier.isStatic(modifiers) 
                    && IlxJITModifier.isFinal(modifiers)) {
                    GETSTATIC instruction = new GETSTATIC(index);
                    instructionList.append(instruction);
                }
                else {
                    throw new IlxJITBadCodeException(code);
                }
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITGoto)
	 */
	public final void visit(IlxJITGoto code) {
        // The GOTO is appended without a target and recorded, so that linkBranches can point it at
        // its target's NOP once the whole body has been visited.
        GOTO instruction = new GOTO(null);
        BranchHandle handle = instructionList.append(instruction);
        branchMap.put(code, handle);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITHandler)
	 */
	public final void visit(IlxJITHandler code) {
		// Each handler emits a NOP and registers an exception table entry whose start, end and
		// handler all point at that NOP for now; linkHandlers replaces them. A null exception
		// local gives a null catch type, which BCEL writes as a catch-all entry.
		IlxJITLocal exception = code.getException();
        CodeExceptionGen exceptionGen = null;
        InstructionHandle dummyHandle = 
            instructionList.append(InstructionConstants.NOP);
        if (exception == null) {
            exceptionGen = 
                method.addExceptionHandler(dummyHandle, 
                                           dummyHandle, 
                                           dummyHandle, 
                                           null);
            handlerMap.put(code, exceptionGen);
        }
        else {
            IlxJITType type = exception.getType();
            // The exception local's type must translate to a BCEL ObjectType for this cast to
            // succeed.
            ObjectType objectType = 
                (ObjectType) translate(type);
            exceptionGen = 
                method.addExceptionHandler(dummyHandle, 
                                           dummyHandle, 
                                           dummyHandle, 
                                           objectType);
            handlerMap.put(code, exceptionGen);
        }
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITIfTest)
	 */
	public final void visit(IlxJITIfTest code) {
        // Two-operand conditional jump; the operator codes are listed below. Boolean, byte, short
        // and char use the IF_ICMP forms directly. Longs are first reduced to -1, 0 or 1 by LCMP.
        // Floats and doubles pick the G or L compare form per operator. References accept only ==
        // and !=.
        int operator = code.getOperator();
        IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        IfInstruction ifTest = null;
        BranchHandle handle = null;
        // operators: 0 ==, 1 !=, 2 <, 3 <=, 4 >, 5 >=
        switch (kind) {
        case BOOLEAN:
        case BYTE:
        case SHORT:
        case INT:
        case CHAR:
            switch (operator) {
            case 0:
                ifTest = new IF_ICMPEQ(null);
                break;
            case 1:
                ifTest = new IF_ICMPNE(null);
                break;
            case 2:
                ifTest = new IF_ICMPLT(null);
                break;
            case 3:
                ifTest = new IF_ICMPLE(null);
                break;
            case 4:
                ifTest = new IF_ICMPGT(null);
                break;
            case 5:
                ifTest = new IF_ICMPGE(null);
                break;
            default:
                throw new IlxJITBadCodeException(code);
            }
            handle = instructionList.append(ifTest);
            break;
        case LONG:
            instructionList.append(InstructionConstants.LCMP);
            switch (operator) {
            case 0:
                ifTest = new IFEQ(null);
                break;
            case 1:
                ifTest = new IFNE(null);
                break;
            case 2:
                ifTest = new IFLT(null);
                break;
            case 3:
                ifTest = new IFLE(null);
                break;
            case 4:
                ifTest = new IFGT(null);
                break;
            case 5:
                ifTest = new IFGE(null);
                break;
            default:
                throw new IlxJITBadCodeException(code);
            }
            handle = instructionList.append(ifTest);
            break;
        case FLOAT:
            switch (operator) {
            case 0:
                // FCMPG maps NaN to 1, so ==, < and <= never jump when an operand is NaN, while !=
                // does jump.
                instructionList.append(InstructionConstants.FCMPG);
                ifTest = new IFEQ(null);
                break;
            case 1:
                instructionList.append(InstructionConstants.FCMPG);
                ifTest = new IFNE(null);
                break;
            case 2:
                instructionList.append(InstructionConstants.FCMPG);
                ifTest = new IFLT(null);
                break;
            case 3:
                instructionList.append(InstructionConstants.FCMPG);
                ifTest = new IFLE(null);
                break;
            case 4:
                // For > and >= FCMPL maps NaN to -1, so the jump is not taken; 2.0f > 1.0f gives 1
                // and jumps.
                instructionList.append(InstructionConstants.FCMPL);
                ifTest = new IFGT(null);
                break;
            case 5:
                instructionList.append(InstructionConstants.FCMPL);
                ifTest = new IFGE(null);
                break;
            default:
                throw new IlxJITBadCodeException(code);
            }
            handle = instructionList.append(ifTest);
            break;
        case DOUBLE:
            switch (operator) {
            case 0:
                instructionList.append(InstructionConstants.DCMPG);
                ifTest = new IFEQ(null);
                break;
            case 1:
                instructionList.append(InstructionConstants.DCMPG);
                ifTest = new IFNE(null);
                break;
            case 2:
                instructionList.append(InstructionConstants.DCMPG);
                ifTest = new IFLT(null);
                break;
            case 3:
                instructionList.append(InstructionConstants.DCMPG);
                ifTest = new IFLE(null);
                break;
            case 4:
                instructionList.append(InstructionConstants.DCMPL);
                ifTest = new IFGT(null);
                break;
            case 5:
                instructionList.append(InstructionConstants.DCMPL);
                ifTest = new IFGE(null);
                break;
            default:
                throw new IlxJITBadCodeException(code);
            }
            handle = instructionList.append(ifTest);
            break;
        case ARRAY:
        case INTERFACE:
        case CLASS:
        case ENUM:
            switch (operator) {
            case 0:
                ifTest = new IF_ACMPEQ(null);
                break;
            case 1:
                ifTest = new IF_ACMPNE(null);
                break;
            default:
                throw new IlxJITBadCodeException(code);
            }
            handle = instructionList.append(ifTest);
            break;
        default:
            throw new IlxJITBadCodeException(code);
        }
        // The handle is stored without a target; linkBranches binds it after the body has been
        // visited.
        branchMap.put(code, handle);        
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITIfValue)
	 */
	public final void visit(IlxJITIfValue code) {
        // One-operand conditional jump. For operators 0..5 the int on the stack is compared with
        // zero, and operators 6 and 7 test a reference for null. No compare is emitted first, so
        // the operand must already be an int or a reference.
        int operator = code.getOperator();
        IfInstruction ifTest = null;
        BranchHandle handle = null;
        // operators: 0 ==, 1 !=, 2 <, 3 <=, 4 >, 5 >=, 6 null, 7 non null
        switch (operator) {
        case 0:
            ifTest = new IFEQ(null);
            break;
        case 1:
            ifTest = new IFNE(null);
            break;
        case 2:
            ifTest = new IFLT(null);
            break;
        case 3:
            ifTest = new IFLE(null);
            break;
        case 4:
            ifTest = new IFGT(null);
            break;
        case 5:
            ifTest = new IFGE(null);
            break;
        case 6:
            ifTest = new IFNULL(null);
            break;
        case 7:
            ifTest = new IFNONNULL(null);
            break;
        default:
            throw new IlxJITBadCodeException(code);
        }
        handle = instructionList.append(ifTest);
        branchMap.put(code, handle);        
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITIncr)
	 */
	public final void visit(IlxJITIncr code) {
		// IINC adds a constant to an int local in place without touching the stack. The increment
		// must fit in a short, the range of the wide IINC constant, and the local must be an
		// int-number type: 40000 casts to the short -25536, the two differ, and the code is
		// rejected.
		IlxJITLocal local = code.getLocal();
		IlxJITType type = local.getType();
        int value = code.getValue();
        short shortValue = (short) value;
        if ((shortValue != value) || !reflect.isIntNumberType(type)) {
            throw new IlxJITBadCodeException(code);
        }
        int index = frameMapper.getLocalIndex(local);
        IINC instruction = new IINC(index, value);
        instructionList.append(instruction);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITInstanceOf)
	 */
	public final void visit(IlxJITInstanceOf code) {
		// Mirrors visit(IlxJITCheckCast): array types are named by descriptor, other reference
		// kinds by class name, and primitive kinds are rejected.
		IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        switch (kind) {
        case ARRAY:
            {
                int index = getDescriptorIndex(type);
                INSTANCEOF instruction = new INSTANCEOF(index);
                instructionList.append(instruction);
            }
            return;
        case CLASS:
        case INTERFACE:
        case ENUM:
            {
                int index = getClassRefIndex(type);
                INSTANCEOF instruction = new INSTANCEOF(index);
                instructionList.append(instruction);
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITInvoke)
	 */
	public final void visit(IlxJITInvoke code) {
		// Chooses the invoke opcode. A super call always uses INVOKESPECIAL. Class and enum
		// methods use INVOKESTATIC when static, INVOKESPECIAL when private and INVOKEVIRTUAL
		// otherwise. Interface methods use INVOKEINTERFACE.
		IlxJITMethod method = code.getMethod();
        boolean isSuper = code.isSuper();
        if (isSuper) {
            // INVOKESPECIAL binds to the named method without virtual dispatch, which is what a
            // super call needs.
            int index = getMethodRefIndex(method);
            INVOKESPECIAL instruction = new INVOKESPECIAL(index);
            instructionList.append(instruction);
            return;
        }
        IlxJITType declaringType = method.getDeclaringType();
        IlxJITType.Kind kind = declaringType.getKind();
        switch (kind) {
        case CLASS:
        case ENUM:
            {
                int index = getMethodRefIndex(method);
                int modifiers = method.getModifiers();
                if (IlxJITModifier.isStatic(modifiers)) {
                    INVOKESTATIC instruction = new INVOKESTATIC(index);
                    instructionList.append(instruction);
                }
                else if (IlxJITModifier.isPrivate(modifiers)) {
                    // A private method is called with INVOKESPECIAL, so the call reaches exactly
                    // this declaration.
                    INVOKESPECIAL instruction = new INVOKESPECIAL(index);
                    instructionList.append(instruction);
                }
                else {
                    INVOKEVIRTUAL instruction = new INVOKEVIRTUAL(index);
                    instructionList.append(instruction);
                }
            }
            return;
        case INTERFACE:
            {
                int index = getMethodRefIndex(method);
                int arity = method.getParameterCount();
                // INVOKEINTERFACE carries the argument size in words including the receiver, so
                // the count starts at 1 and adds each parameter's stack size. For parameters int
                // and long it is 1 + 1 + 2 = 4.
                int wordSize = 1;
                for (int i = 0; i < arity; i++) {
                    IlxJITType parameterType = method.getParameterTypeAt(i);
                    int parameterWordSize = parameterType.getStackSize();
                    wordSize += parameterWordSize;
                }
                INVOKEINTERFACE instruction = 
                    new INVOKEINTERFACE(index, wordSize);
                instructionList.append(instruction);
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITJsr)
	 */
	public final void visit(IlxJITJsr code) {
		// JSR is recorded like any other jump and bound to its target's NOP in linkBranches.
		JSR instruction = new JSR(null);
        BranchHandle handle = instructionList.append(instruction);
        branchMap.put(code, handle);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITLoad)
	 */
	public final void visit(IlxJITLoad code) {
		// The load opcode follows the local's kind and frame slot. Slots 0 to 3 reuse the compact
		// shared instances from the static fields, and other slots get a new instruction with an
		// explicit index; for example an int in slot 5 gives ILOAD 5.
		IlxJITLocal local = code.getLocal();
		int index = frameMapper.getLocalIndex(local);
        IlxJITType type = local.getType();
        IlxJITType.Kind kind = type.getKind();
        switch (kind) {
        case BOOLEAN:
        case BYTE:
        case SHORT:
        case INT:
        case CHAR:
            switch (index) {
            case 0:
                instructionList.append(ILOAD_0);
                break;
            case 1:
                instructionList.append(ILOAD_1);
                break;
            case 2:
                instructionList.append(ILOAD_2);
                break;
            case 3:
                instructionList.append(ILOAD_3);
                break;
            default:
                {
                    ILOAD load = new ILOAD(index);
                    instructionList.append(load);
                }
            }
            return;
        case LONG:
            switch (index) {
            case 0:
                instructionList.append(LLOAD_0);
                break;
            case 1:
                instructionList.append(LLOAD_1);
                break;
            case 2:
                instructionList.append(LLOAD_2);
                break;
            case 3:
                instructionList.append(LLOAD_3);
                break;
            default:
                {
                    LLOAD load = new LLOAD(index);
                    instructionList.append(load);
                }
            }
            return;
        case FLOAT:
            switch (index) {
            case 0:
                instructionList.append(FLOAD_0);
                break;
            case 1:
                instructionList.append(FLOAD_1);
                break;
            case 2:
                instructionList.append(FLOAD_2);
                break;
            case 3:
                instructionList.append(FLOAD_3);
                break;
            default:
                {
                    FLOAD load = new FLOAD(index);
                    instructionList.append(load);
                }
            }
            return;
        case DOUBLE:
            switch (index) {
            case 0:
                instructionList.append(DLOAD_0);
                break;
            case 1:
                instructionList.append(DLOAD_1);
                break;
            case 2:
                instructionList.append(DLOAD_2);
                break;
            case 3:
                instructionList.append(DLOAD_3);
                break;
            default:
                {
                    DLOAD load = new DLOAD(index);
                    instructionList.append(load);
                }
            }
            return;
        case CLASS:
        case INTERFACE:
        case ENUM:
        case ARRAY:
            switch (index) {
            case 0:
                instructionList.append(ALOAD_0);
                break;
            case 1:
                instructionList.append(ALOAD_1);
                break;
            case 2:
                instructionList.append(ALOAD_2);
                break;
            case 3:
                instructionList.append(ALOAD_3);
                break;
            default:
                {
                    ALOAD load = new ALOAD(index);
                    instructionList.append(load);
                }
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITNew)
	 */
	public final void visit(IlxJITNew code) {
		// NEW only allocates; the constructor call comes from a separate IlxJITConstruct. Abstract
		// class and enum types are rejected, and interfaces and arrays fall through to the
		// exception.
		IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        switch (kind) {
        case CLASS:
        case ENUM:
            {
                int modifiers = type.getModifiers();
                if (IlxJITModifier.isAbstract(modifiers)) {
                    throw new IlxJITBadCodeException(code);
                }
                int classIndex = getClassRefIndex(type);
                NEW instruction = new NEW(classIndex);
                instructionList.append(instruction);
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITNewArray)
	 */
	public final void visit(IlxJITNewArray code) {
		// Allocates one dimension of an array whose length is already on the stack. Primitive
		// components use NEWARRAY with a type code, array components ANEWARRAY with the component
		// descriptor, and other reference components ANEWARRAY with the class name. For int[][]
		// the component is int[], so ANEWARRAY is used.
		IlxJITType arrayType = code.getArrayType();
        IlxJITType.Kind arrayKind = arrayType.getKind();
        switch (arrayKind) {
        case ARRAY:
            {
                IlxJITType componentType = arrayType.getComponentType();
                IlxJITType.Kind kind = componentType.getKind();
                switch (kind) {
                case BOOLEAN:
                case BYTE:
                case SHORT:
                case INT:
                case LONG:
                case FLOAT:
                case DOUBLE:
                case CHAR:
                    {
                        // The type code is valid here because this branch is reached only for the
                        // eight primitive kinds that getPrimitiveArrayTypeCode maps.
                        byte typeCode = getPrimitiveArrayTypeCode(componentType);
                        NEWARRAY instruction = new NEWARRAY(typeCode);
                        instructionList.append(instruction);                        
                    }
                    break;
                case ARRAY:
                    {
                        int index = getDescriptorIndex(componentType);
                        ANEWARRAY instruction = new ANEWARRAY(index);
                        instructionList.append(instruction);                        
                    }
                    break;
                case CLASS:
                case INTERFACE:
                case ENUM:
                    {
                        int index = getClassRefIndex(componentType);
                        ANEWARRAY instruction = new ANEWARRAY(index);
                        instructionList.append(instruction);                        
                    }
                    break;
                default:
                    throw new IlxJITBadCodeException(code);
                }
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
    }

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITNop)
	 */
	public final void visit(IlxJITNop code) {
		// An explicit no-op which, like every NOP, is dropped later by optimize.
		instructionList.append(InstructionConstants.NOP);
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPop)
	 */
	public final void visit(IlxJITPop code) {
		// Size counts the stack words to discard. Sizes 3 and 4 are split into POP plus POP2 and
		// into two POP2, because one JVM pop instruction removes at most two words.
		int size = code.getSize();
        switch (size) {
        case 0:
            break;
        case 1:
            instructionList.append(InstructionConstants.POP);
            break;
        case 2:
            instructionList.append(InstructionConstants.POP2);
            break;
        case 3:
            instructionList.append(InstructionConstants.POP);
            instructionList.append(InstructionConstants.POP2);
            break;
        case 4:
            instructionList.append(InstructionConstants.POP2);
            instructionList.append(InstructionConstants.POP2);
            break;
        default:
            throw new IlxJITBadCodeException(code);
        }
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPopLocal)
	 */
	public final void visit(IlxJITPopLocal code) {
		// Ends the debug range of the innermost local and frees its frame slot.
		popLocal();
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPopScope)
	 */
	public final void visit(IlxJITPopScope code) {
		// Closes the debug ranges of all locals in the innermost scope, then drops the scope.
		popScope();
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushBoolean)
	 */
	public final void visit(IlxJITPushBoolean code) {
		boolean value = code.getBoolean();
		// Booleans become ICONST_1 or ICONST_0.
		appendPushBoolean(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushByte)
	 */
	public final void visit(IlxJITPushByte code) {
		byte value = code.getByte();
		// The byte goes through the ICONST or BIPUSH choice in appendPushByte.
		appendPushByte(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushChar)
	 */
	public final void visit(IlxJITPushChar code) {
		char value = code.getChar();
		// The char is widened to int and encoded by the int cascade.
		appendPushChar(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushDouble)
	 */
	public final void visit(IlxJITPushDouble code) {
		double value = code.getDouble();
		// The double takes the DCONST, int-then-I2D or LDC2_W route chosen in appendPushDouble.
		appendPushDouble(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushFloat)
	 */
	public final void visit(IlxJITPushFloat code) {
		float value = code.getFloat();
		// The float takes the FCONST or pool route chosen in appendPushFloat.
		appendPushFloat(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushInt)
	 */
	public final void visit(IlxJITPushInt code) {
		int value = code.getInt();
		// The int goes through the size cascade, from ICONST up to LDC or LDC_W.
		appendPushInt(value);
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushLocal)
	 */
	public final void visit(IlxJITPushLocal code) {
		IlxJITLocal local = code.getLocal();
		// Only reserves a slot in the frame mapper and emits no instruction; the debug range
		// begins with a separate IlxJITStartLocal.
		pushLocal(local);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushLong)
	 */
	public final void visit(IlxJITPushLong code) {
		long value = code.getLong();
		// The long takes the LCONST, int-then-I2L or LDC2_W route chosen in appendPushLong.
		appendPushLong(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushNull)
	 */
	public final void visit(IlxJITPushNull code) {
		appendPushNull();
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushScope)
	 */
	public final void visit(IlxJITPushScope code) {
		// Opens a scope in the frame mapper and emits no instruction.
		pushScope();
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushShort)
	 */
	public final void visit(IlxJITPushShort code) {
		short value = code.getShort();
		// The short goes through the SIPUSH, BIPUSH or ICONST choice.
		appendPushShort(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushString)
	 */
	public final void visit(IlxJITPushString code) {
		String value = code.getString();
		// The string is interned in the pool and loaded with LDC or LDC_W.
		appendPushString(value);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPushThis)
	 */
	public final void visit(IlxJITPushThis code) {
		// Loads slot 0, where translateBody placed the this local.
		appendPushThis();
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITPut)
	 */
	public final void visit(IlxJITPut code) {
        // Unlike visit(IlxJITGet), interface fields are not restricted here; the static modifier
        // alone selects PUTSTATIC or PUTFIELD.
        IlxJITField field = code.getField();
        IlxJITType declaringType = field.getDeclaringType();
        IlxJITType.Kind kind = declaringType.getKind();
        switch (kind) {
        case CLASS:
        case INTERFACE:
        case ENUM:
            {
                int index = getFieldRefIndex(field);
                int modifiers = field.getModifiers();
                if (IlxJITModifier.isStatic(modifiers)) {
                    PUTSTATIC instruction = new PUTSTATIC(index);
                    instructionList.append(instruction);                    
                }
                else {
                    PUTFIELD instruction = new PUTFIELD(index);
                    instructionList.append(instruction);                    
                }
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
	}
	
	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITRet)
	 */
	public final void visit(IlxJITRet code) {
        // RET jumps to the return address held in the local's frame slot.
        IlxJITLocal local = code.getLocal();
        int index = frameMapper.getLocalIndex(local);
        RET instruction = new RET(index);
        instructionList.append(instruction);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITReturn)
	 */
	public final void visit(IlxJITReturn code) {
		// Chooses the return opcode by kind. VOID gives the plain RETURN that translateBody checks
		// for when deciding whether to add an automatic return.
		IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        switch (kind) {
        case BOOLEAN:
        case BYTE:
        case SHORT:
        case INT:
        case CHAR:
            instructionList.append(InstructionConstants.IRETURN);
            return;
        case LONG:
            instructionList.append(InstructionConstants.LRETURN);
            return;
        case FLOAT:
            instructionList.append(InstructionConstants.FRETURN);
            return;
        case DOUBLE:
            instructionList.append(InstructionConstants.DRETURN);
            return;
        case INTERFACE:
        case ARRAY:
        case ENUM:
        case CLASS:
            instructionList.append(InstructionConstants.ARETURN);
            return;
        case VOID:
            instructionList.append(InstructionConstants.RETURN);
            return;
        }
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITStartLocal)
	 */
	public final void visit(IlxJITStartLocal code) {
        // Opens the local's debug range at this point; nothing is recorded when optimizing is on.
        IlxJITLocal local = code.getLocal();
        startLocal(local);        
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITStore)
	 */
	public final void visit(IlxJITStore code) {
		// Final locals are rejected as store targets. Otherwise the store mirrors
		// visit(IlxJITLoad), with compact forms for slots 0 to 3 and an explicit index above them.
		IlxJITLocal local = code.getLocal();
        int modifiers = local.getModifiers();
        if (IlxJITModifier.isFinal(modifiers)) {
            throw new IlxJITBadCodeException(code);
        }
        IlxJITType type = local.getType();
        IlxJITType.Kind kind = type.getKind();
        int index = frameMapper.getLocalIndex(local);
        switch (kind) {
        case BOOLEAN:
        case BYTE:
        case SHORT:
        case INT:
        case CHAR:
            switch (index) {
            case 0:
                instructionList.append(ISTORE_0);
                break;
            case 1:
                instructionList.append(ISTORE_1);
                break;
            case 2:
                instructionList.append(ISTORE_2);
                break;
            case 3:
                instructionList.append(ISTORE_3);
                break;
            default:
                {
                    ISTORE store = new ISTORE(index);
                    instructionList.append(store);                    
                }
            }
            return;
        case LONG:
            switch (index) {
            case 0:
                instructionList.append(LSTORE_0);
                break;
            case 1:
                instructionList.append(LSTORE_1);
                break;
            case 2:
                instructionList.append(LSTORE_2);
                break;
            case 3:
                instructionList.append(LSTORE_3);
                break;
            default:
                {
                    LSTORE store = new LSTORE(index);
                    instructionList.append(store);                    
                }
            }
            return;
        case FLOAT:
            switch (index) {
            case 0:
                instructionList.append(FSTORE_0);
                break;
            case 1:
                instructionList.append(FSTORE_1);
                break;
            case 2:
                instructionList.append(FSTORE_2);
                break;
            case 3:
                instructionList.append(FSTORE_3);
                break;
            default:
                {
                    FSTORE store = new FSTORE(index);
                    instructionList.append(store);                    
                }
            }
            return;
        case DOUBLE:
            switch (index) {
            case 0:
                instructionList.append(DSTORE_0);
                break;
            case 1:
                instructionList.append(DSTORE_1);
                break;
            case 2:
                instructionList.append(DSTORE_2);
                break;
            case 3:
                instructionList.append(DSTORE_3);
                break;
            default:
                {
                    DSTORE store = new DSTORE(index);
                    instructionList.append(store);                    
                }
            }
            return;
        case ARRAY:
        case CLASS:
        case INTERFACE:
        case ENUM:
            switch (index) {
            case 0:
                instructionList.append(ASTORE_0);
                break;
            case 1:
                instructionList.append(ASTORE_1);
                break;
            case 2:
                instructionList.append(ASTORE_2);
                break;
            case 3:
                instructionList.append(ASTORE_3);
                break;
            default:
                {
                    ASTORE store = new ASTORE(index);
                    instructionList.append(store);                    
                }
            }
            return;
        }
        throw new IlxJITBadCodeException(code);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITSwitch)
	 */
	public final void visit(IlxJITSwitch code) {
        // Builds a LOOKUPSWITCH from the case values in case order, with empty targets and no
        // default. The instruction itself, not its handle, is recorded because linkLookupSwitches
        // sets the per-case targets on it.
        int caseCount = code.getCaseCount();
        int[] values = new int[caseCount];
        InstructionHandle[] targets = new InstructionHandle[caseCount];
        LOOKUPSWITCH instruction = null;
        BranchHandle handle = null;
        for (int i = 0; i < caseCount; i++) {
            IlxJITSwitch.Case choice = code.getCaseAt(i);
            int value = choice.getValue();
            values[i] = value;
            targets[i] = null;
        }
        instruction = new LOOKUPSWITCH(values, targets, null);
        handle = instructionList.append(instruction);
        lookupSwitchMap.put(code, instruction);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITTableSwitch)
	 */
	public final void visit(IlxJITTableSwitch code) {
        // The switch value is shifted by the offset so that the table always starts at 0: the
        // table uses values 0..n-1, and the offset is added with IADD before TABLESWITCH. With
        // offset -10 and three targets, inputs 10, 11 and 12 select targets 0, 1 and 2, and other
        // inputs go to the default.
        int offset = code.getOffset();
        int targetCount = code.getTargetCount();
        int[] values = new int[targetCount];
        InstructionHandle[] targets = new InstructionHandle[targetCount];
        TABLESWITCH instruction = null;
        BranchHandle handle = null;
        for (int i = 0; i < targetCount; i++) {
            values[i] = i;
            targets[i] = null;
        }
        appendPushInt(offset);
        instructionList.append(InstructionConstants.IADD);
        instruction = new TABLESWITCH(values, targets, null);
        handle = instructionList.append(instruction);
        tableSwitchMap.put(code, instruction);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITTarget)
	 */
	public final void visit(IlxJITTarget code) {
        // Each target is a NOP marker to which jumps, switches and handlers are bound in the link
        // step. optimize later removes the NOP, and BCEL moves those references to the following
        // instruction.
        InstructionHandle handle = 
        	instructionList.append(InstructionConstants.NOP);
        targetMap.put(code, handle);
	}

	/**
	 * {@inheritDoc}
	 * @see ilog.jit.code.IlxJITCodeVisitor#visit(ilog.jit.code.IlxJITThrow)
	 */
	public final void visit(IlxJITThrow code) {
        // Only class, interface or enum types that are runtime subtypes of the throwable type
        // produce ATHROW. A class kind that is not throwable drops out of the switch and, like
        // every other kind, is rejected.
        IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        switch (kind) {
        case CLASS:
        case INTERFACE:
        case ENUM:
            {
                IlxJITType throwableType = reflect.getThrowableType();
                if (reflect.isRuntimeSubTypeOf(type, throwableType)) {
                    instructionList.append(InstructionConstants.ATHROW);
                    return;
                }
            }
        }
        throw new IlxJITBadCodeException(code);        
	}

	/**
	 * {@inheritDoc}
	 */
	public final void visit(IlxJITUnary code) {
		// Plus emits nothing because the value is unchanged. Minus uses the typed NEG opcode.
		// Bitwise complement is computed as XOR with -1, which flips every bit: ~5 is 5 XOR -1,
		// which is -6.
		int operator = code.getOperator();
        IlxJITType type = code.getType();
        IlxJITType.Kind kind = type.getKind();
        switch (operator) {
        case 0: // plus
            switch (kind) {
            case BYTE:
            case SHORT:
            case INT:
            case LONG:
            case FLOAT:
            case DOUBLE:
            case CHAR:
                return;
            }
            break;
        case 1: // minus
            switch (kind) {
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                instructionList.append(InstructionConstants.INEG);
                return;
            case LONG:
                instructionList.append(InstructionConstants.LNEG);
                return;
            case FLOAT:
                instructionList.append(InstructionConstants.FNEG);
                return;
            case DOUBLE:
                instructionList.append(InstructionConstants.DNEG);
                return;
            }
            break;
        case 2: // bitwise complement
            switch (kind) {
            case BYTE:
            case SHORT:
            case INT:
            case CHAR:
                instructionList.append(ICONST_M1);
                instructionList.append(InstructionConstants.IXOR);
                return;
            case LONG:
                // For longs, -1 is pushed as an int and widened with I2L to -1L, so LXOR flips all
                // 64 bits without a long pool entry.
                instructionList.append(ICONST_M1);
                instructionList.append(InstructionConstants.I2L);
                instructionList.append(InstructionConstants.LXOR);
                return;
            }
            break;
        }
        // Reached for BOOLEAN with any operator, for complement on float or double, and for
        // operators outside 0..2.
        throw new IlxJITBadCodeException(code);
	}
}
