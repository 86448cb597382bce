/*
 * Emits one field declaration into an ASM class visitor and closes the field visitor at once. The
 * declaration carries access flags derived from the JIT modifiers, plus the enum flag for enum
 * constants. It also carries the descriptor of the translated type and, when that type is generic,
 * a generic signature. No constant value is attached.
 */
package ilog.jit.asm;

import ilog.jit.IlxJITFieldFactory;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITModifier;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;

import java.util.Map;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

final class IlxASMFieldTranslator extends IlxASMTypeTranslator implements Opcodes {
	
	private final IlxASMSignatureGenerator signatureGenerator;
		
	IlxASMFieldTranslator(IlxJITReflect jitReflect,
						  IlxASMSignatureGenerator signatureGenerator,
						  Map<IlxJITType, Type> jitType2AsmType,
						  Map<IlxJITFunction, String> jitFunction2Descriptor) {
		super(jitReflect, jitType2AsmType, jitFunction2Descriptor);
		this.signatureGenerator = signatureGenerator;
	}
	
	void translate(IlxJITFieldFactory field, ClassVisitor cv) {
		int modifier = translateModifier(field.getModifiers());
		
		// ACC_ENUM is added on top of the mapped flags; a public static final enum constant yields
		// 1 + 8 + 16 + 16384 = 16409.
		if(field.isEnumConstant()) {
			modifier += ACC_ENUM;
		}
		
		Type asmType = translateType(field.getType());
		String genericSignature = null;
		
		if(field.getType().isGeneric()) {
			genericSignature = signatureGenerator.getSignatureOfType(field.getType());
		}
		
		FieldVisitor fv = cv.visitField(modifier, field.getName(), asmType.getDescriptor(), genericSignature, null);
		fv.visitEnd();
	}
	
	/**
	 * Uses the same visibility precedence as the method and constructor mappings, plus the
	 * field-only volatile (64) and transient (128) bits.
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
		
		if(IlxJITModifier.isFinal(jitModifier)) {
			asmModifier += 16;
		}
		
		if(IlxJITModifier.isVolatile(jitModifier)) {
			asmModifier += 64;
		}
		
		if(IlxJITModifier.isTransient(jitModifier)) {
			asmModifier += 128;
		}
		
		if(IlxJITModifier.isSynthetic(jitModifier)) {
			asmModifier += 4096;
		}
		
		return asmModifier;
	}
}
