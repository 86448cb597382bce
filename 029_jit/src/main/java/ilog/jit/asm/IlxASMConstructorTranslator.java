/*
 * Emits one constructor into an ASM class visitor in two phases. First the constructor's code is
 * translated into a code buffer. Then the header is opened with access flags, a descriptor, the
 * thrown exception names and, when a parameter type is generic, a generic signature. The buffered
 * bytecode is replayed into that header and visitEnd closes the method. A failure in either phase
 * surfaces as IlxJITBadCodeException tagged with the constructor.
 */
package ilog.jit.asm;

import ilog.jit.IlxJITConstructorFactory;
import ilog.jit.IlxJITFunction;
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

final class IlxASMConstructorTranslator extends IlxASMTypeTranslator implements Opcodes {

	/**
	 * JVM name for instance initializers; every constructor translated here is emitted under it.
	 */
	private static final String CONSTRUCTOR_NAME = "<init>";
	
	private final IlxASMCodeTranslator codeTranslator;
	
	private final IlxASMSignatureGenerator signatureGenerator;
	
	IlxASMConstructorTranslator(IlxJITReflect jitReflect, 
								IlxASMCodeTranslator codeTranslator,
								IlxASMSignatureGenerator signatureGenerator,
								Map<IlxJITType, Type> jitType2AsmType,
								Map<IlxJITFunction, String> jitFunction2Descriptor) {
		super(jitReflect, jitType2AsmType, jitFunction2Descriptor);
		this.codeTranslator = codeTranslator;
		this.signatureGenerator = signatureGenerator;
	}
	
	void translateConstructor(IlxJITConstructorFactory method, ClassVisitor cv) {
		IlxASMCodeBuffer codeBuffer;
		
		try {
			// Translation runs before visitMethod, so a bad body fails before anything is written
			// to the class visitor.
			codeBuffer = codeTranslator.translateCode(method);
		}
		catch(IlxJITBadCodeException bce) {
			bce.setConstrutor(method);
			throw bce;
		} catch(Throwable t) {
			IlxJITBadCodeException bce = new IlxJITBadCodeException(t);
			bce.setConstrutor(method);
			throw bce;
		}
		
		int asmModifer = translateModifier(method.getModifiers());
		String methodDescriptor = calculateMethodFactoryDescriptor(null, method);
		String[] exceptionInternalNames = getExceptionInternalNames(method);
		String genericDescriptor = null;
		
		// Only parameter types are checked; when none is generic the signature stays null and no
		// generic signature is written.
		if(hasGenericTypeInvolved(method)) {
			genericDescriptor = signatureGenerator.getSignatureOfConstructor(method);
		}
		
		MethodVisitor methodVisitor = cv.visitMethod(asmModifer, CONSTRUCTOR_NAME, methodDescriptor, genericDescriptor, exceptionInternalNames);
		
		// ASM's JSRInlinerAdapter inlines JSR/RET subroutines before they reach the class visitor;
		// it wraps the visitor only when the buffer reports JSR use.
		if(codeBuffer.hasJSR()) {
			methodVisitor = new JSRInlinerAdapter(methodVisitor, asmModifer, CONSTRUCTOR_NAME, methodDescriptor, null, exceptionInternalNames);
		}
		
		try {
			// An abstract constructor gets no body, but visitEnd still runs to close it.
			if(IlxJITModifier.isAbstract(method.getModifiers()) == false) {
				codeTranslator.produceByteCode(codeBuffer, methodVisitor);
			}
			
			methodVisitor.visitEnd();		
		} 
		catch(IlxJITBadCodeException bce) {
			bce.setConstrutor(method);
			throw bce;
		} catch(Throwable t) {
			IlxJITBadCodeException bce = new IlxJITBadCodeException(t);
			bce.setConstrutor(method);
			throw bce;
		}
	}
	
	/**
	 * Maps JIT modifiers onto JVM access flags; visibility is exclusive, so public wins over
	 * protected, which wins over private. For public final synthetic: 1 + 16 + 4096 = 4113.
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
		
		if(IlxJITModifier.isSynthetic(jitModifier)) {
			asmModifier += 4096;
		}
		
		return asmModifier;
	}
	
	private boolean hasGenericTypeInvolved(IlxJITConstructorFactory methodFactory) {
		for(int i = 0; i < methodFactory.getParameterCount(); i++) {
			if(methodFactory.getParameterAt(i).getType().isGeneric()) {
				return true;
			}
		}
		
		return false;
	}
}
