/*
 * Emits one method into an ASM class visitor in two phases. First the body is translated into a
 * code buffer. Then the header is opened with access flags, a descriptor built from the return and
 * parameter types, the thrown exception names and an optional generic signature. The buffered
 * bytecode is replayed into that header. A failure in either phase is reported as
 * IlxJITBadCodeException carrying the method.
 */
package ilog.jit.asm;

import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITMethodFactory;
import ilog.jit.IlxJITModifier;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.code.IlxJITBadCodeException;

import java.util.Map;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.JSRInlinerAdapter;

final class IlxASMMethodTranslator extends IlxASMTypeTranslator implements Opcodes {
	
	private final IlxASMCodeTranslator codeTranslator;
	
	private final IlxASMSignatureGenerator signatureGenerator;
	
	IlxASMMethodTranslator(IlxJITReflect jitReflect, 
						   IlxASMCodeTranslator codeTranslator,
						   IlxASMSignatureGenerator signatureGenerator,
						   Map<IlxJITType, Type> jitType2AsmType,
						   Map<IlxJITFunction, String> jitFunction2Descriptor) {
		super(jitReflect, jitType2AsmType, jitFunction2Descriptor);
		this.codeTranslator = codeTranslator;
		this.signatureGenerator = signatureGenerator;
	}
	
	void translateMethod(IlxJITMethodFactory method, ClassVisitor cv, boolean isInterface) {
		IlxASMCodeBuffer codeBuffer;
		
		try {
			// Translating first means a bad body fails before visitMethod is called on the class
			// visitor.
			codeBuffer = codeTranslator.translateCode(method);
		}
		catch(IlxJITBadCodeException bce) {
			bce.setMethod(method);
			throw bce;
		} catch(Throwable t) {
			IlxJITBadCodeException bce = new IlxJITBadCodeException(t);
			bce.setMethod(method);
			throw bce;
		}
		
		int asmModifer = translateModifier(method.getModifiers());
		
		// Interface methods are forced abstract; the OR keeps the flag at 1024 even when the JIT
		// modifiers already set it, where adding would not.
		if(isInterface) {
			asmModifer |= ACC_ABSTRACT;
		}
		
		String methodDescriptor = calculateMethodFactoryDescriptor(method.getReturnType(), method);
		String[] exceptionInternalNames = getExceptionInternalNames(method);
		String genericSignature = null;
				
		if(hasGenericTypeInvolved(method)) {
			genericSignature = signatureGenerator.getSignatureOfMethod(method);
		}
		
		MethodVisitor methodVisitor = cv.visitMethod(asmModifer, method.getName(), methodDescriptor, genericSignature, exceptionInternalNames);
		
		// When the buffer reports them, JSR/RET subroutines are inlined by ASM's JSRInlinerAdapter
		// before reaching the class visitor.
		if(codeBuffer.hasJSR()) {			
			methodVisitor = new JSRInlinerAdapter(methodVisitor, asmModifer, method.getName(), methodDescriptor, null, exceptionInternalNames);
		}
		
		try {
			// The body is produced here whatever the abstract flag says.
			codeTranslator.produceByteCode(codeBuffer, methodVisitor);
			methodVisitor.visitEnd();
		} 
		catch(IlxJITBadCodeException bce) {
			bce.setMethod(method);
			throw bce;
		} catch(Throwable t) {
			IlxJITBadCodeException bce = new IlxJITBadCodeException(t);
			bce.setMethod(method);
			throw bce;
		}
	}
	
	/**
	 * Maps JIT modifiers to JVM access flags with exclusive visibility (public, then protected,
	 * then private); for methods, bit 64 is the bridge flag. Example: public synchronized bridge =
	 * 1 + 32 + 64 = 97.
	 */
	private int translateModifier(int jitModifier) {
		int asmModifier = 0;
		
		if(IlxJITModifier.isPublic(jitModifier)) {
			asmModifier++;
		}
		else if(IlxJITModifier.isProtected(jitModifier)) {
			asmModifier += 4;
		}
		else if(IlxJITModifier.isPrivate(jitModifier)) {
			asmModifier += 2;
		}
		
		if(IlxJITModifier.isStatic(jitModifier)) {
			asmModifier += 8;
		}
		if(IlxJITModifier.isAbstract(jitModifier)) {
			asmModifier += 1024;
		}
		if(IlxJITModifier.isFinal(jitModifier)) {
			asmModifier += 16;
		}
		if(IlxJITModifier.isSynchronized(jitModifier)) {
			asmModifier += 32;
		}
		
		if(IlxJITModifier.isSynthetic(jitModifier)) {
			asmModifier += 4096;
		}
		
		if(IlxJITModifier.isBridge(jitModifier)) {
			asmModifier += 64;
		}
		
		return asmModifier;
	}
	
	/**
	 * Returns true when any parameter type or the return type is generic; this decides whether a
	 * generic signature is emitted.
	 */
	private boolean hasGenericTypeInvolved(IlxJITMethodFactory methodFactory) {
		for(int i = 0; i < methodFactory.getParameterCount(); i++) {
			if(methodFactory.getParameterAt(i).getType().isGeneric()) {
				return true;
			}
		}
		
		return methodFactory.getReturnType().isGeneric();
	}
}
